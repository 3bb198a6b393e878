/*
 * Binds the select-employee-group item layout. bind casts the root to LinearLayout, then requires
 * a radio button, a group name text and an employee number text, in that order. The first missing
 * child triggers NullPointerException naming its ID. Success returns a binding that holds only the
 * root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemSelectEmployeeGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSelectEmployeeGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectEmployeeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and is not attached until the caller adds it to a container.
    return bind(inflater.inflate(R.layout.item_select_employee_group, null, false));
  }

  @NonNull
  public static ItemSelectEmployeeGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before any child is
      // checked.
      LinearLayout linearLayoutRootView = (LinearLayout) rootView;
      id = R.id.radio_button_employee_group;
      RadioButton radioButtonEmployeeGroup = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmployeeGroup == null) {
        break missingId;
      }

      id = R.id.tv_employee_group_name;
      TextView tvEmployeeGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeGroupName == null) {
        break missingId;
      }

      // This third check is what distinguishes this layout's requirements from the employee-group
      // expand item, which needs only the radio button and name text.
      id = R.id.tv_employee_number;
      TextView tvEmployeeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNumber == null) {
        break missingId;
      }

      // All three children exist at this point, and the pre-cast root becomes the binding's only
      // field.
      return new ItemSelectEmployeeGroupBinding(linearLayoutRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
