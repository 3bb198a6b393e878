/*
 * Binds the select-department item layout. bind casts the root to LinearLayout first, then
 * requires a selection image, a group name text and a number text, in that order. A missing child
 * throws NullPointerException naming its ID. The binding stores only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemSelectDepartmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSelectDepartmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so placing getRoot() in a container is up
    // to the caller.
    return bind(inflater.inflate(R.layout.item_select_department, null, false));
  }

  @NonNull
  public static ItemSelectDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when children are also missing, unlike the bindings that cast only
      // at the end.
      LinearLayout linearLayoutRootView = (LinearLayout) rootView;
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_employee_group_name;
      TextView tvEmployeeGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeGroupName == null) {
        break missingId;
      }

      id = R.id.tv_employee_number;
      TextView tvEmployeeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNumber == null) {
        break missingId;
      }

      // The root was already cast before the checks, and after three successful lookups it is
      // wrapped as is.
      return new ItemSelectDepartmentBinding(linearLayoutRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
