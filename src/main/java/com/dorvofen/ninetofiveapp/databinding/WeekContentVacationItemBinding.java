/*
 * Validates a week_content_vacation_item tree, which must contain vacation_icon and vacation_tv,
 * and wraps its RelativeLayout root. inflate builds the tree with no parent, bind checks the two
 * children in order, and getRoot returns the root.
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

public final class WeekContentVacationItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekContentVacationItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekContentVacationItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a wrong root type is reported ahead of any missing
    // child.
    RelativeLayout layout = (RelativeLayout) rootView;
    // missingId is set before each lookup, so when vacation_icon exists but vacation_tv does not,
    // the message names vacation_tv.
    int missingId = R.id.vacation_icon;
    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.vacation_icon) != null) {
      missingId = R.id.vacation_tv;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.vacation_tv) != null) {
        return new WeekContentVacationItemBinding(layout);
      }
    }
    // Reached only when a lookup returns null; the message has the form Missing required view with
    // ID: package:id/name.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekContentVacationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_content_vacation_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
