/*
 * Wraps the custom_date_sheet_details layout. bind requires the tv_day_of_month, tv_day_of_week
 * and tv_month text views under the root, then returns a binding that holds only the root
 * RelativeLayout. inflate builds the layout without a parent and delegates to bind. A missing
 * child stops bind with a NullPointerException that names its id.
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

public final class CustomDateSheetDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CustomDateSheetDetailsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller adds it to a
    // hierarchy.
    return bind(inflater.inflate(R.layout.custom_date_sheet_details, null, false));
  }

  @NonNull
  public static CustomDateSheetDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in the order listed, so when several views are missing the first one in this
    // order is reported.
    missingId: {
      id = R.id.tv_day_of_month;
      TextView tvDayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new CustomDateSheetDetailsBinding((RelativeLayout) rootView);
    }
    // For example, if only tv_month is missing, id is R.id.tv_month and getResourceName gives its
    // package:id/tv_month form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
