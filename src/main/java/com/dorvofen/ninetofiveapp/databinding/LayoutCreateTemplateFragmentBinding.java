/*
 * Binds the create-template layout, which has a RelativeLayout root. bind checks five children in
 * order: the name field, its row, a title, an empty-state text and the toolbar. It wraps the root
 * once all are found, or throws naming the first missing ID.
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

public final class LayoutCreateTemplateFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutCreateTemplateFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_create_template_fragment, null, false));
  }

  @NonNull
  public static LayoutCreateTemplateFragmentBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared error path while id still
    // names that lookup.
    int id;
    missingId: {
      id = R.id.edt_template_name;
      EditText edtTemplateName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTemplateName == null) {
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

      // Only the root is stored, so the EditText found above must be fetched again through
      // getRoot() before use.
      return new LayoutCreateTemplateFragmentBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
