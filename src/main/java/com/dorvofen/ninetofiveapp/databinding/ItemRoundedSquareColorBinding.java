/*
 * Binds the rounded-square colour item layout. bind requires a TimesheetTypeColorView and a
 * selector ImageView, in that order, before wrapping the root RelativeLayout. A missing one throws
 * NullPointerException naming its ID. Only the root is kept in the binding.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;

public final class ItemRoundedSquareColorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemRoundedSquareColorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundedSquareColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the view stays detached until the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.item_rounded_square_color, null, false));
  }

  @NonNull
  public static ItemRoundedSquareColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_color;
      // The view under imv_color must be a TimesheetTypeColorView. Any other type makes this cast
      // throw ClassCastException rather than the missing-view error.
      TimesheetTypeColorView imvColor = (TimesheetTypeColorView) ViewBindings.findChildViewById(rootView, id);
      if (imvColor == null) {
        break missingId;
      }

      id = R.id.imv_color_selector;
      ImageView imvColorSelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvColorSelector == null) {
        break missingId;
      }

      // Both children were found. The root must be a RelativeLayout for this cast to succeed.
      return new ItemRoundedSquareColorBinding((RelativeLayout) rootView);
    }
    // id holds whichever of the two IDs failed. imv_color is reported if both are absent, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
