/*
 * View binding for the sign-up edit field layout. It checks that eleven child views are present
 * but keeps only three of them as fields, next to the root LinearLayout. inflate builds the layout
 * and then calls bind, and bind is the one place that verifies the views and constructs the
 * binding.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.CustomEditText;

/**
 * Instances come only from inflate or bind, so every field is non-null.
 */
public final class BpSignupEditFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View prefixPhoneDivider;

  @NonNull
  public final View underline;

  @NonNull
  public final View viewEtBottomLine;

  /**
   * The constructor does no checks; bind has already found each view.
   */
  public BpSignupEditFieldBinding(@NonNull LinearLayout rootView,
      @NonNull View prefixPhoneDivider, @NonNull View underline, @NonNull View viewEtBottomLine) {
    this.rootView = rootView;
    this.prefixPhoneDivider = prefixPhoneDivider;
    this.underline = underline;
    this.viewEtBottomLine = viewEtBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpSignupEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no LayoutParams until the
    // view is added to a parent.
    return bind(inflater.inflate(R.layout.bp_signup_edit_field, null, false));
  }

  @NonNull
  public static BpSignupEditFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any break leaves the block with id still holding the view that failed. For example, if the
    // spinner is missing, the first four lookups pass, id is set to R.id.spinner, and the message
    // names spinner.
    missingId: {
      id = R.id.checkmark;
      // A view that is only looked up here is never stored; the lookup only confirms that the
      // layout contains it.
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.et_information;
      CustomEditText etInformation = ViewBindings.findChildViewById(rootView, id);
      if (etInformation == null) {
        break missingId;
      }

      id = R.id.ivSpinnerCheck;
      ImageView ivSpinnerCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerCheck == null) {
        break missingId;
      }

      id = R.id.prefix_phone_divider;
      View prefixPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (prefixPhoneDivider == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_hint_details;
      TextView tvHintDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDetails == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_invalid_message;
      TextView tvInvalidMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidMessage == null) {
        break missingId;
      }

      id = R.id.txt_prefix_phone_number;
      TextView txtPrefixPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPrefixPhoneNumber == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.view_et_bottom_line;
      View viewEtBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEtBottomLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BpSignupEditFieldBinding((LinearLayout) rootView, prefixPhoneDivider, underline,
          viewEtBottomLine);
    }
    // getResourceName gives the full package:type/entry name, which makes the error message
    // clearer than a bare number would.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a custom exception, so callers that catch it must
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
