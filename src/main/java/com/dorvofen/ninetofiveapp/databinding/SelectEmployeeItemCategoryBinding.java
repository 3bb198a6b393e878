/*
 * Binds the select_employee_item_category layout with a ConstraintLayout root. bind requires a
 * divider view and a title text view. Besides the root, the binding also stores the divider in
 * categoryItemDivider.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class SelectEmployeeItemCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.category_item_view_divider. It is typed as a plain View, so
   * any view class satisfies it, and it is never null after bind.
   */
  @NonNull
  public final View categoryItemDivider;

  public SelectEmployeeItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryItemDivider) {
    this.rootView = rootView;
    this.categoryItemDivider = categoryItemDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectEmployeeItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.select_employee_item_category, null, false));
  }

  @NonNull
  public static SelectEmployeeItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_item_view_divider;
      // There is no cast here, so the divider is accepted as a View of any class and only its
      // absence can fail.
      View categoryItemViewDivider = ViewBindings.findChildViewById(rootView, R.id.category_item_view_divider);
      if (categoryItemViewDivider == null) {
        break missingId;
      }

      id = R.id.tv_select_employee_category_title;
      TextView tvSelectEmployeeCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_employee_category_title);
      if (tvSelectEmployeeCategoryTitle == null) {
        break missingId;
      }

      // The divider passed in is the same object found above, so categoryItemDivider and the child
      // in the tree are one view.
      return new SelectEmployeeItemCategoryBinding((ConstraintLayout) rootView,
          categoryItemViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached with id equal to the first ID whose lookup returned null. For example, it is
    // R.id.tv_select_employee_category_title when the divider exists but the title does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
