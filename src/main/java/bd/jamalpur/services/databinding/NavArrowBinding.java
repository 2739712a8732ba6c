/*
 * Wraps the nav_arrow layout, whose root is a single ImageView with no child views, so bind needs
 * no id lookups and only casts the root. inflate creates the view, optionally attaches it and
 * delegates to bind.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.jamalpur.services.R;

public final class NavArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private NavArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavArrowBinding bind(@NonNull View rootView) {
    // With no children to find, the only failure checked here is a null root, reported with the
    // parameter name. A root that is not an ImageView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavArrowBinding((ImageView) rootView);
  }
}
