/*
 * View binding for the multi-mode department selector. bind checks the all-departments item, the
 * list, the toolbar and its title, in that order, but stores only the root LinearLayout. The
 * nested item is bound on its own only as part of the check.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutDepartmentMultiModeSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutDepartmentMultiModeSelectorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepartmentMultiModeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_department_multi_mode_selector, null, false));
  }

  @NonNull
  public static LayoutDepartmentMultiModeSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // This check runs first, so a missing item is reported before the other views are looked up.
      id = R.id.item_all_department;
      View itemAllDepartment = ViewBindings.findChildViewById(rootView, id);
      if (itemAllDepartment == null) {
        break missingId;
      }
      // The nested binding it returns is discarded; any exception it throws propagates out of this
      // bind.
      ItemSelectDepartmentBinding.bind(itemAllDepartment);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes before the toolbar checks, so a non-LinearLayout root fails with
      // ClassCastException even when the toolbar views are also missing.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.toolbar_selector;
      Toolbar toolbarSelector = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelector == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only the root is kept; callers must look up the children again themselves.
      return new LayoutDepartmentMultiModeSelectorBinding(linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
