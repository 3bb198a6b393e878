/*
 * Wraps the fragment_category_detail layout. bind checks that five required descendants are
 * present and keeps only the LinearLayout root, and inflate creates the tree detached before
 * handing it to the same checks. The first absent id ends the sequence with a NullPointerException
 * carrying that id's resource name.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;

public final class FragmentCategoryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentCategoryDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_category_detail, null, false));
  }

  @NonNull
  public static FragmentCategoryDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.color_view_category_color;
      // The local's type comes from the generic return of findChildViewById. A view with this id
      // that is not a TimesheetTypeColorView therefore fails with a ClassCastException instead of
      // the missing-view error.
      TimesheetTypeColorView colorViewCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (colorViewCategoryColor == null) {
        break missingId;
      }

      id = R.id.edt_category_name;
      EditText edtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryName == null) {
        break missingId;
      }

      id = R.id.imv_empty_category_color;
      ImageView imvEmptyCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyCategoryColor == null) {
        break missingId;
      }

      // The root is cast partway through the checks, so a root that is not a LinearLayout throws
      // ClassCastException before menu_item_category_color and text_input_layout are ever
      // examined.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.menu_item_category_color;
      RelativeLayout menuItemCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCategoryColor == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new FragmentCategoryDetailBinding(layout);
    }
    // getResourceName gives the full name in package:type/entry form, which pins down exactly
    // which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
