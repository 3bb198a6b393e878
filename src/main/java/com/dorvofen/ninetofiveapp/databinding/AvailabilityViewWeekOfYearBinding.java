/*
 * Binds the week-of-year cell layout. Its FrameLayout root must contain a tv_day TextView, and
 * bind reports that id through a NullPointerException when the lookup returns null.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class AvailabilityViewWeekOfYearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public AvailabilityViewWeekOfYearBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AvailabilityViewWeekOfYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent, so the root's layout_ attributes are not turned into
    // params until the caller attaches it.
    return bind(inflater.inflate(R.layout.availability_view_week_of_year, null, false));
  }

  @NonNull
  public static AvailabilityViewWeekOfYearBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // The single lookup decides the outcome: null jumps past the return to the exception, and a
    // found view leads to the root cast.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AvailabilityViewWeekOfYearBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
