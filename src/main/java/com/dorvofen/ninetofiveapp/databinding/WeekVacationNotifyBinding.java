/*
 * Validates a week_vacation_notify tree, which must contain a note icon and two TextViews for
 * vacation content and title, and wraps its RelativeLayout root. inflate builds the tree without a
 * parent and hands it to bind, which checks the three IDs in order. getRoot returns the root, and
 * none of the found children are kept.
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

public final class WeekVacationNotifyBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekVacationNotifyBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekVacationNotifyBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so when noteIcon exists but vacationContent does not,
    // the message names vacationContent.
    int missingId = R.id.noteIcon;
    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.noteIcon) != null) {
      missingId = R.id.vacationContent;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.vacationContent) != null) {
        missingId = R.id.vacationTitle;
        // vacationTitle is checked after vacationContent, so it is reported only when both earlier
        // children exist.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.vacationTitle) != null) {
          // The root cast happens only after all three lookups pass, so a wrong root type is
          // reported only when nothing is missing.
          return new WeekVacationNotifyBinding((RelativeLayout) rootView);
        }
      }
    }
    // getResourceName expands the ID into package:id/name for the message of the
    // NullPointerException thrown on the next line.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekVacationNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToRoot is false with a null parent, so the returned root has no parent until the
    // caller adds it.
    return bind(inflater.inflate(R.layout.week_vacation_notify, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
