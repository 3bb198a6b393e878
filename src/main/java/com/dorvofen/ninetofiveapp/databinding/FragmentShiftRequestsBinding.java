/*
 * Wraps the inflated shift requests layout and checks at bind time that eight required child views
 * exist, among them the empty-state block, a sticky header scroll view and two booking request
 * menu views. inflate builds the tree without a parent and calls bind. bind walks the ids in a
 * fixed order and throws with the name of the first one not found. Only the LinearLayout root is
 * kept in the returned instance.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.StickyHeaderScrollView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ViewBookingRequestMenu;

public final class FragmentShiftRequestsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentShiftRequestsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_shift_requests, null, false));
  }

  @NonNull
  public static FragmentShiftRequestsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.layout_empty_state;
      // Looked up as a plain View, so any view class is accepted here; its inner structure is left
      // to ViewRequestEmptyStateBinding.bind below.
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // The nested binding's return value is dropped. The call runs before the remaining ids are
      // checked, so anything it throws surfaces before a later missing id would be reported.
      ViewRequestEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.nsv_wrapper;
      StickyHeaderScrollView nsvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nsvWrapper == null) {
        break missingId;
      }

      id = R.id.rv_booking_shift;
      RecyclerView rvBookingShift = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingShift == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBookingRequest;
      SwipeRefreshLayout swipeRefreshBookingRequest = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBookingRequest == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.view_department;
      // view_department and view_supervisor share the ViewBookingRequestMenu type, and each is
      // checked under its own id.
      ViewBookingRequestMenu viewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (viewDepartment == null) {
        break missingId;
      }

      id = R.id.view_supervisor;
      ViewBookingRequestMenu viewSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (viewSupervisor == null) {
        break missingId;
      }

      return new FragmentShiftRequestsBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
