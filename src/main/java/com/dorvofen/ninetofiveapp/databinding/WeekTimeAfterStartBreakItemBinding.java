/*
 * Checks that a week_time_after_start_break_item tree holds six descendants and wraps its
 * LinearLayout root. These are a CheckBox, two RelativeLayout containers, a MaskedEditText for the
 * duration and two TextViews. bind checks them in a fixed order and throws at the first one that
 * is absent. inflate supplies the tree, and getRoot returns the root.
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
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class WeekTimeAfterStartBreakItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public WeekTimeAfterStartBreakItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekTimeAfterStartBreakItemBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so the ID it holds when a lookup returns null is the
    // first absent child.
    int missingId = R.id.checkTimeAfterStart;
    if ((CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkTimeAfterStart) != null) {
      missingId = R.id.durationLayout;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.durationLayout) != null) {
        missingId = R.id.durationTextView;
        // The duration field is cast to MaskedEditText from the imported library, so a plain
        // EditText under this ID throws ClassCastException.
        if ((MaskedEditText) ViewBindings.findChildViewById(rootView, R.id.durationTextView) != null) {
          // The root is cast to LinearLayout only after three children are found, so a root of
          // another type is reported only when those three exist.
          LinearLayout layout = (LinearLayout) rootView;
          missingId = R.id.timeAfterStartDuration;
          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.timeAfterStartDuration) != null) {
            missingId = R.id.timeAfterStartLayout;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.timeAfterStartLayout) != null) {
              missingId = R.id.timeAfterStartTitle;
              if ((TextView) ViewBindings.findChildViewById(rootView, R.id.timeAfterStartTitle) != null) {
                // The remaining three checks cover the title, duration text and container of the
                // time-after-start row.
                return new WeekTimeAfterStartBreakItemBinding(layout);
              }
            }
          }
        }
      }
    }
    // For example, a tree missing durationLayout reports durationLayout, even if later IDs are
    // also missing.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekTimeAfterStartBreakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_time_after_start_break_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
