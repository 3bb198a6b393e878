/*
 * Wraps the edit-role screen layout, rooted in a RelativeLayout, which carries a role name field,
 * a default wage field with a currency symbol, a RecyclerView list, header rows, a delete button
 * and an add-employee image. inflate creates a detached tree and passes it to bind, which walks
 * sixteen required descendants in a fixed order, stops at the first lookup that returns null and
 * otherwise wraps the root. The binding holds only that root, so any other view reference must be
 * fetched from the tree by the caller.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class BpEditRoleFragmentBinding implements ViewBinding {
  /**
   * Set once in the constructor and never replaced; getRoot returns this same instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  public BpEditRoleFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpEditRoleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToRoot is false and no parent is given, so the returned root is not in any hierarchy
    // and the caller must add it to a container itself.
    return bind(inflater.inflate(R.layout.bp_edit_role_fragment, null, false));
  }

  @NonNull
  public static BpEditRoleFragmentBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as a jump target: every failed lookup breaks here, skipping the return,
    // and control falls to the error path below with id still set.
    missingId: {
      id = R.id.bp_edit_role_information_header;
      LinearLayout bpEditRoleInformationHeader = ViewBindings.findChildViewById(rootView, R.id.bp_edit_role_information_header);
      if (bpEditRoleInformationHeader == null) {
        break missingId;
      }

      id = R.id.bp_list_role_edit_items;
      // The lookup relies on an unchecked generic cast, so if the view with this id is not a
      // RecyclerView the assignment fails with ClassCastException rather than reporting a missing
      // id.
      RecyclerView bpListRoleEditItems = ViewBindings.findChildViewById(rootView, R.id.bp_list_role_edit_items);
      if (bpListRoleEditItems == null) {
        break missingId;
      }

      id = R.id.btn_delete_role;
      Button btnDeleteRole = ViewBindings.findChildViewById(rootView, R.id.btn_delete_role);
      if (btnDeleteRole == null) {
        break missingId;
      }

      id = R.id.edt_default_wage_edit;
      EditText edtDefaultWageEdit = ViewBindings.findChildViewById(rootView, R.id.edt_default_wage_edit);
      if (edtDefaultWageEdit == null) {
        break missingId;
      }

      id = R.id.edt_role_edit_name;
      EditText edtRoleEditName = ViewBindings.findChildViewById(rootView, R.id.edt_role_edit_name);
      if (edtRoleEditName == null) {
        break missingId;
      }

      id = R.id.img_btn_add_employee_to_role;
      ImageView imgBtnAddEmployeeToRole = ViewBindings.findChildViewById(rootView, R.id.img_btn_add_employee_to_role);
      if (imgBtnAddEmployeeToRole == null) {
        break missingId;
      }

      id = R.id.rl_header_add_employee_to_role;
      RelativeLayout rlHeaderAddEmployeeToRole = ViewBindings.findChildViewById(rootView, R.id.rl_header_add_employee_to_role);
      if (rlHeaderAddEmployeeToRole == null) {
        break missingId;
      }

      id = R.id.rl_header_name;
      RelativeLayout rlHeaderName = ViewBindings.findChildViewById(rootView, R.id.rl_header_name);
      if (rlHeaderName == null) {
        break missingId;
      }

      id = R.id.rl_header_wage;
      RelativeLayout rlHeaderWage = ViewBindings.findChildViewById(rootView, R.id.rl_header_wage);
      if (rlHeaderWage == null) {
        break missingId;
      }

      id = R.id.rl_role_edit_description;
      RelativeLayout rlRoleEditDescription = ViewBindings.findChildViewById(rootView, R.id.rl_role_edit_description);
      if (rlRoleEditDescription == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol_in_create_role;
      TextView tvCurrencySymbolInCreateRole = ViewBindings.findChildViewById(rootView, R.id.tv_currency_symbol_in_create_role);
      if (tvCurrencySymbolInCreateRole == null) {
        break missingId;
      }

      id = R.id.tv_department_edit_item_description;
      TextView tvDepartmentEditItemDescription = ViewBindings.findChildViewById(rootView, R.id.tv_department_edit_item_description);
      if (tvDepartmentEditItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_group_member_count;
      TextView txtGroupMemberCount = ViewBindings.findChildViewById(rootView, R.id.txt_group_member_count);
      if (txtGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.txt_wage;
      TextView txtWage = ViewBindings.findChildViewById(rootView, R.id.txt_wage);
      if (txtWage == null) {
        break missingId;
      }

      // Last check; if the first fifteen succeed but wage_layout is absent, the error message
      // names wage_layout.
      id = R.id.wage_layout;
      RelativeLayout wageLayout = ViewBindings.findChildViewById(rootView, R.id.wage_layout);
      if (wageLayout == null) {
        break missingId;
      }

      return new BpEditRoleFragmentBinding((RelativeLayout) rootView);
    }
    // Only reached after a break; the full resource name, in package:id/entry form, makes the
    // thrown message identify which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
