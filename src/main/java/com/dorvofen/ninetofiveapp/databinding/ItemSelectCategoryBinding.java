/*
 * Binds the select-category item layout. bind requires a colour view, a radio button and a
 * category name text, in that order. Then it wraps the root LinearLayout. The first missing child
 * ends the checks with NullPointerException naming its ID. The found children are not stored, so
 * the binding gives access only to the root.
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
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;

public final class ItemSelectCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSelectCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and not attached, so the caller adds getRoot() to a
    // container.
    return bind(inflater.inflate(R.layout.item_select_category, null, false));
  }

  @NonNull
  public static ItemSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before searching, so breaking out of this block leaves id on the
    // failed lookup. For example, a missing radio_button_category reports that ID even though
    // txt_category_name is never checked.
    missingId: {
      id = R.id.color_view_category_color;
      TimesheetTypeColorView colorViewCategoryColor =
          (TimesheetTypeColorView) ViewBindings.findChildViewById(rootView, id);
      if (colorViewCategoryColor == null) {
        break missingId;
      }

      id = R.id.radio_button_category;
      RadioButton radioButtonCategory = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCategory == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root other than a LinearLayout fails this
      // cast.
      return new ItemSelectCategoryBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
