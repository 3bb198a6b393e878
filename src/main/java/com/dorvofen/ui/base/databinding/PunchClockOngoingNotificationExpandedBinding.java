/*
 * Wraps the punch_clock_ongoing_notification_expanded layout. bind requires three TextViews under
 * a LinearLayout root: duration text, shift details and time text. The binding keeps only the
 * root. inflate builds the layout without a parent and delegates to bind. The first missing child
 * in lookup order makes bind throw a NullPointerException naming its id.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class PunchClockOngoingNotificationExpandedBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  public PunchClockOngoingNotificationExpandedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchClockOngoingNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached anywhere.
    return bind(inflater.inflate(R.layout.punch_clock_ongoing_notification_expanded, null, false));
  }

  @NonNull
  public static PunchClockOngoingNotificationExpandedBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run as duration, shift details, then time text, so that order decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.punch_clock_expanded_notification_duration_text;
      TextView punchClockExpandedNotificationDurationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (punchClockExpandedNotificationDurationText == null) {
        break missingId;
      }

      // This lookup is reached only when the duration text was found.
      id = R.id.punch_clock_expanded_notification_shift_details;
      TextView punchClockExpandedNotificationShiftDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (punchClockExpandedNotificationShiftDetails == null) {
        break missingId;
      }

      id = R.id.punch_clock_expanded_notification_time_text;
      TextView punchClockExpandedNotificationTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (punchClockExpandedNotificationTimeText == null) {
        break missingId;
      }

      return new PunchClockOngoingNotificationExpandedBinding((LinearLayout) rootView);
    }
    // For example, if the duration and shift details views exist but the time text does not, id is
    // R.id.punch_clock_expanded_notification_time_text and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
