/*
 * Wraps the inflated schedule date picker layout, whose root must be a LinearLayout, and checks at
 * bind time that seven required child views are present. inflate builds the view tree with no
 * parent and hands it to bind. bind looks up each id in a fixed order and throws with the resource
 * name of the first one not found; otherwise it returns an instance holding only the root. The
 * child views found during the check are not stored in the binding.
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
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

public final class FragmentScheduleDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentScheduleDatePickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root view, detached,
    // so bind receives that root rather than a container.
    return bind(inflater.inflate(R.layout.fragment_schedule_date_picker, null, false));
  }

  @NonNull
  public static FragmentScheduleDatePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.calendar_view;
      // findChildViewById searches below the root, and the declared type acts as a cast on the
      // result, so a view with this id but of another class throws ClassCastException rather than
      // the missing-view error.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root cast runs only after calendar_view is found, so a missing calendar view is
      // reported before a root of the wrong type would throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_week_header;
      LinearLayout layoutWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_button_back;
      ImageButton toolbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_today;
      TextView toolbarToday = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToday == null) {
        break missingId;
      }

      return new FragmentScheduleDatePickerBinding(rootLayout);
    }
    // id still holds the last id tried. For example, if the toolbar layout is absent, the
    // calendar_view check has passed, id is R.id.layout_toolbar, and the message names it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
