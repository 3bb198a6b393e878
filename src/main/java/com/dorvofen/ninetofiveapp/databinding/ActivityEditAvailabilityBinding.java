/*
 * Binds the activity_edit_availability layout, which has two toggle buttons, the availability
 * calendar, a loading indicator, a detail sheet, a week header, a time row and several labels.
 * bind checks each of these IDs beneath the root in order and throws a NullPointerException naming
 * the first one not found; success yields a binding that holds only the root ConstraintLayout.
 * inflate creates the view tree detached and passes it to bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.avloadingindicator.AVLoadingIndicatorView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view.CalendarView;

/** View binding for the activity_edit_availability layout. */
public final class ActivityEditAvailabilityBinding implements ViewBinding {
  /**
   * Same instance that was given to the constructor; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityEditAvailabilityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new root stays detached, so the caller must
    // attach it.
    return bind(inflater.inflate(R.layout.activity_edit_availability, null, false));
  }

  @NonNull
  public static ActivityEditAvailabilityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID that failed is still available after a break.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_can_work;
      // The toggle buttons are checked right after the app bar. Each findChildViewById result is
      // cast to its declared type by inference, so a view with this ID but of another class throws
      // ClassCastException instead.
      ToggleButton buttonCanWork = ViewBindings.findChildViewById(rootView, id);
      if (buttonCanWork == null) {
        break missingId;
      }

      id = R.id.button_cannot_work;
      ToggleButton buttonCannotWork = ViewBindings.findChildViewById(rootView, id);
      if (buttonCannotWork == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.indicator;
      AVLoadingIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_availability_detail_sheet;
      ConstraintLayout layoutAvailabilityDetailSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilityDetailSheet == null) {
        break missingId;
      }

      // The cast runs after the detail-sheet check: with all six earlier views found and a root
      // that is not a ConstraintLayout, it throws ClassCastException before layout_week_header is
      // checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.layout_week_header;
      LinearLayout layoutWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekHeader == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_footer_desc;
      TextView tvFooterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterDesc == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_item_count;
      TextView tvSelectedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every listed ID resolved to a view.
      return new ActivityEditAvailabilityBinding(rootView_);
    }
    // For example, if tv_time_title is missing but all views before it exist, the thrown message
    // names tv_time_title, and the later tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
