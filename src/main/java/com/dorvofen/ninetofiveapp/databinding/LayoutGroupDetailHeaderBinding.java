/*
 * Binds the group detail header, a LinearLayout that holds an employee-count text and a group-name
 * text. bind checks both, employee count first, and wraps the root, or throws naming the first one
 * missing.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutGroupDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutGroupDetailHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The header is inflated detached, so the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.layout_group_detail_header, null, false));
  }

  @NonNull
  public static LayoutGroupDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_employee_count;
      TextView txtEmployeeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmployeeCount == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // Neither TextView is stored, and only the cast root reaches the caller. A root that is not
      // a LinearLayout fails here with ClassCastException.
      return new LayoutGroupDetailHeaderBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
