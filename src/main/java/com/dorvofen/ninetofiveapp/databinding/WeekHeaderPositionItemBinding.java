/*
 * Confirms that a week_header_position_item tree holds the plus button, a TimesheetTypeColorView,
 * the heading_position TextView and the layout_name container, then wraps the RelativeLayout root.
 * bind walks these four IDs in order and throws on the first absent one. inflate passes it a new
 * tree, and getRoot returns the stored root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;

public final class WeekHeaderPositionItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekHeaderPositionItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekHeaderPositionItemBinding bind(@NonNull View rootView) {
    // missingId is set ahead of each lookup, so the exception reports the first absent child in
    // check order.
    int missingId = R.id.civ_button_plus;
    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.civ_button_plus) != null) {
      missingId = R.id.color_view_position_color;
      if ((TimesheetTypeColorView) ViewBindings.findChildViewById(rootView, R.id.color_view_position_color) != null) {
        // The root cast follows the first two checks, so a root of the wrong type surfaces only
        // after both of those children are found.
        RelativeLayout layout = (RelativeLayout) rootView;
        missingId = R.id.heading_position;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.heading_position) != null) {
          missingId = R.id.layout_name;
          if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_name) != null) {
            // Only the root is stored, so callers must find heading_position and the other
            // children themselves.
            return new WeekHeaderPositionItemBinding(layout);
          }
        }
      }
    }
    // For example, a tree that has every child except layout_name ends here with missingId set to
    // layout_name.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekHeaderPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_header_position_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
