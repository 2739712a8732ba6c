/*
 * Binds the culture list item layout, a material card containing a type chip, an image, and title
 * and content texts. Inflation runs through inflate into bind, which resolves the four children in
 * a fixed order. bind constructs the holder only after all four were found, so no partly filled
 * instance exists.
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
import com.google.android.material.chip.Chip;

public final class ItemCultureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipType;

  @NonNull
  public final ImageView ivCultureImage;

  @NonNull
  public final TextView tvCultureContent;

  @NonNull
  public final TextView tvCultureTitle;

  private ItemCultureBinding(@NonNull MaterialCardView rootView, @NonNull Chip chipType,
      @NonNull ImageView ivCultureImage, @NonNull TextView tvCultureContent,
      @NonNull TextView tvCultureTitle) {
    this.rootView = rootView;
    this.chipType = chipType;
    this.ivCultureImage = ivCultureImage;
    this.tvCultureContent = tvCultureContent;
    this.tvCultureTitle = tvCultureTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false attaches nothing yet still lets the card's layout
    // attributes be applied; attaching follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.chipType;
      // The lookup result is assigned to Chip without a check, so a view with this ID of another
      // type throws ClassCastException rather than reaching the missing-view branch.
      Chip chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.ivCultureImage;
      ImageView ivCultureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCultureImage == null) {
        break missingId;
      }

      id = R.id.tvCultureContent;
      TextView tvCultureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCultureContent == null) {
        break missingId;
      }

      id = R.id.tvCultureTitle;
      TextView tvCultureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCultureTitle == null) {
        break missingId;
      }

      return new ItemCultureBinding((MaterialCardView) rootView, chipType, ivCultureImage,
          tvCultureContent, tvCultureTitle);
    }
    // Runs only after a break, so id still holds the first missing ID, for example
    // tvCultureContent when both it and tvCultureTitle are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
