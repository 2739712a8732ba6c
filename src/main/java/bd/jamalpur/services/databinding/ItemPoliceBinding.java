/*
 * Holds typed references to the ten child views of the police card layout, plus the card itself as
 * the root. Callers either inflate the layout through one of the inflate overloads, which both end
 * in bind, or pass an already inflated view straight to bind. bind looks up every child by id and
 * builds an instance only when all ten are present, so each public field is non-null for the life
 * of the object. The references are final, and the class keeps no other state.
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

public final class ItemPoliceBinding implements ViewBinding {
  /**
   * Root card of the layout; it is private and reached only through getRoot, which narrows the
   * return type to MaterialCardView.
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
  public final ImageView ivPolicePhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvJurisdiction;

  @NonNull
  public final TextView tvOfficer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoliceName;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ItemPoliceBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivPolicePhoto, @NonNull TextView tvAddress, @NonNull TextView tvEmergency,
      @NonNull TextView tvJurisdiction, @NonNull TextView tvOfficer, @NonNull TextView tvPhone,
      @NonNull TextView tvPoliceName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivPolicePhoto = ivPolicePhoto;
    this.tvAddress = tvAddress;
    this.tvEmergency = tvEmergency;
    this.tvJurisdiction = tvJurisdiction;
    this.tvOfficer = tvOfficer;
    this.tvPhone = tvPhone;
    this.tvPoliceName = tvPoliceName;
  }

  /**
   * Returns the same card object that bind received, with no new lookup.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Form for a card with no parent: no parent supplies layout params, and the view is never
   * attached.
   */
  @NonNull
  public static ItemPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the card itself rather
   * than the parent, and bind needs the card as its root; a given parent still supplies layout
   * params.
   */
  @NonNull
  public static ItemPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_police, parent, false);
    // Attaching happens here through addView, so attachToParent true with a null parent throws a
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in a fixed order and stops at the first that findChildViewById
   * cannot find within rootView. If several are missing, only the earliest in this order is
   * reported. The id variable always holds the id under test, so after a break it names the
   * missing view.
   */
  @NonNull
  public static ItemPoliceBinding bind(@NonNull View rootView) {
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

      id = R.id.ivPolicePhoto;
      ImageView ivPolicePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicePhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmergency;
      TextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tvJurisdiction;
      TextView tvJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (tvJurisdiction == null) {
        break missingId;
      }

      id = R.id.tvOfficer;
      TextView tvOfficer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficer == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPoliceName;
      TextView tvPoliceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here, even though all ten children were found.
      return new ItemPoliceBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivPolicePhoto, tvAddress, tvEmergency, tvJurisdiction, tvOfficer, tvPhone, tvPoliceName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, a card that has btnCall but lacks btnMap gives a message ending in id/btnMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
