/*
 * Checks the row_select_shift layout and wraps its RelativeLayout root. bind walks five required
 * children in a fixed order: a DateSheet, two text views, a nested RelativeLayout and an
 * AppCompatRadioButton. The first absent one stops the walk, and its ID is reported in a
 * NullPointerException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.DateSheet;

public final class RowSelectShiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RowSelectShiftBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate is bind applied to a freshly inflated, unattached tree, so the same checks guard
    // both paths.
    return bind(inflater.inflate(R.layout.row_select_shift, null, false));
  }

  @NonNull
  public static RowSelectShiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the ID of the view that was not
    // found.
    missingId: {
      id = R.id.date_sheet;
      // DateSheet is a custom view. The cast fails with ClassCastException if the layout declares
      // another class under date_sheet.
      DateSheet dateSheet = (DateSheet) ViewBindings.findChildViewById(rootView, R.id.date_sheet);
      if (dateSheet == null) {
        break missingId;
      }

      id = R.id.deparmentDetails;
      TextView deparmentDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.deparmentDetails);
      if (deparmentDetails == null) {
        break missingId;
      }

      id = R.id.greyLayout;
      RelativeLayout greyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.greyLayout);
      if (greyLayout == null) {
        break missingId;
      }

      id = R.id.rad_select_shift;
      AppCompatRadioButton radSelectShift = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, R.id.rad_select_shift);
      if (radSelectShift == null) {
        break missingId;
      }

      id = R.id.timeDetails;
      TextView timeDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeDetails);
      if (timeDetails == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top-level view is not a
      // RelativeLayout.
      return new RowSelectShiftBinding((RelativeLayout) rootView);
    }
    // Example: if date_sheet, deparmentDetails and greyLayout are found but rad_select_shift is
    // not, id is R.id.rad_select_shift here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
