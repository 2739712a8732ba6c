/*
 * Binds the views of the all-services layout, whose root is a LinearLayout, to typed final fields.
 * Both inflate overloads end in bind. bind looks up each required view under the root in a fixed
 * order and returns a fully populated binding, or throws an exception that names the first id it
 * could not find. The bottom navigation is held as its own nested binding rather than as a raw
 * view.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityAllServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the bottomNav view, not the view itself, so the views inside it
   * are reached through that object.
   */
  @NonNull
  public final LayoutBottomNavBinding bottomNav;

  @NonNull
  public final AppBarLayout idAppbarServices;

  @NonNull
  public final RecyclerView recyclerViewAllServices;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check
   * there.
   */
  private ActivityAllServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomNavBinding bottomNav, @NonNull AppBarLayout idAppbarServices,
      @NonNull RecyclerView recyclerViewAllServices, @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.idAppbarServices = idAppbarServices;
    this.recyclerViewAllServices = recyclerViewAllServices;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it, and
    // attaching happens separately below. When attachToParent is true, the parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.activity_all_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was not
    // found, and control jumps to the throw after this block.
    missingId: {
      id = R.id.bottomNav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      LayoutBottomNavBinding binding_bottomNav = LayoutBottomNavBinding.bind(bottomNav);

      id = R.id.id_appbar_services;
      AppBarLayout idAppbarServices = ViewBindings.findChildViewById(rootView, id);
      if (idAppbarServices == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllServices;
      RecyclerView recyclerViewAllServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllServices == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAllServicesBinding((LinearLayout) rootView, binding_bottomNav,
          idAppbarServices, recyclerViewAllServices, searchView, toolbar);
    }
    // Converts the numeric id into its package:id/entry resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
