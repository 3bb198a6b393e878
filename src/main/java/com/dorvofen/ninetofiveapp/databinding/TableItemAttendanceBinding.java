/*
 * Binds the table_item_attendance layout with a LinearLayout root. bind requires, in this order, a
 * CircleImageView, a name TextView, a RelativeLayout and a second TextView, and it reports the
 * first missing one by resource name in a NullPointerException. Only the root is stored.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TableItemAttendanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TableItemAttendanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so attaching it is the caller's job.
    return bind(inflater.inflate(R.layout.table_item_attendance, null, false));
  }

  @NonNull
  public static TableItemAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ci_employee_image_item;
      // Uses the de.hdodenhof CircleImageView. Putting the com.dorvofen.ui.custom class in the
      // layout makes this cast throw.
      CircleImageView ciEmployeeImageItem = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ci_employee_image_item);
      if (ciEmployeeImageItem == null) {
        break missingId;
      }

      // The ID is resolved against the root's descendants only, so the view with ID name must sit
      // inside the root and cannot be the root itself.
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_employee_avatar_item;
      RelativeLayout rlEmployeeAvatarItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_employee_avatar_item);
      if (rlEmployeeAvatarItem == null) {
        break missingId;
      }

      id = R.id.tv_abbrev_employee_name_item;
      TextView tvAbbrevEmployeeNameItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_abbrev_employee_name_item);
      if (tvAbbrevEmployeeNameItem == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null. The LinearLayout cast
      // throws ClassCastException if the root type changes.
      return new TableItemAttendanceBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that holds the first two views but lacks rl_employee_avatar_item fails
    // here with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
