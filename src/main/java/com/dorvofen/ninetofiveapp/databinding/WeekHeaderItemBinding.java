/*
 * Validates a week_header_item tree, which must hold nine descendants, and wraps its
 * RelativeLayout root. The descendants include an avatar CircleImageView, the collapse and plus
 * buttons, a TimesheetTypeColorView, heading texts, containers and an employee abbreviation label.
 * bind checks them in a fixed order and throws at the first absent one. inflate supplies a new
 * tree, and getRoot exposes only the root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class WeekHeaderItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekHeaderItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekHeaderItemBinding bind(@NonNull View rootView) {
    // missingId moves forward one ID per successful lookup, so its value at a failure is the first
    // child in check order that is absent.
    int missingId = R.id.civ_avatar_category;
    // The avatar lookup is cast to the de.hdodenhof CircleImageView imported above.
    if ((CircleImageView) ViewBindings.findChildViewById(rootView, R.id.civ_avatar_category) != null) {
      missingId = R.id.civ_button_collapse;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.civ_button_collapse) != null) {
        missingId = R.id.civ_button_plus;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.civ_button_plus) != null) {
          missingId = R.id.color_view_position_color;
          if ((TimesheetTypeColorView) ViewBindings.findChildViewById(rootView, R.id.color_view_position_color) != null) {
            // The root cast waits until four children are found, so a wrong root type surfaces
            // only when those four exist.
            RelativeLayout layout = (RelativeLayout) rootView;
            missingId = R.id.heading_category;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.heading_category) != null) {
              missingId = R.id.heading_cost;
              if ((TextView) ViewBindings.findChildViewById(rootView, R.id.heading_cost) != null) {
                missingId = R.id.layout_name;
                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_name) != null) {
                  missingId = R.id.rl_employee_avatar;
                  if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_employee_avatar) != null) {
                    missingId = R.id.tv_abbrev_employee;
                    // The last required child, tv_abbrev_employee, is reached only when the other
                    // eight were all found.
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_abbrev_employee) != null) {
                      return new WeekHeaderItemBinding(layout);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, a tree lacking both rl_employee_avatar and tv_abbrev_employee reports only
    // rl_employee_avatar, because it is checked first.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the root unattached, so the caller decides where
    // it goes.
    return bind(inflater.inflate(R.layout.week_header_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
