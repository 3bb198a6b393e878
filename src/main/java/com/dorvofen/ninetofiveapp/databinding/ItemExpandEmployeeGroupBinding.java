/*
 * Binds the employee-group expand item layout. inflate creates its view tree, and bind confirms
 * that two required children exist before it wraps the root LinearLayout. The children are checked
 * in a fixed order. The found children serve only as presence checks, so the binding exposes only
 * the root.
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

public final class ItemExpandEmployeeGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemExpandEmployeeGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandEmployeeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and is not attached, so layout parameters from the
    // root's XML are not applied until the caller adds it to a container.
    return bind(inflater.inflate(R.layout.item_expand_employee_group, null, false));
  }

  @NonNull
  public static ItemExpandEmployeeGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so break leaves id holding the first missing child.
    // For example, if radio_button_employee_group is found but tv_employee_group_name is not, the
    // exception names tv_employee_group_name.
    missingId: {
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

      // This is reached only when both children are found. Because the cast comes after the
      // checks, a missing child is reported before a wrong root type.
      return new ItemExpandEmployeeGroupBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
