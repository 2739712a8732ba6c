/*
 * Holds typed references to the ten child views of the restaurant card layout, plus the card as
 * its root. Both inflate overloads inflate the layout and pass the result to bind; an already
 * inflated view can also go to bind directly. bind checks every child by id and creates an
 * instance only when all of them exist, so no public field is ever null. All references are final
 * and set once in the private constructor, and there is no other shared state.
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

public final class ItemRestaurantBinding implements ViewBinding {
  /**
   * Root card of the layout, kept private and returned by getRoot as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final ImageView ivRestaurantPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCuisine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSpecialties;

  /**
   * Reached only from bind, which has already confirmed that every view passed in is non-null.
   */
  private ItemRestaurantBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivRestaurantPhoto, @NonNull TextView tvAddress,
      @NonNull TextView tvCuisine, @NonNull TextView tvPhone, @NonNull TextView tvRating,
      @NonNull TextView tvRestaurantName, @NonNull TextView tvSpecialties) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivRestaurantPhoto = ivRestaurantPhoto;
    this.tvAddress = tvAddress;
    this.tvCuisine = tvCuisine;
    this.tvPhone = tvPhone;
    this.tvRating = tvRating;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSpecialties = tvSpecialties;
  }

  /**
   * Returns the stored card unchanged; calling it repeatedly yields the same object.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater hands back the card rather than the parent, and
   * bind depends on that; the parent, if any, only supplies layout params before the optional
   * addView.
   */
  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_restaurant, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids one after another, assigning each to id before the lookup. After the first
   * failed lookup, id still holds that view's id, and later views are not checked.
   */
  @NonNull
  public static ItemRestaurantBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported in the exception.
    int id;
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

      id = R.id.ivRestaurantPhoto;
      ImageView ivRestaurantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCuisine;
      TextView tvCuisine = ViewBindings.findChildViewById(rootView, id);
      if (tvCuisine == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvSpecialties;
      TextView tvSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialties == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; otherwise this cast throws ClassCastException once
      // every child has been found.
      return new ItemRestaurantBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivRestaurantPhoto, tvAddress, tvCuisine, tvPhone, tvRating, tvRestaurantName,
          tvSpecialties);
    }
    // Converts the failing id into its package:id/entry name. For example, if btnCall, btnMap,
    // btnShowNumber, ivRestaurantPhoto and tvAddress are found but tvCuisine is not, the message
    // ends in id/tvCuisine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
