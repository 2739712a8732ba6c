/*
 * Binds the emergency service list item layout: a root card holding a nested icon card with an
 * image, a FloatingActionButton and three texts. Inflate calls go through bind, which resolves the
 * six children by ID in field order and throws naming the first absent one. A returned holder
 * therefore has every field set.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ItemEmergencyServiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FloatingActionButton btnCall;

  /**
   * A second MaterialCardView inside the root, found by lookup, unlike rootView, which is the
   * layout root itself.
   */
  @NonNull
  public final MaterialCardView cardIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemEmergencyServiceBinding(@NonNull MaterialCardView rootView,
      @NonNull FloatingActionButton btnCall, @NonNull MaterialCardView cardIcon,
      @NonNull ImageView ivIcon, @NonNull TextView tvNumber, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.cardIcon = cardIcon;
    this.ivIcon = ivIcon;
    this.tvNumber = tvNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card rather than parent, so bind receives the item
    // root; parent still supplies layout parameters and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_emergency_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCall;
      // Any view with this ID that isn't a FloatingActionButton throws ClassCastException at this
      // assignment.
      FloatingActionButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      // The lookup searches beneath rootView, so the nested card is found by its own ID and the
      // root is never matched here.
      id = R.id.cardIcon;
      MaterialCardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEmergencyServiceBinding((MaterialCardView) rootView, btnCall, cardIcon, ivIcon,
          tvNumber, tvSubtitle, tvTitle);
    }
    // id holds the ID from the failed step, so with ivIcon and tvTitle both missing the message
    // names ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
