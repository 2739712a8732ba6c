/*
 * Holds direct references to the views of the item_mechanic layout so callers can fill a card
 * without repeated id lookups. A binding comes either from inflate, which builds the layout and
 * hands the new tree to bind, or from bind alone on a tree that already exists. bind looks up
 * eleven child views in a fixed order and passes them with the root to the private constructor
 * only when every one is found. The first missing view stops the search and becomes a
 * NullPointerException naming its id. The fields are final, so a binding stays tied to one view
 * tree.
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

public final class ItemMechanicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as MaterialCardView rather
   * than plain View.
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
  public final ImageView ivMechanicPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvMechanicName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSpecialty;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found in the same tree.
   */
  private ItemMechanicBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivMechanicPhoto, @NonNull TextView tvAddress,
      @NonNull TextView tvExperience, @NonNull TextView tvMechanicName, @NonNull TextView tvPhone,
      @NonNull TextView tvServices, @NonNull TextView tvShop, @NonNull TextView tvSpecialty) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivMechanicPhoto = ivMechanicPhoto;
    this.tvAddress = tvAddress;
    this.tvExperience = tvExperience;
    this.tvMechanicName = tvMechanicName;
    this.tvPhone = tvPhone;
    this.tvServices = tvServices;
    this.tvShop = tvShop;
    this.tvSpecialty = tvSpecialty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent but not attached, so parent only supplies layout parameters
   * and the returned root is the card itself. When attachToParent is true, parent must not be null
   * because addView is called on it.
   */
  @NonNull
  public static ItemMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMechanicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so after a break that variable still names the view
    // that was not found. The checks run in this order, so if both tvPhone and tvShop are absent,
    // the message names tvPhone, the earlier one.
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

      id = R.id.ivMechanicPhoto;
      ImageView ivMechanicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMechanicPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvMechanicName;
      TextView tvMechanicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicName == null) {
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

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type fails here
      // with ClassCastException.
      return new ItemMechanicBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivMechanicPhoto, tvAddress, tvExperience, tvMechanicName, tvPhone, tvServices, tvShop,
          tvSpecialty);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
