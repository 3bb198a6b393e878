/*
 * Binds the approval query explanation layout. bind checks for a header text, an icon, a result
 * LinearLayout and a rules text under the LinearLayout root, and throws on the first that is
 * absent. The binding holds only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ApprovalQueryExplanationModernBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ApprovalQueryExplanationModernBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalQueryExplanationModernBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.approval_query_explanation_modern, null, false));
  }

  @NonNull
  public static ApprovalQueryExplanationModernBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.query_header;
      TextView queryHeader = ViewBindings.findChildViewById(rootView, id);
      if (queryHeader == null) {
        break missingId;
      }

      id = R.id.query_icon;
      ImageView queryIcon = ViewBindings.findChildViewById(rootView, id);
      if (queryIcon == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after query_header and query_icon
      // have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.union_result_layout;
      // The nested LinearLayout must have its own ID; the root's cast above does not satisfy this
      // lookup.
      LinearLayout unionResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (unionResultLayout == null) {
        break missingId;
      }

      id = R.id.union_rules;
      TextView unionRules = ViewBindings.findChildViewById(rootView, id);
      if (unionRules == null) {
        break missingId;
      }

      // Only the root is stored, so callers look up the header, icon and rules views again through
      // getRoot.
      return new ApprovalQueryExplanationModernBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
