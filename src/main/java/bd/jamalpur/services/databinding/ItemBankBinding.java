/*
 * Gives typed access to eleven views inside the item_bank layout, whose root is a
 * MaterialCardView: two LinearLayouts, a MaterialButton, an ImageView and seven TextViews. inflate
 * inflates the layout detached, attaches it to the parent only when asked, and passes the root to
 * bind. bind looks up each id in field order under the root. The first id with no matching view
 * stops the sequence and raises a NullPointerException naming that resource, so construction is
 * all or nothing and every public field of a returned instance is non-null.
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

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final ImageView ivBankPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAtm;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServices;

  private ItemBankBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnMap, @NonNull MaterialButton btnShowNumber,
      @NonNull ImageView ivBankPhoto, @NonNull TextView tvAddress, @NonNull TextView tvAtm,
      @NonNull TextView tvBankName, @NonNull TextView tvBranch, @NonNull TextView tvHours,
      @NonNull TextView tvPhone, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnShowNumber = btnShowNumber;
    this.ivBankPhoto = ivBankPhoto;
    this.tvAddress = tvAddress;
    this.tvAtm = tvAtm;
    this.tvBankName = tvBankName;
    this.tvBranch = tvBranch;
    this.tvHours = tvHours;
    this.tvPhone = tvPhone;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no LayoutParams; a caller that places it in a container
    // must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the branch below calls addView
    // on it.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // btnCall and btnMap are LinearLayouts, not Button subclasses. The variable type decides the
      // cast, so a view of another type under this id throws ClassCastException.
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

      id = R.id.ivBankPhoto;
      ImageView ivBankPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAtm;
      TextView tvAtm = ViewBindings.findChildViewById(rootView, id);
      if (tvAtm == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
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

      // Every lookup has succeeded at this point; the cast requires the root to be a
      // MaterialCardView.
      return new ItemBankBinding((MaterialCardView) rootView, btnCall, btnMap, btnShowNumber,
          ivBankPhoto, tvAddress, tvAtm, tvBankName, tvBranch, tvHours, tvPhone, tvServices);
    }
    // id is left at the lookup that failed. For example, if only tvHours is absent, the eight
    // lookups before it succeed and the message names tvHours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
