/*
 * Wraps the schedule_shift_popup layout, whose root is a LinearLayout, after confirming that the
 * three text views tv_copy_shift, tv_delete_shift and tv_move_shift are present. The binding holds
 * only the root.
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

public final class ScheduleShiftPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ScheduleShiftPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleShiftPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent, so the caller must attach getRoot wherever it is to be
    // shown.
    return bind(inflater.inflate(R.layout.schedule_shift_popup, null, false));
  }

  @NonNull
  public static ScheduleShiftPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id set to the
    // missing view's ID, without nesting the checks.
    missingId: {
      id = R.id.tv_copy_shift;
      TextView tvCopyShift = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_copy_shift);
      if (tvCopyShift == null) {
        break missingId;
      }

      id = R.id.tv_delete_shift;
      TextView tvDeleteShift = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_delete_shift);
      if (tvDeleteShift == null) {
        break missingId;
      }

      id = R.id.tv_move_shift;
      TextView tvMoveShift = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_move_shift);
      if (tvMoveShift == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The LinearLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new ScheduleShiftPopupBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
