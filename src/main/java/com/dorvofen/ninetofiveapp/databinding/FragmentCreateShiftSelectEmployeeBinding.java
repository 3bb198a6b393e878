/*
 * Wraps the fragment_create_shift_select_employee layout. bind confirms five required descendants:
 * the app bar, collapsing toolbar, tab layout, toolbar and view pager. It then wraps the
 * FrameLayout root, which is the only view stored. inflate yields a detached tree and runs the
 * same checks, and the first absent id stops them with a NullPointerException that names it.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvofen.ninetofiveapp.R;

public final class FragmentCreateShiftSelectEmployeeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentCreateShiftSelectEmployeeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShiftSelectEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_create_shift_select_employee, null, false));
  }

  @NonNull
  public static FragmentCreateShiftSelectEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the throw, with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // A CollapsingToolbarLayout is required under this id; any other container class fails the
      // cast rather than reporting the id as missing.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout_select_employee;
      TabLayout tabLayoutSelectEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSelectEmployee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar is the androidx.appcompat class. An android.widget.Toolbar with this id is not a
      // subclass of it, so the assignment would throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_select_employee;
      // The lookup expects the androidx.viewpager ViewPager; a ViewPager2 under this id is a
      // different class and would fail the cast.
      ViewPager viewPagerSelectEmployee = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSelectEmployee == null) {
        break missingId;
      }

      // Cast last, so a root that is not a FrameLayout throws ClassCastException only after all
      // five views were found.
      return new FragmentCreateShiftSelectEmployeeBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
