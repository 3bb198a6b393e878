/*
 * Binds a layout of two buttons, negative and positive, inside a LinearLayout root. bind requires
 * both buttons but keeps only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ApproveShiftTwoButtonsModernBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ApproveShiftTwoButtonsModernBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveShiftTwoButtonsModernBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.approve_shift_two_buttons_modern, null, false));
  }

  @NonNull
  public static ApproveShiftTwoButtonsModernBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      // Checked first, so if both buttons are absent the exception names negative.
      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // The cast comes after both checks, so a missing button is reported ahead of a wrong root
      // type.
      return new ApproveShiftTwoButtonsModernBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
