/*
 * Binds the views of the item_fireservice card layout to typed fields, so callers can reach each
 * child without looking it up again. The inflate overloads build the card from that layout, add it
 * to a parent if asked, and pass it to bind. bind looks up ten child views by id in a fixed order.
 * It either returns a filled binding or throws an error naming the first id it could not find.
 * Each instance keeps the card root and its children in final fields set once, so a binding can
 * only be obtained through inflate or bind.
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

public final class ItemFireserviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to this type, so the layout's top element
   * must be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The call and map controls are LinearLayout containers, not button widgets. Of the controls,
   * only btnShowNumber is typed as a MaterialButton.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final ImageView ivFireServicePhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvFireServiceName;

  @NonNull
  public final TextView tvOfficer;

  @NonNull
  public final TextView tvPhone;

  private ItemFireserviceBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivFireServicePhoto, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvEmergency, @NonNull TextView tvFireServiceName,
      @NonNull TextView tvOfficer, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivFireServicePhoto = ivFireServicePhoto;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvEmergency = tvEmergency;
    this.tvFireServiceName = tvFireServiceName;
    this.tvOfficer = tvOfficer;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFireserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card gets no layout params from a parent and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFireserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only for layout params and
    // returns the card itself rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_fireservice, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFireserviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in the listed order and the first null ends the search. For example, if both
    // btnMap and tvPhone are absent, id holds btnMap's id and only that name is reported.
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

      id = R.id.ivFireServicePhoto;
      ImageView ivFireServicePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFireServicePhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvEmergency;
      TextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tvFireServiceName;
      TextView tvFireServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFireServiceName == null) {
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

      // Reached only after all ten lookups found a view. The cast throws ClassCastException if
      // rootView is not a MaterialCardView.
      return new ItemFireserviceBinding((MaterialCardView) rootView, btnCall, btnMap,
          btnShowNumber, ivFireServicePhoto, tvAddress, tvArea, tvEmergency, tvFireServiceName,
          tvOfficer, tvPhone);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
