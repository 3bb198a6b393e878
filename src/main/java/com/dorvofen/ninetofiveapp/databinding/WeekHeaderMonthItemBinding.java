/*
 * Checks that a week_header_month_item tree contains thirteen descendants, then wraps its
 * RelativeLayout root. These are the date and day containers, a divider, a dot CircleImageView,
 * the 3-day and 7-day info and hide icons, the payroll area, an avatar container and three
 * TextViews. bind tests them in a fixed order and throws at the first one that is absent. inflate
 * supplies a freshly built tree, and getRoot returns the root.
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
import de.hdodenhof.circleimageview.CircleImageView;

public final class WeekHeaderMonthItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekHeaderMonthItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekHeaderMonthItemBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each lookup, so it always names the check in progress when a
    // null comes back.
    int missingId = R.id.date_layout;
    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.date_layout) != null) {
      missingId = R.id.day_layout;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.day_layout) != null) {
        missingId = R.id.divider;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.divider) != null) {
          // The cast that follows uses the CircleImageView named in this file's import list, so a
          // view of another class under dot_image throws ClassCastException.
          missingId = R.id.dot_image;
          // The CircleImageView here comes from com.dorvofen.ui.custom.circleimageview, not from
          // the class imported by WeekHeaderItemBinding.
          if ((CircleImageView) ViewBindings.findChildViewById(rootView, R.id.dot_image) != null) {
            missingId = R.id.info3days;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.info3days) != null) {
              missingId = R.id.info7days;
              if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.info7days) != null) {
                missingId = R.id.iv_3days_hide;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_3days_hide) != null) {
                  missingId = R.id.iv_7days_hide;
                  if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_7days_hide) != null) {
                    missingId = R.id.payroll_area;
                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.payroll_area) != null) {
                      missingId = R.id.rl_employee_avatar_mail_item;
                      // A view of another class under this ID, or under any other checked ID,
                      // fails the cast rather than the null test.
                      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_employee_avatar_mail_item)
                          != null) {
                        missingId = R.id.tv_date_month;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date_month) != null) {
                          missingId = R.id.tv_day_on;
                          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_day_on) != null) {
                            missingId = R.id.tv_hours;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hours) != null) {
                              // The root is cast only here, after all thirteen children are found,
                              // so a wrong root type is reported last.
                              return new WeekHeaderMonthItemBinding((RelativeLayout) rootView);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if only tv_day_on and tv_hours are missing, the message names tv_day_on,
    // because it comes earlier in check order.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekHeaderMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout_ attributes on the XML root are not resolved against a
    // container.
    return bind(inflater.inflate(R.layout.week_header_month_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
