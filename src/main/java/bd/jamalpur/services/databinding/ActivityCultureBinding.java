/*
 * Binds the culture layout's app bar, progress bar, culture list and toolbar to final fields under
 * a ConstraintLayout root. Both inflate overloads create the root and pass it to bind. bind checks
 * the four views in field order and either returns a complete binding or throws with the resource
 * name of the first missing one.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCultureBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a ConstraintLayout, so getRoot returns
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCulture;

  /**
   * This is the AppCompat Toolbar, not MaterialToolbar, so the view with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewCulture, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.recyclerViewCulture = recyclerViewCulture;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCultureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; the root is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCultureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its search, so after a break id names exactly the view whose
    // lookup returned null.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCulture;
      RecyclerView recyclerViewCulture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCulture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCultureBinding((ConstraintLayout) rootView, appBarLayout, progressBar,
          recyclerViewCulture, toolbar);
    }
    // Reached only through a break, and turns the leftover id into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
