/*
 * Binds the doctor list item layout: a material card with a photo, six texts, a MaterialButton,
 * and three LinearLayout views held as the btnCall, btnWhatsApp and btnMoreInfo fields. Both
 * inflate methods finish in bind, which looks up all eleven children by ID in field order. bind
 * either returns a complete holder or throws for the first missing view. Nothing here sets text or
 * listeners; the fields only expose the views to whoever fills them.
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

public final class ItemDoctorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as LinearLayout, so only View and layout methods are available through this field
   * without a cast.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnMoreInfo;

  /**
   * The only action view held as a MaterialButton; the other three are LinearLayout views.
   */
  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final LinearLayout btnWhatsApp;

  @NonNull
  public final ImageView ivDoctorPhoto;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSpecialization;

  private ItemDoctorBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMoreInfo, @NonNull MaterialButton btnShowNumber,
      @NonNull LinearLayout btnWhatsApp, @NonNull ImageView ivDoctorPhoto,
      @NonNull TextView tvDegree, @NonNull TextView tvDoctorName, @NonNull TextView tvHospital,
      @NonNull TextView tvPhone, @NonNull TextView tvSchedule, @NonNull TextView tvSpecialization) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMoreInfo = btnMoreInfo;
    this.btnShowNumber = btnShowNumber;
    this.btnWhatsApp = btnWhatsApp;
    this.ivDoctorPhoto = ivDoctorPhoto;
    this.tvDegree = tvDegree;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
    this.tvPhone = tvPhone;
    this.tvSchedule = tvSchedule;
    this.tvSpecialization = tvSpecialization;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still generates layout parameters for the card from parent;
    // attachToParent true then adds the card, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Eleven lookups run in order, and each failure breaks out with id naming that view, so with
    // tvHospital and tvPhone both missing the error reports tvHospital.
    missingId: {
      id = R.id.btnCall;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnMoreInfo;
      LinearLayout btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btnShowNumber;
      // A view with this ID that isn't a MaterialButton throws ClassCastException here rather than
      // taking the missing-view branch.
      MaterialButton btnShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNumber == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      LinearLayout btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivDoctorPhoto;
      ImageView ivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvSpecialization;
      TextView tvSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialization == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // MaterialCardView.
      return new ItemDoctorBinding((MaterialCardView) rootView, btnCall, btnMoreInfo,
          btnShowNumber, btnWhatsApp, ivDoctorPhoto, tvDegree, tvDoctorName, tvHospital, tvPhone,
          tvSchedule, tvSpecialization);
    }
    // getResourceName returns the full form package:type/entry, such as
    // bd.jamalpur.services:id/tvSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
