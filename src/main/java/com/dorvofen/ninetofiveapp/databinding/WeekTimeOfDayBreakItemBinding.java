/*
 * Confirms that a week_time_of_day_break_item tree holds eight descendants: a CheckBox, start, end
 * and value TextViews, default and title labels, and two RelativeLayout containers. It then wraps
 * the LinearLayout root. bind tests the IDs in a fixed order and throws on the first absent one.
 * inflate builds the tree with no parent, and getRoot returns the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class WeekTimeOfDayBreakItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public WeekTimeOfDayBreakItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekTimeOfDayBreakItemBinding bind(@NonNull View rootView) {
    // missingId always holds the ID under test, so the exception names the earliest missing child
    // in check order.
    int missingId = R.id.checkTimeOfDay;
    if ((CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkTimeOfDay) != null) {
      missingId = R.id.endTimeTextView;
      // endTimeTextView is checked before fromLayout and startTimeTextView, so when several are
      // missing the end time is reported first.
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.endTimeTextView) != null) {
        missingId = R.id.fromLayout;
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.fromLayout) != null) {
          missingId = R.id.startTimeTextView;
          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.startTimeTextView) != null) {
            // The LinearLayout cast follows four successful lookups, so a root of the wrong type
            // is reported only when those four children exist.
            LinearLayout layout = (LinearLayout) rootView;
            missingId = R.id.timeOfDayDefault;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.timeOfDayDefault) != null) {
              missingId = R.id.timeOfDayLayout;
              if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.timeOfDayLayout) != null) {
                missingId = R.id.timeOfDayTitle;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.timeOfDayTitle) != null) {
                  missingId = R.id.timeOfDayValueTextView;
                  // timeOfDayValueTextView is the last check, reached only when the other seven
                  // are found.
                  if ((TextView) ViewBindings.findChildViewById(rootView, R.id.timeOfDayValueTextView) != null) {
                    return new WeekTimeOfDayBreakItemBinding(layout);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, a tree missing only timeOfDayTitle produces a message ending in
    // id/timeOfDayTitle.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekTimeOfDayBreakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_time_of_day_break_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
