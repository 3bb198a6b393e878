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

/**
 * Binding for the role-editing screen. The root must be a RelativeLayout and sixteen children are
 * required.
 */
public final class BpEditRoleFragmentBinding implements ViewBinding {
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
    // A null parent with attachToRoot false returns the new root unattached, and its layout_
    // attributes are unused until it is added.
    return bind(inflater.inflate(R.layout.bp_edit_role_fragment, null, false));
  }

  @NonNull
  public static BpEditRoleFragmentBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id must be updated before every lookup, because the error path after the block reads
      // whatever value it holds last.
      id = R.id.bp_edit_role_information_header;
      LinearLayout bpEditRoleInformationHeader = ViewBindings.a(R.id.bp_edit_role_information_header, rootView);
      if (bpEditRoleInformationHeader == null) {
        break missingId;
      }

      id = R.id.bp_list_role_edit_items;
      // The layout must declare AndroidX RecyclerView or a subclass; the older support class would
      // not satisfy this assignment.
      RecyclerView bpListRoleEditItems = ViewBindings.a(R.id.bp_list_role_edit_items, rootView);
      if (bpListRoleEditItems == null) {
        break missingId;
      }

      id = R.id.btn_delete_role;
      Button btnDeleteRole = ViewBindings.a(R.id.btn_delete_role, rootView);
      if (btnDeleteRole == null) {
        break missingId;
      }

      // Both editable fields must be EditText. The binding does not hold them, so callers look
      // them up again through rootView.
      id = R.id.edt_default_wage_edit;
      EditText edtDefaultWageEdit = ViewBindings.a(R.id.edt_default_wage_edit, rootView);
      if (edtDefaultWageEdit == null) {
        break missingId;
      }

      id = R.id.edt_role_edit_name;
      EditText edtRoleEditName = ViewBindings.a(R.id.edt_role_edit_name, rootView);
      if (edtRoleEditName == null) {
        break missingId;
      }

      id = R.id.img_btn_add_employee_to_role;
      ImageView imgBtnAddEmployeeToRole = ViewBindings.a(R.id.img_btn_add_employee_to_role, rootView);
      if (imgBtnAddEmployeeToRole == null) {
        break missingId;
      }

      id = R.id.rl_header_add_employee_to_role;
      RelativeLayout rlHeaderAddEmployeeToRole = ViewBindings.a(R.id.rl_header_add_employee_to_role, rootView);
      if (rlHeaderAddEmployeeToRole == null) {
        break missingId;
      }

      id = R.id.rl_header_name;
      RelativeLayout rlHeaderName = ViewBindings.a(R.id.rl_header_name, rootView);
      if (rlHeaderName == null) {
        break missingId;
      }

      id = R.id.rl_header_wage;
      RelativeLayout rlHeaderWage = ViewBindings.a(R.id.rl_header_wage, rootView);
      if (rlHeaderWage == null) {
        break missingId;
      }

      id = R.id.rl_role_edit_description;
      RelativeLayout rlRoleEditDescription = ViewBindings.a(R.id.rl_role_edit_description, rootView);
      if (rlRoleEditDescription == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol_in_create_role;
      TextView tvCurrencySymbolInCreateRole = ViewBindings.a(R.id.tv_currency_symbol_in_create_role, rootView);
      if (tvCurrencySymbolInCreateRole == null) {
        break missingId;
      }

      id = R.id.tv_department_edit_item_description;
      TextView tvDepartmentEditItemDescription = ViewBindings.a(R.id.tv_department_edit_item_description, rootView);
      if (tvDepartmentEditItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.a(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_group_member_count;
      TextView txtGroupMemberCount = ViewBindings.a(R.id.txt_group_member_count, rootView);
      if (txtGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.txt_wage;
      TextView txtWage = ViewBindings.a(R.id.txt_wage, rootView);
      if (txtWage == null) {
        break missingId;
      }

      id = R.id.wage_layout;
      RelativeLayout wageLayout = ViewBindings.a(R.id.wage_layout, rootView);
      if (wageLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups are non-null. The child references are dropped and
      // only the root is kept.
      return new BpEditRoleFragmentBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
