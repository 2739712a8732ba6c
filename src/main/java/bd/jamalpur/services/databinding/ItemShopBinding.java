/*
 * Holds typed references to the ten child views of the shop card layout and to the card that
 * contains them. Callers get an instance from inflate, which builds the layout and then delegates
 * to bind, or from bind directly on a view inflated elsewhere. bind returns an instance only when
 * all ten children are found, so every public field is non-null. Nothing is mutable after
 * construction.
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

public final class ItemShopBinding implements ViewBinding {
  /**
   * Root card of the layout, kept private and returned by getRoot.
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
  public final ImageView ivShopPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTiming;

  /**
   * Only bind calls this, and only after every view has been found, so all arguments are non-null.
   */
  private ItemShopBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivShopPhoto, @NonNull TextView tvAddress, @NonNull TextView tvCategory,
      @NonNull TextView tvDescription, @NonNull TextView tvPhone, @NonNull TextView tvShopName,
      @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivShopPhoto = ivShopPhoto;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvTiming = tvTiming;
  }

  /**
   * Returns the stored root card as a MaterialCardView, with no further lookup.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the inflater returns the card itself rather than the parent, and
   * bind can use it as the root; any parent still supplies layout params.
   */
  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ten ids in a fixed sequence within rootView, with id always set to the one being
   * looked up. The first miss ends the search, so only that one view is reported.
   */
  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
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

      id = R.id.ivShopPhoto;
      ImageView ivShopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTiming;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      // Requires the layout root to be a MaterialCardView; any other type throws
      // ClassCastException here.
      return new ItemShopBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivShopPhoto, tvAddress, tvCategory, tvDescription, tvPhone, tvShopName, tvTiming);
    }
    // Builds the message from the resource name of the missing id, shaped package:id/entry. For
    // example, a card missing only tvTiming, the last view checked, passes nine lookups and then
    // reports id/tvTiming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
