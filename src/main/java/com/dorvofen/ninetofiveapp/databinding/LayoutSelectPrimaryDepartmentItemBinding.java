/*
 * Binds a row for choosing a primary department. bind checks that four child views exist, in this
 * order: checkbox, details text, name text and start image. It then wraps the root as a
 * ConstraintLayout, and the children are checked but not kept, so the binding exposes only the
 * root. inflate creates the row without a parent and runs the same checks, throwing
 * NullPointerException with the resource name of the first missing id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutSelectPrimaryDepartmentItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public LayoutSelectPrimaryDepartmentItemBinding(@NonNull ConstraintLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static LayoutSelectPrimaryDepartmentItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.select_primary_department_checkBox;
        // A missing checkbox stops bind at once. id already holds
        // R.id.select_primary_department_checkBox, so that name goes into the message and the
        // other three views are never searched.
        CheckBox selectPrimaryDepartmentCheckBox = ViewBindings.findChildViewById(rootView, R.id.select_primary_department_checkBox);
        if (selectPrimaryDepartmentCheckBox == null) {
          break missingId;
        }

        id = R.id.select_primary_department_details;
        TextView selectPrimaryDepartmentDetails = ViewBindings.findChildViewById(rootView, R.id.select_primary_department_details);
        if (selectPrimaryDepartmentDetails == null) {
          break missingId;
        }

        id = R.id.select_primary_department_name;
        TextView selectPrimaryDepartmentName = ViewBindings.findChildViewById(rootView, R.id.select_primary_department_name);
        if (selectPrimaryDepartmentName == null) {
          break missingId;
        }

        id = R.id.select_primary_department_start;
        ImageView selectPrimaryDepartmentStart = ViewBindings.findChildViewById(rootView, R.id.select_primary_department_start);
        if (selectPrimaryDepartmentStart == null) {
          break missingId;
        }

        // Cast only after all four lookups succeed. A root that is not a ConstraintLayout throws
        // ClassCastException here.
        return new LayoutSelectPrimaryDepartmentItemBinding((ConstraintLayout) rootView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSelectPrimaryDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the row comes back unattached and the caller must place it.
      View root = inflater.inflate(R.layout.layout_select_primary_department_item, null, false);
      return bind(root);
    }
 }
