/*
 * Binds the main tabs layout, a CoordinatorLayout that must contain six floating action buttons
 * and their menu. It also needs two fragment containers, a bottom navigation bar with its view
 * pager, a ThroughView, a toast text view and two ViewStubs. bind verifies each one in order and
 * throws on the first that is missing or of the wrong type. Only the root is stored.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ThroughView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigation;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigationViewPager;

public final class ActivityTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The root is the sole reference held; child views must be found again from getRoot when needed.
   */
  public ActivityTabsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_tabs, null, false));
  }

  @NonNull
  public static ActivityTabsBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fab1;
      // The six buttons and the menu must be the FloatingActionButton and FloatingActionMenu types
      // from the imported library; a stock Material button under the same ID throws
      // ClassCastException.
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.fab4;
      FloatingActionButton fab4 = ViewBindings.findChildViewById(rootView, id);
      if (fab4 == null) {
        break missingId;
      }

      id = R.id.fab5;
      FloatingActionButton fab5 = ViewBindings.findChildViewById(rootView, id);
      if (fab5 == null) {
        break missingId;
      }

      id = R.id.fab6;
      FloatingActionButton fab6 = ViewBindings.findChildViewById(rootView, id);
      if (fab6 == null) {
        break missingId;
      }

      id = R.id.floatingActionMenu;
      FloatingActionMenu floatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionMenu == null) {
        break missingId;
      }

      // fragmentHolder and fragment_holder are distinct resource IDs, and both containers are
      // required.
      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder2 == null) {
        break missingId;
      }

      id = R.id.new_tabs;
      AHBottomNavigation newTabs = ViewBindings.findChildViewById(rootView, id);
      if (newTabs == null) {
        break missingId;
      }

      id = R.id.planday_layout_content;
      RelativeLayout plandayLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (plandayLayoutContent == null) {
        break missingId;
      }

      // Cast between lookups, so a non-CoordinatorLayout root surfaces after
      // planday_layout_content is found and before through_view is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.through_view;
      ThroughView throughView = ViewBindings.findChildViewById(rootView, id);
      if (throughView == null) {
        break missingId;
      }

      id = R.id.tv_toast_message;
      TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      id = R.id.view_stub_full_screen;
      // A ViewStub removes itself from the hierarchy when inflated. These two lookups therefore
      // succeed only while both stubs are still uninflated, which means bind must run before
      // either is used.
      ViewStub viewStubFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFullScreen == null) {
        break missingId;
      }

      id = R.id.view_stub_guide;
      ViewStub viewStubGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGuide == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AHBottomNavigationViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have found a view.
      return new ActivityTabsBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
