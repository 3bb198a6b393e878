/*
 * Wraps the inflated quick_time_time_slots layout, whose root must be a RelativeLayout. inflate
 * builds the view tree and hands it to bind, which checks that four required children exist before
 * it creates the binding. Callers then reach the tree through getRoot or rootView.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class QuickTimeTimeSlotsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public QuickTimeTimeSlotsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickTimeTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the returned root is
    // detached and the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.quick_time_time_slots, null, false));
  }

  @NonNull
  public static QuickTimeTimeSlotsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup just tried, so breaking out leaves it naming the first
    // missing view. Example: if recycler_view is absent, the first two checks pass, id is
    // R.id.recycler_view at the break, and the exception names it.
    missingId: {
      id = R.id.editTimeSlots;
      TextView editTimeSlots = (TextView) ViewBindings.findChildViewById(rootView, R.id.editTimeSlots);
      if (editTimeSlots == null) {
        break missingId;
      }

      id = R.id.no_time_slot_found;
      TextView noTimeSlotFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_time_slot_found);
      if (noTimeSlotFound == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_slots_area;
      RelativeLayout timeSlotsArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.time_slots_area);
      if (timeSlotsArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new QuickTimeTimeSlotsBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
