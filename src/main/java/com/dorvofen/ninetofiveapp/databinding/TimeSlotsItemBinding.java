/*
 * Binds a time_slots_item tree with a RelativeLayout root after checking for a drag handle image,
 * an AppCompatRadioButton and a shift time text view, in that order. Only the root is stored.
 * inflate builds a detached tree and hands it to bind, which throws on the first missing id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TimeSlotsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TimeSlotsItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.time_slots_item, null, false));
  }

  @NonNull
  public static TimeSlotsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dragger;
      ImageView ivDragger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDragger == null) {
        break missingId;
      }

      id = R.id.radio_time_slot;
      // The cast needs an AppCompatRadioButton or a subclass; a plain RadioButton under this id
      // throws ClassCastException rather than taking the missing-view path.
      AppCompatRadioButton radioTimeSlot = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      TextView tvShiftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTime == null) {
        break missingId;
      }

      // Reached only when all three children were found; none of them is kept in the binding.
      return new TimeSlotsItemBinding((RelativeLayout) rootView);
    }
    // Example: if iv_dragger and radio_time_slot exist but tv_shift_time does not, the message
    // names package:id/tv_shift_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
