/*
 * Binds the timesheet-type selection layout. bind checks five descendants: an ExpandableListView,
 * a checkmark image, a ListView, a toolbar title and a Toolbar. The binding keeps only the
 * LinearLayout root, so callers reach the child views by other means.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ActivitySelectTimesheetTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivitySelectTimesheetTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimesheetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and left unattached for the caller to place.
    return bind(inflater.inflate(R.layout.activity_select_timesheet_type, null, false));
  }

  @NonNull
  public static ActivitySelectTimesheetTypeBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.expandableListView;
      // Both an ExpandableListView and a plain ListView must be present. If a view carries one of
      // these IDs but has another type, the unchecked assignment throws ClassCastException.
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_checkmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only when every ID is
      // present.
      return new ActivitySelectTimesheetTypeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
