/*
 * Binds the activity_availability layout by checking, one ID at a time, that each required child
 * view exists beneath the root, from the app bar and calendar through the lock, note and state
 * labels. The first absent ID stops bind with a NullPointerException that names it; otherwise the
 * result keeps only the root ConstraintLayout. inflate creates the tree detached and sends it
 * through the same checks.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.avloadingindicator.AVLoadingIndicatorView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view.CalendarView;

/** View binding for the activity_availability layout. */
public final class ActivityAvailabilityBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAvailabilityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the new tree is detached and the caller
    // must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_availability, null, false));
  }

  @NonNull
  public static ActivityAvailabilityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies which
    // view was missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // this ID but of another class than AVLoadingIndicatorView would throw ClassCastException at
      // this line rather than reach the NullPointerException below.
      AVLoadingIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.layout_availability_detail_sheet;
      ConstraintLayout layoutAvailabilityDetailSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilityDetailSheet == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The cast runs before the layout_footer check, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later required views are also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_week_header;
      LinearLayout layoutWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new ActivityAvailabilityBinding(rootView_);
    }
    // getResourceName turns the integer ID into its full package:type/entry name; for example, a
    // missing tv_state gives a message ending in ":id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
