/*
 * Binds the ten child views of the item_hotel card layout to typed fields. The inflate overloads
 * create the card, add it to a parent on request, and pass it to bind. bind looks up each child by
 * id in order and throws, naming the first absent id, instead of returning a partial binding. The
 * final fields are assigned once in the private constructor, so a binding can only come from
 * inflate or bind.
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

public final class ItemHotelBinding implements ViewBinding {
  /**
   * getRoot hands back this card. bind casts the passed view to it, so the layout must have a
   * MaterialCardView at the top.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnCall and btnMap are typed as LinearLayout containers, not buttons. Only btnShowNumber is a
   * MaterialButton.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final ImageView ivHotelPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFacilities;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvType;

  private ItemHotelBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivHotelPhoto, @NonNull TextView tvAddress, @NonNull TextView tvFacilities,
      @NonNull TextView tvHotelName, @NonNull TextView tvPhone, @NonNull TextView tvRating,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivHotelPhoto = ivHotelPhoto;
    this.tvAddress = tvAddress;
    this.tvFacilities = tvFacilities;
    this.tvHotelName = tvHotelName;
    this.tvPhone = tvPhone;
    this.tvRating = tvRating;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached card that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card as the returned view. The parent, if any, only supplies layout
    // params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_hotel, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The first null lookup ends the search, so check order decides which id is reported. For
    // example, with tvRating and tvType both missing, tvRating is named because it is checked
    // first.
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

      id = R.id.ivHotelPhoto;
      ImageView ivHotelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFacilities;
      TextView tvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilities == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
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

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The cast throws ClassCastException if the root is
      // not a MaterialCardView.
      return new ItemHotelBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivHotelPhoto, tvAddress, tvFacilities, tvHotelName, tvPhone, tvRating, tvType);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
