/*
 * Binds the view_alert_conflict_union_rules layout. bind verifies eight required children under a
 * ConstraintLayout root, two of them ConstraintLayout Group widgets, and returns a binding that
 * stores only the root. inflate inflates the layout detached and delegates to bind. Any absent
 * child ends the walk with a NullPointerException naming it.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ViewAlertConflictUnionRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAlertConflictUnionRulesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertConflictUnionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_alert_conflict_union_rules, null, false));
  }

  @NonNull
  public static ViewAlertConflictUnionRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Groups are looked up like ordinary children; the cast to the androidx Group class makes
      // any other view type under this ID throw ClassCastException.
      id = R.id.group_conflict;
      Group groupConflict = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupConflict == null) {
        break missingId;
      }

      id = R.id.group_union_rules;
      Group groupUnionRules = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUnionRules == null) {
        break missingId;
      }

      id = R.id.iv_conflict;
      ImageView ivConflict = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConflict == null) {
        break missingId;
      }

      id = R.id.iv_union_rules;
      ImageView ivUnionRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnionRules == null) {
        break missingId;
      }

      id = R.id.layout_union_rules;
      LinearLayout layoutUnionRules = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUnionRules == null) {
        break missingId;
      }

      // textView6 and textView7 are required like the rest. Checks run in ID order, so if both are
      // absent the message names textView6.
      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_conflict;
      TextView tvConflict = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConflict == null) {
        break missingId;
      }

      // Reached only once all eight lookups returned non-null; the root must itself be a
      // ConstraintLayout for the cast to succeed.
      return new ViewAlertConflictUnionRulesBinding((ConstraintLayout) rootView);
    }
    // The message joins the fixed prefix with the package:type/entry resource name of the failing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
