/*
 * Binds the position expand item layout. bind requires a colour view, a radio button and a name
 * text, in that order, before it wraps the root LinearLayout. Failure throws NullPointerException
 * naming the first missing ID. Success returns a binding that holds only the root view.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;

public final class ItemExpandPositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemExpandPositionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_expand_position, null, false));
  }

  @NonNull
  public static ItemExpandPositionBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup ends the block. Later IDs are never searched, so one run reports at
    // most one missing view.
    missingId: {
      id = R.id.color_view_position_color;
      TimesheetTypeColorView colorViewPositionColor =
          (TimesheetTypeColorView) ViewBindings.findChildViewById(rootView, id);
      if (colorViewPositionColor == null) {
        break missingId;
      }

      id = R.id.radio_button_position;
      RadioButton radioButtonPosition = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPosition == null) {
        break missingId;
      }

      id = R.id.txt_position_name;
      TextView txtPositionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPositionName == null) {
        break missingId;
      }

      // All three children were found, so the root is cast and wrapped. A root that is not a
      // LinearLayout fails here.
      return new ItemExpandPositionBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
