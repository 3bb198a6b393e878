/*
 * Binds the position detail layout, rooted in a LinearLayout. bind requires a color view, a name
 * field, an empty-color image, two PositionDetailMenuItem rows, a color row and a text-input
 * wrapper, and throws on the first one missing. The root is cast before the final lookup rather
 * than after all of them. Only the root is stored in the resulting binding.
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
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.position.PositionDetailMenuItem;

public final class FragmentPositionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores only the root. The edit field and menu items checked in bind are not kept.
   */
  public FragmentPositionDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_position_detail detached from any parent, then validates the tree through
    // bind.
    return bind(inflater.inflate(R.layout.fragment_position_detail, null, false));
  }

  @NonNull
  public static FragmentPositionDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break leaves the failing id here for the
    // message.
    int id;
    missingId: {
      // color_view_position_color is checked first and must be a TimesheetTypeColorView, the same
      // custom class the create-shift-template binding requires.
      id = R.id.color_view_position_color;
      TimesheetTypeColorView colorViewPositionColor = (TimesheetTypeColorView) ViewBindings.findChildViewById(rootView, id);
      if (colorViewPositionColor == null) {
        break missingId;
      }

      id = R.id.edt_position_name;
      EditText edtPositionName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPositionName == null) {
        break missingId;
      }

      id = R.id.imv_empty_position_color;
      ImageView imvEmptyPositionColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyPositionColor == null) {
        break missingId;
      }

      id = R.id.item_category;
      // item_category and item_employee_group must both be PositionDetailMenuItem instances.
      PositionDetailMenuItem itemCategory = (PositionDetailMenuItem) ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.item_employee_group;
      PositionDetailMenuItem itemEmployeeGroup = (PositionDetailMenuItem) ViewBindings.findChildViewById(rootView, id);
      if (itemEmployeeGroup == null) {
        break missingId;
      }

      id = R.id.item_position_color;
      RelativeLayout itemPositionColor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPositionColor == null) {
        break missingId;
      }

      // The root is cast here, before text_input_layout is looked up. A root of the wrong type
      // therefore throws ClassCastException even when that last child is also missing, although
      // every earlier missing id is still reported first.
      LinearLayout rootViewBinding = (LinearLayout) rootView;

      id = R.id.text_input_layout;
      // The cast needs the Material components TextInputLayout class imported above.
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reuses the root cast earlier rather than casting again.
      return new FragmentPositionDetailBinding(rootViewBinding);
    }
    // Reached only through a break. It names the first required id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
