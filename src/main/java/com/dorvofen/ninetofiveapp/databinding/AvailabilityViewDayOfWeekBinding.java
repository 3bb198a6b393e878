/*
 * Binds the day-of-week header layout, whose root is a single TextView with no children to check,
 * so bind only rejects null and casts the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class AvailabilityViewDayOfWeekBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AvailabilityViewDayOfWeekBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailabilityViewDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller decides where getRoot is attached.
    return bind(inflater.inflate(R.layout.availability_view_day_of_week, null, false));
  }

  @NonNull
  public static AvailabilityViewDayOfWeekBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is stopped here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails this cast with ClassCastException.
    return new AvailabilityViewDayOfWeekBinding((TextView) rootView);
  }
}
