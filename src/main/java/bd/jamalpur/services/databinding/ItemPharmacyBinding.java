/*
 * Holds references to the ten child views of the item_pharmacy layout and its root card, so each
 * card can be filled without repeated searches. inflate builds the layout and passes it to bind;
 * bind can also be called on an existing tree. bind looks up each child by id in a fixed order and
 * creates the binding only when all are present. The first missing one stops the search and is
 * reported by name in a NullPointerException. Fields are final, fixing the binding to one tree.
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

public final class ItemPharmacyBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot() with its MaterialCardView type kept.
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
  public final ImageView ivPharmacyPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvPharmacist;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServices;

  /**
   * Private, so instances exist only after bind has found every argument in one tree.
   */
  private ItemPharmacyBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivPharmacyPhoto, @NonNull TextView tvAddress,
      @NonNull TextView tvEmergency, @NonNull TextView tvPharmacist,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvPhone, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivPharmacyPhoto = ivPharmacyPhoto;
    this.tvAddress = tvAddress;
    this.tvEmergency = tvEmergency;
    this.tvPharmacist = tvPharmacist;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPhone = tvPhone;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent but not attached, so parent only supplies layout
   * parameters, and addView runs afterwards when asked. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static ItemPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing view's id. If
    // tvPharmacist and tvPhone are both absent, tvPharmacist is checked first and is the one
    // reported.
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

      id = R.id.ivPharmacyPhoto;
      ImageView ivPharmacyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacyPhoto == null) {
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

      id = R.id.tvPharmacist;
      TextView tvPharmacist = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacist == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      // Assumes the root is a MaterialCardView; any other root type throws ClassCastException
      // here.
      return new ItemPharmacyBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivPharmacyPhoto, tvAddress, tvEmergency, tvPharmacist, tvPharmacyName, tvPhone,
          tvServices);
    }
    // Reached only by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
