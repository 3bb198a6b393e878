/*
 * Binds the apply-template screen layout; its RelativeLayout root is the binding's only stored
 * state. bind checks twenty-one child views in a fixed sequence: option rows, two conflict radio
 * buttons, description and empty-state texts, the toolbar, and the date and template labels. Every
 * lookup reuses the same id variable, so the first absent view stops the scan and is named in the
 * thrown exception. None of the found views is kept, so callers reach them again through
 * getRoot().
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutApplyTemplateFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutApplyTemplateFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the returned root is detached and the caller must
    // attach it.
    return bind(inflater.inflate(R.layout.layout_apply_template_fragment, null, false));
  }

  @NonNull
  public static LayoutApplyTemplateFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID under test and is read only after a break, where it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.layout_overwrite_shift;
      // Each cast assumes the layout declares that ID with a compatible type. A view of the wrong
      // type raises ClassCastException instead of the missing-view exception.
      RelativeLayout layoutOverwriteShift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOverwriteShift == null) {
        break missingId;
      }

      id = R.id.layout_select_template;
      RelativeLayout layoutSelectTemplate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectTemplate == null) {
        break missingId;
      }

      id = R.id.layout_start_date;
      RelativeLayout layoutStartDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      // Both conflict radio buttons are required. If rb_conflict_delete is present but
      // rb_conflict_update is absent, the exception names rb_conflict_update.
      id = R.id.rb_conflict_delete;
      RadioButton rbConflictDelete = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbConflictDelete == null) {
        break missingId;
      }

      id = R.id.rb_conflict_update;
      RadioButton rbConflictUpdate = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbConflictUpdate == null) {
        break missingId;
      }

      id = R.id.rl_delete_shift;
      RelativeLayout rlDeleteShift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteShift == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_description2;
      RelativeLayout rlDescription2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDescription2 == null) {
        break missingId;
      }

      id = R.id.rl_update_shift;
      RelativeLayout rlUpdateShift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateShift == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_description2;
      TextView titleDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDescription2 == null) {
        break missingId;
      }

      id = R.id.title_view_empty;
      TextView titleViewEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleViewEmpty == null) {
        break missingId;
      }

      id = R.id.title_view_empty2;
      TextView titleViewEmpty2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleViewEmpty2 == null) {
        break missingId;
      }

      // Here toolbar is a child, not the root, so it goes through the same findChildViewById check
      // as the other views.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_overwrite_shift_option;
      TextView tvOverwriteShiftOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverwriteShiftOption == null) {
        break missingId;
      }

      id = R.id.tv_quick_view;
      TextView tvQuickView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickView == null) {
        break missingId;
      }

      id = R.id.tv_select_template;
      TextView tvSelectTemplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTemplate == null) {
        break missingId;
      }

      id = R.id.tv_single_line_title;
      TextView tvSingleLineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date_title;
      TextView tvStartDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups returned non-null. The cast requires
      // a RelativeLayout root.
      return new LayoutApplyTemplateFragmentBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; for
    // example, the name ends in id/tv_template_name when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
