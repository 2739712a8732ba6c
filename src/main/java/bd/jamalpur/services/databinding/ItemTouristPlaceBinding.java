/*
 * Wraps one inflated item_tourist_place layout, a card holding an image and three text views, so
 * callers reach those views through final fields instead of repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind, which resolves each child by id and
 * builds the instance through the private constructor. bind can also be called directly on a view
 * inflated elsewhere. Once built, the fields never change, so a binding stays tied to the one view
 * tree it was bound to.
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

public final class ItemTouristPlaceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPlaceImage;

  @NonNull
  public final TextView tvPlaceDescription;

  @NonNull
  public final TextView tvPlaceLocation;

  @NonNull
  public final TextView tvPlaceName;

  private ItemTouristPlaceBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivPlaceImage, @NonNull TextView tvPlaceDescription,
      @NonNull TextView tvPlaceLocation, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.ivPlaceImage = ivPlaceImage;
    this.tvPlaceDescription = tvPlaceDescription;
    this.tvPlaceLocation = tvPlaceLocation;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTouristPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTouristPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater only uses parent to build layout
    // params. The optional attach is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tourist_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTouristPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, with both tvPlaceDescription and tvPlaceName absent, the break after
    // the second lookup reports tvPlaceDescription.
    missingId: {
      id = R.id.ivPlaceImage;
      ImageView ivPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceImage == null) {
        break missingId;
      }

      id = R.id.tvPlaceDescription;
      TextView tvPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescription == null) {
        break missingId;
      }

      id = R.id.tvPlaceLocation;
      TextView tvPlaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceLocation == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a MaterialCardView fails
      // here with ClassCastException even when all four children exist.
      return new ItemTouristPlaceBinding((MaterialCardView) rootView, ivPlaceImage,
          tvPlaceDescription, tvPlaceLocation, tvPlaceName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
