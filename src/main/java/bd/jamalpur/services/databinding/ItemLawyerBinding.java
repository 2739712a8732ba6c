/*
 * Binds the eleven child views of the item_lawyer card layout to typed fields. These are call and
 * map containers, a show-number button, a photo, and eight text views. The inflate overloads build
 * the card from the layout, add it to a parent if requested, and pass it to bind. bind checks each
 * child by id in a fixed order and throws, naming the first one it cannot find, so no binding is
 * ever returned with an absent view. Fields are final and set once, tying each binding to a single
 * card.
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

public final class ItemLawyerBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts its argument to MaterialCardView, so the layout's
   * top element must have that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnCall and btnMap are LinearLayout containers, not button widgets. Button APIs are available
   * only on btnShowNumber.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final ImageView ivLawyerPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChamber;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSpecialization;

  /**
   * Only bind calls this, after every one of the eleven views has passed its null check.
   */
  private ItemLawyerBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivLawyerPhoto, @NonNull TextView tvAddress, @NonNull TextView tvChamber,
      @NonNull TextView tvDegree, @NonNull TextView tvExperience, @NonNull TextView tvLawyerName,
      @NonNull TextView tvPhone, @NonNull TextView tvSpecialization) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivLawyerPhoto = ivLawyerPhoto;
    this.tvAddress = tvAddress;
    this.tvChamber = tvChamber;
    this.tvDegree = tvDegree;
    this.tvExperience = tvExperience;
    this.tvLawyerName = tvLawyerName;
    this.tvPhone = tvPhone;
    this.tvSpecialization = tvSpecialization;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card as the inflater's result, with the parent used only for layout params.
    // Adding to the parent is done explicitly below.
    View root = inflater.inflate(R.layout.item_lawyer, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The checks stop at the first null, so order decides the reported id. For example, if
    // tvChamber and tvPhone are both absent, id holds tvChamber's id and only that name is thrown.
    missingId: {
      id = R.id.btnCall;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnMap;
      LinearLayout btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnShowNumber;
      MaterialButton btnShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNumber == null) {
        break missingId;
      }

      id = R.id.ivLawyerPhoto;
      ImageView ivLawyerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLawyerPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChamber;
      TextView tvChamber = ViewBindings.findChildViewById(rootView, id);
      if (tvChamber == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvLawyerName;
      TextView tvLawyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLawyerName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSpecialization;
      TextView tvSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialization == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. A root that is not a MaterialCardView throws
      // ClassCastException from this cast.
      return new ItemLawyerBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivLawyerPhoto, tvAddress, tvChamber, tvDegree, tvExperience, tvLawyerName, tvPhone,
          tvSpecialization);
    }
    // Converts the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
