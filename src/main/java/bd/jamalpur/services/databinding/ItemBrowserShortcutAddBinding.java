/*
 * Wraps the add-shortcut card layout, which exposes no child views, so the holder keeps only its
 * root card; both inflate methods end in bind, which needs no ID lookups.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.jamalpur.services.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemBrowserShortcutAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemBrowserShortcutAddBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowserShortcutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserShortcutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the card pick up layout parameters; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_browser_shortcut_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserShortcutAddBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; the cast below then
    // requires the view to be a MaterialCardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBrowserShortcutAddBinding((MaterialCardView) rootView);
  }
}
