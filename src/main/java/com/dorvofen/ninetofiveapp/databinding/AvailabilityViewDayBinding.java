/*
 * Wraps the inflated availability day-cell layout in a binding whose only exposed view is its
 * SquareFrameLayout root. inflate builds the layout detached from any parent and passes it to
 * bind. bind confirms that the indicator and day children exist, then casts the root. A missing
 * child ends in a NullPointerException that names its id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view.customviews.CircleAnimationTextView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.IndicatorView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.SquareFrameLayout;

public final class AvailabilityViewDayBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout root;

  /**
   * Public, so a caller can wrap any SquareFrameLayout directly and skip the child checks that
   * bind performs.
   */
  public AvailabilityViewDayBinding(@NonNull SquareFrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AvailabilityViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root's own layout_ attributes without
    // parent params, and the caller attaches getRoot itself.
    return bind(inflater.inflate(R.layout.availability_view_day, null, false));
  }

  @NonNull
  public static AvailabilityViewDayBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // id is set before each lookup, so after a break it holds the first id that failed. With
    // iv_indicator present but tv_day absent, the message names tv_day.
    missingId: {
      id = R.id.iv_indicator;
      IndicatorView ivIndicator = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CircleAnimationTextView tvDay = (CircleAnimationTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of another type throws
      // ClassCastException here.
      return new AvailabilityViewDayBinding((SquareFrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
