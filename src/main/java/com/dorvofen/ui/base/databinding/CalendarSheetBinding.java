/*
 * Wraps the calendar_sheet layout. inflate builds it without a parent. bind requires the
 * dayOfMonth, dayOfWeek and month text views to exist before returning a binding that holds only
 * the root RelativeLayout. A missing view stops bind with a NullPointerException naming that id.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class CalendarSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CalendarSheetBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places getRoot in a container.
    return bind(inflater.inflate(R.layout.calendar_sheet, null, false));
  }

  @NonNull
  public static CalendarSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The three lookups run in order, and the first null result breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.dayOfMonth;
      TextView dayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.dayOfWeek;
      TextView dayOfWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      return new CalendarSheetBinding((RelativeLayout) rootView);
    }
    // For example, with dayOfMonth and dayOfWeek present but month absent, id is R.id.month and
    // the message gives its package:id/month resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
