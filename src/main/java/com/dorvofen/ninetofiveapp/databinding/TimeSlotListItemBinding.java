/*
 * Binds a time_slot_list_item tree whose root is the SwipeLayout from the swipe library, after
 * checking for a LinearLayout bottom_wrapper and a RelativeLayout rl_item_container. Only the root
 * is kept. A missing child ends the bind with an exception that names it.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dorvofen.ninetofiveapp.R;

public final class TimeSlotListItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  public TimeSlotListItemBinding(@NonNull SwipeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.time_slot_list_item, null, false));
  }

  @NonNull
  public static TimeSlotListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_wrapper is checked first, so a tree missing both children reports bottom_wrapper.
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.rl_item_container;
      RelativeLayout rlItemContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlItemContainer == null) {
        break missingId;
      }

      // Requires the root to be a SwipeLayout; any other root class throws ClassCastException here
      // after both lookups have passed.
      return new TimeSlotListItemBinding((SwipeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
