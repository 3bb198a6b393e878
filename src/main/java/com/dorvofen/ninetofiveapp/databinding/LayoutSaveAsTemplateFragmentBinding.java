/*
 * Binds the save-as-template layout. bind checks eleven required children: the template name field
 * and its row, two option rows for week count and start date with their value and title texts, a
 * title, an empty-state text and the toolbar. It wraps the RelativeLayout root once all are found.
 * It shares IDs such as edt_template_name with the create-template layout but checks them against
 * its own inflated tree. The first absent view aborts the checks with an exception naming it.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutSaveAsTemplateFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutSaveAsTemplateFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveAsTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params.
    return bind(inflater.inflate(R.layout.layout_save_as_template_fragment, null, false));
  }

  @NonNull
  public static LayoutSaveAsTemplateFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, and its last value is what the error path reports.
    int id;
    missingId: {
      id = R.id.edt_template_name;
      EditText edtTemplateName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTemplateName == null) {
        break missingId;
      }

      id = R.id.layout_amount_of_weeks;
      RelativeLayout layoutAmountOfWeeks = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountOfWeeks == null) {
        break missingId;
      }

      id = R.id.layout_select_start_date;
      RelativeLayout layoutSelectStartDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectStartDate == null) {
        break missingId;
      }

      id = R.id.rl_first_name;
      RelativeLayout rlFirstName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFirstName == null) {
        break missingId;
      }

      id = R.id.templateNameTitle;
      TextView templateNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (templateNameTitle == null) {
        break missingId;
      }

      id = R.id.title_view_empty;
      TextView titleViewEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleViewEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The value text and its title are separate required views. A layout that keeps
      // tv_amount_of_weeks_title but drops tv_amount_of_weeks fails on tv_amount_of_weeks.
      id = R.id.tv_amount_of_weeks;
      TextView tvAmountOfWeeks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfWeeks == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_weeks_title;
      TextView tvAmountOfWeeksTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfWeeksTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_start_date;
      TextView tvSelectStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartDate == null) {
        break missingId;
      }

      id = R.id.tv_select_start_date_title;
      TextView tvSelectStartDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartDateTitle == null) {
        break missingId;
      }

      // All eleven views exist at this point, but only the root is kept.
      return new LayoutSaveAsTemplateFragmentBinding((RelativeLayout) rootView);
    }
    // The failed ID is resolved to its resource name so the message identifies the view; for
    // example, the name ends in id/toolbar when the toolbar is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
