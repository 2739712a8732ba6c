package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed view holder for R.layout.activity_fire_service: the toolbar, the fire service list and its
 * progress bar.
 */
public final class ActivityFireServiceBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFireService;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind(), after every view was found; no field is ever
   * null.
   */
  private ActivityFireServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewFireService,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewFireService = recyclerViewFireService;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view bind() received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFireServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a parent's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFireServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() always gets the layout root; a requested attach follows.
    View root = inflater.inflate(R.layout.activity_fire_service, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that is already inflated; it must be a LinearLayout containing progressBar,
   * recyclerViewFireService and toolbar.
   */
  @NonNull
  public static ActivityFireServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id then names the missing view.
    missingId: {
      id = R.id.progressBar;
      // The found view is cast to the declared type here; a view with this id of another class
      // throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewFireService;
      RecyclerView recyclerViewFireService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFireService == null) {
        break missingId;
      }

      // R.id.toolbar is shared with other layouts; the lookup searches only under rootView.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFireServiceBinding((LinearLayout) rootView, progressBar,
          recyclerViewFireService, toolbar);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: <package>:id/progressBar", in the form
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
