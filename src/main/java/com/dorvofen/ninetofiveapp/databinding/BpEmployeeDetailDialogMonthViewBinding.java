/*
 * Wraps a month dialog layout rooted in a LinearLayout, with left and right arrow images, a month
 * title and its container, a day-in-week row, a month layout, a WrapContentViewPager, and cancel,
 * OK and today buttons. inflate builds a detached tree for bind, which checks ten required
 * descendants in a fixed order and wraps the root only when all exist; otherwise it throws naming
 * the id whose lookup failed.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.WrapContentViewPager;

public final class BpEmployeeDetailDialogMonthViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BpEmployeeDetailDialogMonthViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpEmployeeDetailDialogMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root comes back detached, with no layout params derived from a
    // parent.
    return bind(inflater.inflate(R.layout.bp_employee_detail_dialog_month_view, null, false));
  }

  @NonNull
  public static BpEmployeeDetailDialogMonthViewBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the last lookup attempted, which on a break is the one that
    // returned null.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dayInWeekLayout;
      LinearLayout dayInWeekLayout = ViewBindings.findChildViewById(rootView, R.id.dayInWeekLayout);
      if (dayInWeekLayout == null) {
        break missingId;
      }

      id = R.id.layoutMonthTitle;
      RelativeLayout layoutMonthTitle = ViewBindings.findChildViewById(rootView, R.id.layoutMonthTitle);
      if (layoutMonthTitle == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, R.id.leftArrow);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.monthLayout;
      RelativeLayout monthLayout = ViewBindings.findChildViewById(rootView, R.id.monthLayout);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, R.id.monthTitle);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.monthView;
      // WrapContentViewPager is a project class; the found view must be assignable to it, or the
      // assignment throws ClassCastException.
      WrapContentViewPager monthView = ViewBindings.findChildViewById(rootView, R.id.monthView);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, R.id.rightArrow);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.todayButton;
      Button todayButton = ViewBindings.findChildViewById(rootView, R.id.todayButton);
      if (todayButton == null) {
        break missingId;
      }

      // All ten checks must pass before the root is cast and wrapped; a non-LinearLayout root
      // throws ClassCastException here.
      return new BpEmployeeDetailDialogMonthViewBinding((LinearLayout) rootView);
    }
    // For example, a layout lacking todayButton but having the other nine reaches here with id set
    // to R.id.todayButton, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
