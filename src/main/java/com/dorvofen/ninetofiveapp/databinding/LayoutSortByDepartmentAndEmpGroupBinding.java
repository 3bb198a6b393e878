/*
 * Binds a sort-by panel made of two switches, for departments and employee groups, their labels
 * and a header text. bind checks the five ids in order and throws NullPointerException naming the
 * first one it cannot find. When all five are present, it wraps only the root ConstraintLayout.
 * inflate builds the layout without a parent and sends it through bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutSortByDepartmentAndEmpGroupBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public LayoutSortByDepartmentAndEmpGroupBinding(@NonNull ConstraintLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static LayoutSortByDepartmentAndEmpGroupBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.sw_departments;
        // The switches only have to exist here. With sw_departments absent, id equals
        // R.id.sw_departments at the break and the remaining four lookups are skipped.
        SwitchCompat swDepartments = ViewBindings.findChildViewById(rootView, R.id.sw_departments);
        if (swDepartments == null) {
          break missingId;
        }

        id = R.id.sw_employee_groups;
        SwitchCompat swEmployeeGroups = ViewBindings.findChildViewById(rootView, R.id.sw_employee_groups);
        if (swEmployeeGroups == null) {
          break missingId;
        }

        id = R.id.tv_departments;
        TextView tvDepartments = ViewBindings.findChildViewById(rootView, R.id.tv_departments);
        if (tvDepartments == null) {
          break missingId;
        }

        id = R.id.tv_employee_groups;
        TextView tvEmployeeGroups = ViewBindings.findChildViewById(rootView, R.id.tv_employee_groups);
        if (tvEmployeeGroups == null) {
          break missingId;
        }

        id = R.id.tv_header_sort_by;
        TextView tvHeaderSortBy = ViewBindings.findChildViewById(rootView, R.id.tv_header_sort_by);
        if (tvHeaderSortBy == null) {
          break missingId;
        }

        // The ConstraintLayout cast comes after every lookup, so a wrong root type surfaces only
        // once all five children are found.
        return new LayoutSortByDepartmentAndEmpGroupBinding((ConstraintLayout) rootView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSortByDepartmentAndEmpGroupBinding inflate(@NonNull LayoutInflater inflater
        ) {
      // The parent is null and attachToRoot is false, so the root is returned on its own for the
      // caller to place.
      View root = inflater.inflate(R.layout.layout_sort_by_department_and_emp_group, null, false);
      return bind(root);
    }
 }
