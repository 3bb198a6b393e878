/*
 * Binds the availability month layout, a LinearLayout that must hold a MonthView and a month-name
 * TextView. inflate detaches the layout from any parent and passes it to bind. bind verifies both
 * children by id before wrapping the root, and reports the first absent id in a
 * NullPointerException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view.MonthView;

public final class AvailabilityViewMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public AvailabilityViewMonthBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AvailabilityViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot false, so the returned root is unattached until the caller
    // adds it.
    return bind(inflater.inflate(R.layout.availability_view_month, null, false));
  }

  @NonNull
  public static AvailabilityViewMonthBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // month_view is checked before tv_month_name, so if both are absent the message names
    // month_view only, because the first break leaves the block.
    missingId: {
      id = R.id.month_view;
      // The cast targets the app's own MonthView. A different view type under this id throws
      // ClassCastException instead of taking the missing-id path.
      MonthView monthView = (MonthView) ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children passed.
      return new AvailabilityViewMonthBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
