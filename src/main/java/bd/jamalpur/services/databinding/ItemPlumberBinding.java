/*
 * Holds references to the eleven child views of the item_plumber layout and its root card, for
 * filling a card without repeated searches. inflate builds the layout and hands it to bind, which
 * also works on a tree that already exists. bind resolves the children by id in a fixed order and
 * constructs the binding only when every one is found. The first missing view ends the search and
 * becomes a NullPointerException naming its resource. The fields are final, so each binding stays
 * tied to the tree it was built from.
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

public final class ItemPlumberBinding implements ViewBinding {
  /**
   * The root card, kept private and returned by getRoot() typed as MaterialCardView.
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
  public final ImageView ivPlumberPhoto;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlumberName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSpecialty;

  /**
   * Private, so the only source of instances is bind, after all eleven lookups have succeeded.
   */
  private ItemPlumberBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivPlumberPhoto, @NonNull TextView tvArea, @NonNull TextView tvEmergency,
      @NonNull TextView tvExperience, @NonNull TextView tvPhone, @NonNull TextView tvPlumberName,
      @NonNull TextView tvRate, @NonNull TextView tvSpecialty) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivPlumberPhoto = ivPlumberPhoto;
    this.tvArea = tvArea;
    this.tvEmergency = tvEmergency;
    this.tvExperience = tvExperience;
    this.tvPhone = tvPhone;
    this.tvPlumberName = tvPlumberName;
    this.tvRate = tvRate;
    this.tvSpecialty = tvSpecialty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so the layout's root attributes such as width and
   * height have no container to resolve against.
   */
  @NonNull
  public static ItemPlumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so parent's layout parameters apply and the
   * returned root is the card itself. addView follows only when requested, and then parent must
   * not be null.
   */
  @NonNull
  public static ItemPlumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each lookup, so a break leaves it naming the missing view. For example,
    // with tvRate and tvSpecialty both missing, the search stops at tvRate, the earlier check.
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

      id = R.id.ivPlumberPhoto;
      ImageView ivPlumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPlumberPhoto == null) {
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

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPlumberName;
      TextView tvPlumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlumberName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemPlumberBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivPlumberPhoto, tvArea, tvEmergency, tvExperience, tvPhone, tvPlumberName, tvRate,
          tvSpecialty);
    }
    // Only reached through a break; converts the id held in id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
