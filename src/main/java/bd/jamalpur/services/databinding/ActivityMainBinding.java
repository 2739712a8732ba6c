package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bd.jamalpur.services.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

/**
 * Typed view holder for R.layout.activity_main. The layout root is the DrawerLayout with the
 * drawer_layout ID, so the root is exposed twice; the bottom bar is an include bound to its
 * own LayoutBottomNavBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, because the layout root carries the drawer_layout id.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ViewPager2 bannerViewPager;

  /**
   * This field is a binding, not a view. The included layout's root is bottomNav.getRoot(), and
   * its children are reached through its fields.
   */
  @NonNull
  public final LayoutBottomNavBinding bottomNav;

  @NonNull
  public final ImageView btnToolbarNotice;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The field name is the camel-cased form of the id nav_view, which is looked up as
   * R.id.nav_view.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Callers pass the root twice, as rootView and as drawerLayout. No constructor call passes two
   * different DrawerLayouts.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ViewPager2 bannerViewPager,
      @NonNull LayoutBottomNavBinding bottomNav, @NonNull ImageView btnToolbarNotice,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull RecyclerView recyclerViewMenu, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.bottomNav = bottomNav;
    this.btnToolbarNotice = btnToolbarNotice;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.toolbar = toolbar;
  }

  /**
   * Returns the DrawerLayout type, so drawer calls need no cast on the root.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a parent's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() always gets the layout root; a requested attach follows.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id then names the missing view.
    missingId: {
      // findChildViewById searches the root's descendants and never matches rootView itself. That
      // is why drawerLayout is a cast rather than a lookup.
      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // The include's id replaces the id of the included root; the nested bind() throws its
      // own error if one of the included views is missing.
      LayoutBottomNavBinding binding_bottomNav = LayoutBottomNavBinding.bind(bottomNav);

      // Later lookups search from rootView again, not from inside the include.
      id = R.id.btnToolbarNotice;
      ImageView btnToolbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarNotice == null) {
        break missingId;
      }

      // drawerLayout is the root itself, so it needs no lookup and can never be missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      // R.id.toolbar is shared with other layouts; the lookup searches only under rootView.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bannerViewPager, binding_bottomNav,
          btnToolbarNotice, drawerLayout, navView, recyclerViewMenu, toolbar);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is in package:type/entry form, for example "bd.jamalpur.services:id/nav_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
