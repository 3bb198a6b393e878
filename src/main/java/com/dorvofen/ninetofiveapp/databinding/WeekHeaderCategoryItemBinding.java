/*
 * Checks that a week_header_category_item tree holds the collapse button, a
 * TimesheetTypeColorView, two heading TextViews and the layout_name container, then wraps the
 * RelativeLayout root. bind walks these five IDs in order and stops at the first absent one.
 * inflate feeds it a freshly built tree, and getRoot returns the wrapped root.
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

public final class WeekHeaderCategoryItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekHeaderCategoryItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekHeaderCategoryItemBinding bind(@NonNull View rootView) {
    // Each missingId assignment precedes its lookup, so the ID left in it when a lookup fails is
    // the one reported.
    int missingId = R.id.civ_button_collapse;
    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.civ_button_collapse) != null) {
      missingId = R.id.color_view_category_color;
      // The view found under this ID is cast to the app's TimesheetTypeColorView, so a view of an
      // unrelated class with this ID throws ClassCastException instead of the missing-view error.
      if ((TimesheetTypeColorView) ViewBindings.findChildViewById(rootView, R.id.color_view_category_color) != null) {
        // The root is cast only after two checks pass, so a root of the wrong type is reported
        // only when both of those children exist.
        RelativeLayout layout = (RelativeLayout) rootView;
        missingId = R.id.heading_category;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.heading_category) != null) {
          missingId = R.id.heading_cost;
          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.heading_cost) != null) {
            missingId = R.id.layout_name;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_name) != null) {
              return new WeekHeaderCategoryItemBinding(layout);
            }
          }
        }
      }
    }
    // For example, a tree missing only heading_cost reaches this line with missingId set to
    // heading_cost.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_header_category_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
