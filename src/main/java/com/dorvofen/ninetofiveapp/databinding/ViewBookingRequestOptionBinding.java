/*
 * Wraps view_booking_request_option. bind checks that the FrameLayout root holds two TextViews,
 * the menu option and the menu title, and returns a binding that stores only the root; inflate
 * inflates the layout with no parent and calls bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ViewBookingRequestOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewBookingRequestOptionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingRequestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_booking_request_option, null, false));
  }

  @NonNull
  public static ViewBookingRequestOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The option TextView is checked before the title, so when both are absent the error names
      // tv_booking_request_menu_option.
      id = R.id.tv_booking_request_menu_option;
      TextView tvBookingRequestMenuOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingRequestMenuOption == null) {
        break missingId;
      }

      id = R.id.tv_booking_request_menu_title;
      TextView tvBookingRequestMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingRequestMenuTitle == null) {
        break missingId;
      }

      return new ViewBookingRequestOptionBinding((FrameLayout) rootView);
    }
    // Reached only by a break from the block above; resolving the ID to its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
