/*
 * Checks the select_employee_item_open_shift row and wraps its ConstraintLayout root. bind looks
 * up five children in order: an image of the imported de.hdodenhof CircleImageView type, a
 * checkmark ImageView, a divider and two text views. It throws a NullPointerException naming the
 * first one that is absent. Only the divider is stored alongside the root, in
 * openShiftItemDivider.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectEmployeeItemOpenShiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View openShiftItemDivider;

  public SelectEmployeeItemOpenShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View openShiftItemDivider) {
    this.rootView = rootView;
    this.openShiftItemDivider = openShiftItemDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectEmployeeItemOpenShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree from inflate has no parent. The checks in bind run on it exactly as they would on a
    // view inflated elsewhere.
    return bind(inflater.inflate(R.layout.select_employee_item_open_shift, null, false));
  }

  @NonNull
  public static SelectEmployeeItemOpenShiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleImageView;
      // This CircleImageView is the com.dorvofen.ui.custom.circleimageview class, not the
      // de.hdodenhof one used by other bindings. The layout must declare the matching class, or
      // the cast throws.
      CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.circleImageView);
      // A null here means no descendant of the root carries circleImageView, and the break leaves
      // id at that ID for the message.
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.iv_open_shift_checkmark;
      ImageView ivOpenShiftCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_open_shift_checkmark);
      if (ivOpenShiftCheckmark == null) {
        break missingId;
      }

      id = R.id.open_shift_item_view_divider;
      // The divider is taken as a plain View with no cast, so its class in the layout can change
      // freely.
      View openShiftItemViewDivider = ViewBindings.findChildViewById(rootView, R.id.open_shift_item_view_divider);
      if (openShiftItemViewDivider == null) {
        break missingId;
      }

      id = R.id.tv_open_shift_description;
      TextView tvOpenShiftDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_open_shift_description);
      if (tvOpenShiftDescription == null) {
        break missingId;
      }

      id = R.id.tv_open_shift_title;
      TextView tvOpenShiftTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_open_shift_title);
      if (tvOpenShiftTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root throws ClassCastException if the layout's top-level
      // view is another class.
      return new SelectEmployeeItemOpenShiftBinding((ConstraintLayout) rootView,
          openShiftItemViewDivider);
    }
    // getResourceName maps the int ID back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
