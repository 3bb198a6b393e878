/*
 * Wraps the department-selection layout, a RelativeLayout that must contain two text views.
 * inflate creates a detached tree and passes it to bind, which looks up the children in order and
 * then wraps the root; a failed lookup ends in a NullPointerException whose message carries the
 * resource name.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class BpCalendarDepartmentSelectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public BpCalendarDepartmentSelectionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpCalendarDepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bp_calendar_department_selection, null, false));
  }

  @NonNull
  public static BpCalendarDepartmentSelectionBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    // Each step records the id before its lookup, so after a break id still names the view that
    // was absent; with both missing, depart is the one reported.
    missingId: {
      id = R.id.depart;
      TextView depart = ViewBindings.findChildViewById(rootView, R.id.depart);
      if (depart == null) {
        break missingId;
      }

      id = R.id.departmentName;
      TextView departmentName = ViewBindings.findChildViewById(rootView, R.id.departmentName);
      if (departmentName == null) {
        break missingId;
      }

      // The cast comes after the checks, so a wrong root type is only noticed once both children
      // are found.
      return new BpCalendarDepartmentSelectionBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
