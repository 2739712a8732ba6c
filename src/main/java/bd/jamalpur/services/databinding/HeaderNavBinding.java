/*
 * Wraps the LinearLayout root of the header_nav layout in an object that exposes no child views,
 * only the root through getRoot.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.jamalpur.services.R;

public final class HeaderNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderNavBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNavBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this explicit check is what turns a null
    // argument into a NullPointerException with the message rootView. Unlike the other bindings,
    // there are no child lookups here that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout.
    return new HeaderNavBinding((LinearLayout) rootView);
  }
}
