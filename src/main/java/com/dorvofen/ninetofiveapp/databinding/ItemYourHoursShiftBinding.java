/*
 * Binds the your-hours shift item view and exposes only its root LinearLayout. bind checks the
 * same eighteen child ids, in the same order, as the shift widget binding's bind. Unlike that
 * bind, it keeps none of them as fields, so code using this binding must find those children
 * itself. The first absent id ends the checks and is reported by name in a NullPointerException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemYourHoursShiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemYourHoursShiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourHoursShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate uses a null parent and attachToRoot false, so the root comes back unattached and the
    // caller must add it to a container.
    return bind(inflater.inflate(R.layout.item_your_hours_shift, null, false));
  }

  @NonNull
  public static ItemYourHoursShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Only presence is checked here: no lookup result is cast, so a child of any view class under
    // these ids passes, unlike the typed casts in the shift widget binding.
    missingId: {
      if (ViewBindings.findChildViewById(rootView, id = R.id.breakCountView) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.date_sheet) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.function) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.ic_bookedEmployee) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.iv_shift_note) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.iv_shift_punch_in) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.iv_shift_punch_out) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_booked_counter) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_content_shift) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_icons) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_secondary_text) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_top) == null) {
        break missingId;
      }

      // As in the shift widget binding, the cast is placed after layout_top, so a root that is not
      // a LinearLayout throws ClassCastException here rather than the named-id exception.
      LinearLayout root = (LinearLayout) rootView;

      if (ViewBindings.findChildViewById(rootView, id = R.id.triangle_color_shift_type) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_availability_mark) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_bookedEmployeeCounter) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_secondary_line) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_tertiary_line) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_title) == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view.
      return new ItemYourHoursShiftBinding(root);
    }
    // For example, if iv_shift_punch_out is the first absent id, id holds it at the break and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
