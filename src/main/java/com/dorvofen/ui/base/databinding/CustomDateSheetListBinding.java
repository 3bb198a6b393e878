/*
 * Wraps the custom_date_sheet_list layout. bind requires the tv_day_of_month and tv_month text
 * views under a LinearLayout root and keeps only the root. inflate builds the layout without a
 * parent and delegates to bind. The first missing child makes bind throw a NullPointerException
 * naming its id.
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

public final class CustomDateSheetListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CustomDateSheetListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent, so attaching getRoot is left to the caller.
    return bind(inflater.inflate(R.layout.custom_date_sheet_list, null, false));
  }

  @NonNull
  public static CustomDateSheetListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break leaves id holding the id of the lookup that returned null.
    missingId: {
      id = R.id.tv_day_of_month;
      TextView tvDayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new CustomDateSheetListBinding((LinearLayout) rootView);
    }
    // For example, with tv_day_of_month missing, the second lookup never runs and the message
    // names tv_day_of_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
