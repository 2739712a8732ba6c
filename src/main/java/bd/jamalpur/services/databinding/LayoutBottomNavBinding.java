/*
 * Binds the layout_bottom_nav bar, a LinearLayout root with four LinearLayout children that serve
 * as navigation buttons. inflate creates the view tree and delegates to bind, which casts the
 * root, looks up the four children by id and passes everything to the private constructor.
 * bottomNavLayout is not found by lookup but is the root itself, so it and getRoot() return the
 * same object.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

public final class LayoutBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNavLayout;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnProfile;

  @NonNull
  public final LinearLayout btnServices;

  @NonNull
  public final LinearLayout btnUpazila;

  private LayoutBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNavLayout, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnProfile, @NonNull LinearLayout btnServices,
      @NonNull LinearLayout btnUpazila) {
    this.rootView = rootView;
    this.bottomNavLayout = bottomNavLayout;
    this.btnHome = btnHome;
    this.btnProfile = btnProfile;
    this.btnServices = btnServices;
    this.btnUpazila = btnUpazila;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the layout params.
    // addView performs the attach, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomNavLayout is taken by casting the root rather than by searching for it. A root that
      // is not a LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout bottomNavLayout = (LinearLayout) rootView;

      // Children are checked in the order home, profile, services, upazila. The first one missing
      // stays in id and is named in the exception.
      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      LinearLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnServices;
      LinearLayout btnServices = ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.btnUpazila;
      LinearLayout btnUpazila = ViewBindings.findChildViewById(rootView, id);
      if (btnUpazila == null) {
        break missingId;
      }

      return new LayoutBottomNavBinding((LinearLayout) rootView, bottomNavLayout, btnHome,
          btnProfile, btnServices, btnUpazila);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
