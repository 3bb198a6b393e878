/*
 * Wraps the inflated week schedule layout and keeps the RelativeLayout root and the filter badge
 * view, after checking that ten required child views exist. inflate builds the tree with no parent
 * and passes it to bind. bind tests, in order, the action icon row, three image buttons, the
 * badge, a loading progress bar, the department and month views, and the week pager. The first
 * missing id is named in the exception; the other nine views it finds are dropped after the check.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.viewpager.InfiniteViewPager;

public final class FragmentWeekScheduleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * btnFilterBadge is the one child exposed as a field, typed as a plain View, so callers can
   * reach it without a lookup of their own.
   */
  @NonNull
  public final View btnFilterBadge;

  public FragmentWeekScheduleBinding(@NonNull RelativeLayout rootView, @NonNull View btnFilterBadge) {
    this.rootView = rootView;
    this.btnFilterBadge = btnFilterBadge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_week_schedule, null, false));
  }

  @NonNull
  public static FragmentWeekScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.action_icons_layout;
      LinearLayout actionIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionIconsLayout == null) {
        break missingId;
      }

      id = R.id.btn_department;
      ImageButton btnDepartment = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter_badge;
      // This is looked up after btn_filter, so a missing filter button is reported even if the
      // badge is also missing. The reference found here is the one stored in the binding.
      View btnFilterBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterBadge == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      ImageButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.department_loading_layout;
      ProgressBar departmentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentLoadingLayout == null) {
        break missingId;
      }

      id = R.id.departmentSelection;
      TextView departmentSelection = ViewBindings.findChildViewById(rootView, id);
      if (departmentSelection == null) {
        break missingId;
      }

      id = R.id.monthLayout;
      RelativeLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.weekPager;
      // The week pager is the last id checked, so reaching the return below means every one of the
      // ten lookups succeeded.
      InfiniteViewPager weekPager = ViewBindings.findChildViewById(rootView, id);
      if (weekPager == null) {
        break missingId;
      }

      return new FragmentWeekScheduleBinding((RelativeLayout) rootView, btnFilterBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
