/*
 * Wraps the fragment_calendar_picker_landscape layout. inflate builds the view tree and hands it
 * to bind, which checks that seven required descendants exist and then wraps the root. Only the
 * root RelativeLayout is kept, so callers reach every other view through it. A missing descendant
 * ends in a NullPointerException that names its resource, and a root of another type fails the
 * final cast with a ClassCastException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.CompactCalendarView;

public final class FragmentCalendarPickerLandscapeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same instance, widened to View.
   */
  @NonNull
  public final RelativeLayout rootView;

  public FragmentCalendarPickerLandscapeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarPickerLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the tree detached and without a
    // parent's layout params, so the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.fragment_calendar_picker_landscape, null, false));
  }

  @NonNull
  public static FragmentCalendarPickerLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labelled block lands on the throw below while id still holds the id
    // that failed. For example, if back_swipe is found but btnToday is not, the later ids are
    // never checked and the message names btnToday.
    missingId: {
      id = R.id.back_swipe;
      ImageView backSwipe = ViewBindings.findChildViewById(rootView, id);
      if (backSwipe == null) {
        break missingId;
      }

      id = R.id.btnToday;
      TextView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.departmentName;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.department_picker_layout;
      RelativeLayout departmentPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentPickerLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven checks pass, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentCalendarPickerLandscapeBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
