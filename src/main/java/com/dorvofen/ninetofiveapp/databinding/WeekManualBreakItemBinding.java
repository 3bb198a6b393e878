/*
 * Validates a week_manual_break_item tree, which must contain a delete icon and three TextViews
 * for end time, start time and the label, and wraps its RelativeLayout root. bind checks these
 * four IDs in order, and inflate feeds it a newly built tree. getRoot returns the root, the only
 * view kept.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class WeekManualBreakItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekManualBreakItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekManualBreakItemBinding bind(@NonNull View rootView) {
    // missingId is advanced before each lookup, so a failure names the first absent child;
    // endTimeManual is checked before startTimeManual.
    int missingId = R.id.deleteTimeManual;
    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.deleteTimeManual) != null) {
      missingId = R.id.endTimeManual;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.endTimeManual) != null) {
        missingId = R.id.startTimeManual;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.startTimeManual) != null) {
          missingId = R.id.timeManualTextView;
          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.timeManualTextView) != null) {
            // The root cast happens only after all four children are found, so a wrong root type
            // is reported only when none of them is missing.
            return new WeekManualBreakItemBinding((RelativeLayout) rootView);
          }
        }
      }
    }
    // For example, a tree missing only startTimeManual yields a message ending in
    // id/startTimeManual.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekManualBreakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_manual_break_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
