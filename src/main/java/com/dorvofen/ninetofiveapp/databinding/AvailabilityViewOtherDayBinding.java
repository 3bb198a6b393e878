/*
 * Binds the other-day cell layout, a FrameLayout with one required tv_day TextView. bind throws a
 * NullPointerException naming that id when it is absent, and otherwise wraps the root.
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

public final class AvailabilityViewOtherDayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public AvailabilityViewOtherDayBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AvailabilityViewOtherDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell is returned unattached and the caller places getRoot.
    return bind(inflater.inflate(R.layout.availability_view_other_day, null, false));
  }

  @NonNull
  public static AvailabilityViewOtherDayBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // With only one required child, tv_day is the only id this path can report. getResourceName
    // gives it in package:id/name form.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new AvailabilityViewOtherDayBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
