/*
 * Binds the electronics list item layout, a material card with a photo, seven texts, a
 * MaterialButton, and two LinearLayout views held as btnCall and btnMap. The two inflate methods
 * share one path into bind, which resolves the eleven children by ID in field order. bind builds
 * the holder through the private constructor only once every child was found, and otherwise throws
 * naming the first absent ID. The holder keeps no other state, and its fields never change after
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

public final class ItemElectronicsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Held as a LinearLayout, so callers reach it only through View and ViewGroup methods unless
   * they cast.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnMap;

  /**
   * Of the three btn fields, only this one is a MaterialButton; the other two are LinearLayout
   * views.
   */
  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final ImageView ivElectronicsPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrands;

  @NonNull
  public final TextView tvElectronicsName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvServices;

  private ItemElectronicsBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivElectronicsPhoto, @NonNull TextView tvAddress,
      @NonNull TextView tvBrands, @NonNull TextView tvElectronicsName, @NonNull TextView tvOwner,
      @NonNull TextView tvPhone, @NonNull TextView tvProducts, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivElectronicsPhoto = ivElectronicsPhoto;
    this.tvAddress = tvAddress;
    this.tvBrands = tvBrands;
    this.tvElectronicsName = tvElectronicsName;
    this.tvOwner = tvOwner;
    this.tvPhone = tvPhone;
    this.tvProducts = tvProducts;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronicsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card is inflated without layout parameters from any container and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that inflate returns the card itself, not
    // parent, which bind needs as its root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_electronics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Checks follow field order, so with btnMap and tvOwner both missing the exception names
    // btnMap.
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
      // An existing view with this ID but another type fails the implicit cast with
      // ClassCastException instead of reaching the missing-view message.
      MaterialButton btnShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNumber == null) {
        break missingId;
      }

      id = R.id.ivElectronicsPhoto;
      ImageView ivElectronicsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivElectronicsPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBrands;
      TextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tvElectronicsName;
      TextView tvElectronicsName = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicsName == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; a root that isn't a MaterialCardView
      // throws ClassCastException at this cast.
      return new ItemElectronicsBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivElectronicsPhoto, tvAddress, tvBrands, tvElectronicsName, tvOwner, tvPhone, tvProducts,
          tvServices);
    }
    // Built from id as left by the break, so the message names the exact missing view, for example
    // bd.jamalpur.services:id/tvProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
