/*
 * Binds the twelve child views of the item_hospital card layout to typed fields. These include
 * separate general and emergency call controls, a map control, an emergency container, and several
 * text views. The inflate overloads create the card from the layout, optionally add it to a
 * parent, and then call bind. bind fetches each child by id in a fixed sequence and throws, naming
 * the first missing id, before any binding is built. Every field is final and assigned once
 * through the private constructor, so each binding stays tied to the one card it was built from.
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

public final class ItemHospitalBinding implements ViewBinding {
  /**
   * getRoot returns this card. bind casts its argument to MaterialCardView, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnCallEmergency, btnCallGeneral and btnMap are LinearLayout containers rather than button
   * widgets. btnShowNumber is the only MaterialButton.
   */
  @NonNull
  public final LinearLayout btnCallEmergency;

  @NonNull
  public final LinearLayout btnCallGeneral;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final ImageView ivHospitalPhoto;

  /**
   * layoutEmergency is a container distinct from btnCallEmergency and tvEmergencyNumber. bind
   * requires all three to be present.
   */
  @NonNull
  public final LinearLayout layoutEmergency;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmergencyNumber;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServices;

  private ItemHospitalBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout btnCallEmergency, @NonNull LinearLayout btnCallGeneral,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivHospitalPhoto, @NonNull LinearLayout layoutEmergency,
      @NonNull TextView tvAddress, @NonNull TextView tvEmergencyNumber,
      @NonNull TextView tvHospitalName, @NonNull TextView tvHospitalType, @NonNull TextView tvPhone,
      @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.btnCallEmergency = btnCallEmergency;
    this.btnCallGeneral = btnCallGeneral;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivHospitalPhoto = ivHospitalPhoto;
    this.layoutEmergency = layoutEmergency;
    this.tvAddress = tvAddress;
    this.tvEmergencyNumber = tvEmergencyNumber;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalType = tvHospitalType;
    this.tvPhone = tvPhone;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned card is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the result is the card itself and the parent serves only for
    // layout params. Attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.item_hospital, parent, false);
    // With attachToParent true, parent cannot be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if layoutEmergency
    // and tvServices are both absent, id ends at layoutEmergency, the sixth lookup, and only that
    // name appears in the message.
    missingId: {
      id = R.id.btnCallEmergency;
      LinearLayout btnCallEmergency = ViewBindings.findChildViewById(rootView, id);
      if (btnCallEmergency == null) {
        break missingId;
      }

      id = R.id.btnCallGeneral;
      LinearLayout btnCallGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnCallGeneral == null) {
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

      id = R.id.ivHospitalPhoto;
      ImageView ivHospitalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHospitalPhoto == null) {
        break missingId;
      }

      id = R.id.layoutEmergency;
      LinearLayout layoutEmergency = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmergency == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmergencyNumber;
      TextView tvEmergencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyNumber == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvHospitalType;
      TextView tvHospitalType = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalType == null) {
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

      // Reached only after all twelve views were found. A root that is not a MaterialCardView
      // throws ClassCastException from this cast.
      return new ItemHospitalBinding((MaterialCardView) rootView, btnCallEmergency, btnCallGeneral,
          btnMap, btnShowNumber, ivHospitalPhoto, layoutEmergency, tvAddress, tvEmergencyNumber,
          tvHospitalName, tvHospitalType, tvPhone, tvServices);
    }
    // Maps the last assigned id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
