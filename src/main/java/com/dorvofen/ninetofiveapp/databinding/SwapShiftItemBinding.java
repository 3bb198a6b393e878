/*
 * Checks the swap_shift_item layout and wraps its RelativeLayout root. bind looks up six children
 * in order: a CalendarSheet, a delete ImageView, a divider and three text views. It throws a
 * NullPointerException naming the first one that is missing. Only the divider is kept alongside
 * the root, in secondDivider.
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
import com.dorvofen.ui.custom.CalendarSheet;

public final class SwapShiftItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found under R.id.second_divider, typed as a plain View. It is never null once
   * bind returns.
   */
  @NonNull
  public final View secondDivider;

  public SwapShiftItemBinding(@NonNull RelativeLayout rootView, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapShiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so its root carries no layout params until the caller
    // attaches it.
    return bind(inflater.inflate(R.layout.swap_shift_item, null, false));
  }

  @NonNull
  public static SwapShiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bp_calendarSheet_item;
      // CalendarSheet is a custom view. The cast throws ClassCastException if the layout places
      // another class under this ID.
      CalendarSheet bpCalendarSheetItem = (CalendarSheet) ViewBindings.findChildViewById(rootView, R.id.bp_calendarSheet_item);
      if (bpCalendarSheetItem == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.deleteBtn);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.second_divider;
      // No cast is applied, so any view class passes this check as long as the ID is present.
      View secondDivider = ViewBindings.findChildViewById(rootView, R.id.second_divider);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.tv_shift_department_and_group;
      TextView tvShiftDepartmentAndGroup = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shift_department_and_group);
      if (tvShiftDepartmentAndGroup == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      TextView tvShiftTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shift_time);
      if (tvShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_shift_type;
      TextView tvShiftType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shift_type);
      if (tvShiftType == null) {
        break missingId;
      }

      // The same divider object found above is handed to the constructor, so the field and the
      // tree share it.
      return new SwapShiftItemBinding((RelativeLayout) rootView, secondDivider);
    }
    // Example: with the first five views present and tv_shift_type absent, id equals
    // R.id.tv_shift_type here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
