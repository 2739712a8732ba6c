/*
 * Holds references to the browser shortcut card layout: the root card plus an icon text and a
 * title text. The inflate methods inflate the layout and pass its root to bind. bind finds the two
 * text views by ID and throws, naming the first one absent, when either is missing.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemBrowserShortcutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView cardShortcut;

  @NonNull
  public final TextView tvShortcutIcon;

  @NonNull
  public final TextView tvShortcutTitle;

  private ItemBrowserShortcutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardShortcut, @NonNull TextView tvShortcutIcon,
      @NonNull TextView tvShortcutTitle) {
    this.rootView = rootView;
    this.cardShortcut = cardShortcut;
    this.tvShortcutIcon = tvShortcutIcon;
    this.tvShortcutTitle = tvShortcutTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowserShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_browser_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserShortcutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as the card, so it needs no lookup and can't be missing; a root
      // that isn't a MaterialCardView throws ClassCastException here instead.
      MaterialCardView cardShortcut = (MaterialCardView) rootView;

      // The icon is checked first, so when both texts are absent the error names tvShortcutIcon.
      id = R.id.tvShortcutIcon;
      TextView tvShortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutIcon == null) {
        break missingId;
      }

      id = R.id.tvShortcutTitle;
      TextView tvShortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutTitle == null) {
        break missingId;
      }

      return new ItemBrowserShortcutBinding((MaterialCardView) rootView, cardShortcut,
          tvShortcutIcon, tvShortcutTitle);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
