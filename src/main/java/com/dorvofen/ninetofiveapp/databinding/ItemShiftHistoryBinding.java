/*
 * Binds the shift-history item view and exposes only its root LinearLayout. bind requires four
 * child ids to be present and checks them in a fixed order. The first missing one ends the checks
 * and is named in a NullPointerException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemShiftHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemShiftHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_shift_history, null, false));
  }

  @NonNull
  public static ItemShiftHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // If several views are absent, only the earliest in this order is reported; for example, with
    // both datetime and tv_history missing, the message names datetime.
    missingId: {
      if (ViewBindings.findChildViewById(rootView, id = R.id.RelativeLayout1) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.datetime) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_employee_username_item) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_history) == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, when the root is
      // some other view type.
      return new ItemShiftHistoryBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
