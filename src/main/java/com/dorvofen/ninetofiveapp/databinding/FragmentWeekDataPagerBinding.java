/*
 * Wraps the inflated week data pager layout, whose root is a RelativeLayout, and checks at bind
 * time that seventeen required child views exist. inflate creates the tree without a parent and
 * calls bind. bind checks, in a fixed order, two Compose hosts, a divider, seven day header
 * blocks, the month header, a recycler view, a swipe refresh layout, a no-result text and three
 * payroll total views. The first id not found is named in the thrown exception; otherwise bind
 * returns an instance holding only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentWeekDataPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentWeekDataPagerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekDataPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_week_data_pager, null, false));
  }

  @NonNull
  public static FragmentWeekDataPagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.compose_view_schedule;
      // ComposeView is a View that hosts Compose content. Here it is only checked for presence, as
      // quick_create_bottom_sheet is further down.
      ComposeView composeViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (composeViewSchedule == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerDay1;
      // Each of the seven day headers is fetched as a plain View and handed to
      // WeekHeaderMonthItemBinding.bind, whose result is discarded. They are handled in order from
      // headerDay1 to headerDay7, so an exception from an earlier header surfaces before any later
      // id is looked at.
      View headerDay1 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay1 == null) {
        break missingId;
      }
      WeekHeaderMonthItemBinding.bind(headerDay1);

      id = R.id.headerDay2;
      View headerDay2 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay2 == null) {
        break missingId;
      }
      WeekHeaderMonthItemBinding.bind(headerDay2);

      id = R.id.headerDay3;
      View headerDay3 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay3 == null) {
        break missingId;
      }
      WeekHeaderMonthItemBinding.bind(headerDay3);

      id = R.id.headerDay4;
      View headerDay4 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay4 == null) {
        break missingId;
      }
      WeekHeaderMonthItemBinding.bind(headerDay4);

      id = R.id.headerDay5;
      View headerDay5 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay5 == null) {
        break missingId;
      }
      WeekHeaderMonthItemBinding.bind(headerDay5);

      id = R.id.headerDay6;
      View headerDay6 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay6 == null) {
        break missingId;
      }
      WeekHeaderMonthItemBinding.bind(headerDay6);

      id = R.id.headerDay7;
      View headerDay7 = ViewBindings.findChildViewById(rootView, id);
      if (headerDay7 == null) {
        break missingId;
      }
      WeekHeaderMonthItemBinding.bind(headerDay7);

      id = R.id.header_month;
      LinearLayout headerMonth = ViewBindings.findChildViewById(rootView, id);
      if (headerMonth == null) {
        break missingId;
      }

      id = R.id.quick_create_bottom_sheet;
      ComposeView quickCreateBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (quickCreateBottomSheet == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById searches only below this root, so views with the same id in other
      // inflated layouts do not interfere with this lookup.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textNoResult;
      TextView textNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textNoResult == null) {
        break missingId;
      }

      id = R.id.total_payroll;
      TextView totalPayroll = ViewBindings.findChildViewById(rootView, id);
      if (totalPayroll == null) {
        break missingId;
      }

      id = R.id.total_payroll_layout;
      // total_payroll_layout is checked after total_payroll, so if both are missing, the message
      // names total_payroll, the earlier id.
      RelativeLayout totalPayrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPayrollLayout == null) {
        break missingId;
      }

      id = R.id.total_payroll_title;
      TextView totalPayrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPayrollTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once all seventeen checks pass, so a missing child is
      // reported ahead of a wrong root type.
      return new FragmentWeekDataPagerBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
