/*
 * Wraps the inflated employee-selection item view and checks that it holds every child view the
 * code requires. inflate builds the view tree and passes it to bind. bind looks up each required
 * id in a fixed order. Only when every lookup succeeds does it build the binding, from the root
 * and the divider view. The other looked-up views are checked for presence but not kept, and the
 * first gap ends the checks with a NullPointerException naming that id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemSelectEmployeeModernBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns this instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child view kept as a field; the other ids checked in bind are not stored anywhere.
   */
  @NonNull
  public final View employeeItemDivider;

  public ItemSelectEmployeeModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull View employeeItemDivider) {
    this.rootView = rootView;
    this.employeeItemDivider = employeeItemDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectEmployeeModernBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the root itself, unattached, and
    // layout params on the root element are not applied against a parent; the caller must add
    // getRoot() to a container.
    return bind(inflater.inflate(R.layout.item_select_employee_modern, null, false));
  }

  @NonNull
  public static ItemSelectEmployeeModernBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // break missingId leaves the block with id still holding the lookup that failed; for example,
    // if both iv_check_mark and tv_user_name are absent, iv_check_mark is reported because it is
    // checked first.
    missingId: {
      View employeeItemDivider = ViewBindings.findChildViewById(rootView, id = R.id.employee_item_view_divider);
      if (employeeItemDivider == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.iv_availability_note) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.iv_check_mark) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.iv_check_type) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.iv_user_avatar) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_info) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_state) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_state_employee) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layoutThumbnail) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_user_name) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_user_name_content) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.select_employee_assigned_layout) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_assign) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_availability_note) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_order_number) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_tertiary_1) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_tertiary_2) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_tertiary_state_1) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_tertiary_state_2) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_user_avatar) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_user_name) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_working_state) == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemSelectEmployeeModernBinding((ConstraintLayout) rootView, employeeItemDivider);
    }
    // getResourceName gives the full package:type/entry form of the id, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
