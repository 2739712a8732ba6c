/*
 * Binds a layout_browser_tab_item card: a favicon, a title and a close icon inside a
 * MaterialCardView root. inflate builds the tree and calls bind, which resolves the three children
 * by id and constructs the binding. bind also works on a view inflated elsewhere. cardTab is the
 * root itself, so cardTab and getRoot() refer to one view.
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

public final class LayoutBrowserTabItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnCloseTab;

  @NonNull
  public final MaterialCardView cardTab;

  @NonNull
  public final ImageView ivFavicon;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutBrowserTabItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnCloseTab, @NonNull MaterialCardView cardTab,
      @NonNull ImageView ivFavicon, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.btnCloseTab = btnCloseTab;
    this.cardTab = cardTab;
    this.ivFavicon = ivFavicon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowserTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowserTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. Attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_browser_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowserTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseTab;
      ImageView btnCloseTab = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTab == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root that is not a MaterialCardView raises
      // ClassCastException only after btnCloseTab is found. If btnCloseTab is missing, the
      // NullPointerException below comes first.
      MaterialCardView cardTab = (MaterialCardView) rootView;

      id = R.id.ivFavicon;
      ImageView ivFavicon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavicon == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutBrowserTabItemBinding((MaterialCardView) rootView, btnCloseTab, cardTab,
          ivFavicon, tvTabTitle);
    }
    // id still holds the id of the failed lookup: R.id.btnCloseTab, R.id.ivFavicon or
    // R.id.tvTabTitle. It is never the root's id, because the root is cast, not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
