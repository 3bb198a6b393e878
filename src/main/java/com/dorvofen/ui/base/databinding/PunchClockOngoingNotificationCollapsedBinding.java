/*
 * Wraps the punch_clock_ongoing_notification_collapsed layout. bind requires the
 * punch_clock_collapsed_notification_title TextView under a LinearLayout root and keeps only the
 * root. inflate builds the layout without a parent and delegates to bind. If the title is absent,
 * bind throws a NullPointerException naming its id.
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

public final class PunchClockOngoingNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PunchClockOngoingNotificationCollapsedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchClockOngoingNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent returns the layout root unattached, so the caller decides where it goes.
    return bind(inflater.inflate(R.layout.punch_clock_ongoing_notification_collapsed, null, false));
  }

  @NonNull
  public static PunchClockOngoingNotificationCollapsedBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view if it is missing.
    int id;
    // With a single lookup, any break leaves id equal to the collapsed title id.
    missingId: {
      id = R.id.punch_clock_collapsed_notification_title;
      TextView punchClockCollapsedNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (punchClockCollapsedNotificationTitle == null) {
        break missingId;
      }

      return new PunchClockOngoingNotificationCollapsedBinding((LinearLayout) rootView);
    }
    // The message ends with the title's package:id resource name; the cast to LinearLayout runs
    // only after the title is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
