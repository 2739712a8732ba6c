/*
 * Binds the browser layout to final fields under a LinearLayout root. The fields cover the app
 * bar, navigation buttons, URL field, loading indicators, the shortcut and tab lists, the web
 * content container, and a nested bottom navigation binding. Both inflate overloads create the
 * root and hand it to bind. bind looks up fifteen views in field order and wraps the bottomNav
 * view in its own binding as soon as that view is found. Only when every lookup succeeds does it
 * build the binding; otherwise it throws naming the first id it could not find.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Holds the binding built from the included bottomNav view rather than the view, so the views
   * inside it are reached through that nested object.
   */
  @NonNull
  public final LayoutBottomNavBinding bottomNav;

  /**
   * Typed as a MaterialCardView rather than a button, so click handling is attached to the card.
   */
  @NonNull
  public final MaterialCardView btnAddTab;

  @NonNull
  public final MaterialButton forwardButton;

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final RecyclerView rvShortcuts;

  @NonNull
  public final LinearLayout shortcutsContainer;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText urlEditText;

  /**
   * A FrameLayout container, so any view placed in it is added at run time, not looked up here.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private; its only caller is bind, which passes each argument after a successful null check.
   */
  private ActivityBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton backButton,
      @NonNull LayoutBottomNavBinding bottomNav, @NonNull MaterialCardView btnAddTab,
      @NonNull MaterialButton forwardButton, @NonNull MaterialButton goButton,
      @NonNull TextView loadingText, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton refreshButton, @NonNull RecyclerView rvShortcuts,
      @NonNull LinearLayout shortcutsContainer, @NonNull RecyclerView tabRecyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull EditText urlEditText,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomNav = bottomNav;
    this.btnAddTab = btnAddTab;
    this.forwardButton = forwardButton;
    this.goButton = goButton;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.rvShortcuts = rvShortcuts;
    this.shortcutsContainer = shortcutsContainer;
    this.tabRecyclerView = tabRecyclerView;
    this.toolbar = toolbar;
    this.urlEditText = urlEditText;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that the caller must attach, for example by setting it as the
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is a separate addView call that
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested binding always receives a real view.
      // Its lookups happen here, in the middle of the outer sequence.
      LayoutBottomNavBinding binding_bottomNav = LayoutBottomNavBinding.bind(bottomNav);

      id = R.id.btnAddTab;
      MaterialCardView btnAddTab = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTab == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      MaterialButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.goButton;
      MaterialButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.rvShortcuts;
      RecyclerView rvShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcuts == null) {
        break missingId;
      }

      id = R.id.shortcutsContainer;
      LinearLayout shortcutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsContainer == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // An EditText is required. If the view with this id is some other type, the assignment to
      // this typed local fails with a ClassCastException rather than returning null.
      id = R.id.urlEditText;
      EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      // This is the last lookup, so passing its check means all fifteen views were found.
      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the nested binding is passed in
      // where the bottomNav view would otherwise go.
      return new ActivityBrowserBinding((LinearLayout) rootView, appBarLayout, backButton,
          binding_bottomNav, btnAddTab, forwardButton, goButton, loadingText, progressBar,
          refreshButton, rvShortcuts, shortcutsContainer, tabRecyclerView, toolbar, urlEditText,
          webViewContainer);
    }
    // Runs only after a break and converts the leftover id into its package:id/entry name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
