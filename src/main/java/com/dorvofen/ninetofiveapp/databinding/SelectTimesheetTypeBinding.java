/*
 * Wraps the select_timesheet_type layout, rooted in a RelativeLayout, after checking six children:
 * a checkmark ImageView, a RadioButton, two RelativeLayout containers, a CircleImageView and a
 * TextView. The checks run in that fixed order, and the first missing one produces a
 * NullPointerException carrying its resource name. The binding itself holds only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectTimesheetTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public SelectTimesheetTypeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimesheetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate runs the same checks as calling bind on any view tree. It just supplies a fresh tree
    // with no parent.
    return bind(inflater.inflate(R.layout.select_timesheet_type, null, false));
  }

  @NonNull
  public static SelectTimesheetTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it names the failing view. With six
    // checks, a missing tst_text is reported only after the other five have passed.
    missingId: {
      id = R.id.ib_check_mark_item;
      // ImageButton extends ImageView, so the layout may declare either class under this ID
      // without failing the cast.
      ImageView ibCheckMarkItem = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ib_check_mark_item);
      if (ibCheckMarkItem == null) {
        break missingId;
      }

      id = R.id.rb_select_item;
      // The cast accepts RadioButton or any subclass of it, such as AppCompatRadioButton.
      RadioButton rbSelectItem = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_select_item);
      if (rbSelectItem == null) {
        break missingId;
      }

      id = R.id.rl_add_item;
      RelativeLayout rlAddItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_add_item);
      if (rlAddItem == null) {
        break missingId;
      }

      id = R.id.rl_text_area;
      RelativeLayout rlTextArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_text_area);
      if (rlTextArea == null) {
        break missingId;
      }

      id = R.id.tst_color;
      // This is the de.hdodenhof CircleImageView. The com.dorvofen.ui.custom.circleimageview class
      // in the layout would fail this cast.
      CircleImageView tstColor = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.tst_color);
      if (tstColor == null) {
        break missingId;
      }

      id = R.id.tst_text;
      TextView tstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tst_text);
      if (tstText == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is of another type.
      return new SelectTimesheetTypeBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
