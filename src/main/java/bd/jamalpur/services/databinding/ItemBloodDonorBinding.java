/*
 * Holds typed references to the views of the blood donor list item layout, whose root is a
 * material card. Callers either inflate the layout through one of the two inflate methods or hand
 * an existing view to bind, and both paths end in bind. bind looks up the six required children by
 * ID and builds the holder in one step. The fields are final and set only in the private
 * constructor, so a holder exists only when every child was found.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemBloodDonorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView ivDonorPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBloodGroup;

  @NonNull
  public final TextView tvLastDonation;

  @NonNull
  public final TextView tvName;

  private ItemBloodDonorBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnCall,
      @NonNull ImageView ivDonorPhoto, @NonNull TextView tvAddress,
      @NonNull TextView tvBloodGroup, @NonNull TextView tvLastDonation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivDonorPhoto = ivDonorPhoto;
    this.tvAddress = tvAddress;
    this.tvBloodGroup = tvBloodGroup;
    this.tvLastDonation = tvLastDonation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodDonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the card's layout attributes are resolved against it; attaching
    // happens separately below, and attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_blood_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodDonorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Checks run in field order, so with both tvAddress and tvName missing, id holds tvAddress
    // when the block is left and that is the name reported.
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.ivDonorPhoto;
      ImageView ivDonorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDonorPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBloodGroup;
      TextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvLastDonation;
      TextView tvLastDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDonation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemBloodDonorBinding((MaterialCardView) rootView, btnCall, ivDonorPhoto,
          tvAddress, tvBloodGroup, tvLastDonation, tvName);
    }
    // getResourceName yields the full name, for example bd.jamalpur.services:id/tvName when tvName
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
