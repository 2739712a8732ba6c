/*
 * Binds the item_history card layout's image and two text views to typed fields. inflate creates
 * the card and adds it to a parent on request, then bind fetches each child by id. bind returns
 * the binding, or throws an error naming the first child it could not find.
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

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to this type, so the layout must have a
   * MaterialCardView at its top.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivHistoryImage;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvHistoryTitle;

  private ItemHistoryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivHistoryImage,
      @NonNull TextView tvHistoryContent, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.ivHistoryImage = ivHistoryImage;
    this.tvHistoryContent = tvHistoryContent;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned card is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the card, not the parent, the returned view. The parent still
    // supplies layout params, and adding to the parent is done by the check below.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // ivHistoryImage is checked first. If it and tvHistoryTitle are both absent, the error names
    // ivHistoryImage, because the first break stops the search.
    missingId: {
      id = R.id.ivHistoryImage;
      ImageView ivHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryImage == null) {
        break missingId;
      }

      id = R.id.tvHistoryContent;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // Runs only when all three views were found. A root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemHistoryBinding((MaterialCardView) rootView, ivHistoryImage, tvHistoryContent,
          tvHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
