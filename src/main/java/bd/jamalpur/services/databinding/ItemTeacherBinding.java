/*
 * Holds typed references to the ten child views of the teacher card layout and to the root card.
 * Unlike the map action in the other cards, this one has btnWhatsApp beside btnCall and
 * btnShowNumber. Instances come only from bind, reached directly or through either inflate
 * overload. bind succeeds only when every child is present, so all fields are non-null and stay
 * fixed after construction.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemTeacherBinding implements ViewBinding {
  /**
   * Root card of the layout; private, and returned by getRoot with the MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final LinearLayout btnWhatsApp;

  @NonNull
  public final ImageView ivTeacherPhoto;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvInstitution;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * The argument order here differs from the other cards, with btnShowNumber before btnWhatsApp,
   * so calls from bind must match it exactly.
   */
  private ItemTeacherBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull MaterialButton btnShowNumber, @NonNull LinearLayout btnWhatsApp,
      @NonNull ImageView ivTeacherPhoto, @NonNull TextView tvExperience,
      @NonNull TextView tvInstitution, @NonNull TextView tvPhone,
      @NonNull TextView tvQualification, @NonNull TextView tvSubject,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnShowNumber = btnShowNumber;
    this.btnWhatsApp = btnWhatsApp;
    this.ivTeacherPhoto = ivTeacherPhoto;
    this.tvExperience = tvExperience;
    this.tvInstitution = tvInstitution;
    this.tvPhone = tvPhone;
    this.tvQualification = tvQualification;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * Returns the card that bind was given.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout params.
   */
  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false so that it returns the card rather than the parent,
   * which bind requires; the parent, if present, provides layout params, and attaching is handled
   * separately.
   */
  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent or it
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in sequence within rootView, setting id before each lookup. The
   * first one not found stops the search, with id left pointing at it, so any missing views after
   * it go unreported.
   */
  @NonNull
  public static ItemTeacherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnCall;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnShowNumber;
      MaterialButton btnShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNumber == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      LinearLayout btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivTeacherPhoto;
      ImageView ivTeacherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherPhoto == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvInstitution;
      TextView tvInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitution == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The root has to be a MaterialCardView; otherwise this cast throws ClassCastException after
      // all lookups succeed.
      return new ItemTeacherBinding((MaterialCardView) rootView, btnCall, btnShowNumber,
          btnWhatsApp, ivTeacherPhoto, tvExperience, tvInstitution, tvPhone, tvQualification,
          tvSubject, tvTeacherName);
    }
    // getResourceName gives the missing id as package:id/entry. For example, a card that has
    // btnCall and btnShowNumber but lacks btnWhatsApp produces a message ending in id/btnWhatsApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
