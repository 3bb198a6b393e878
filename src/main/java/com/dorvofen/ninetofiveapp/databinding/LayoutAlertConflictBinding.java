/*
 * Wraps the alert-conflict layout as a ViewBinding whose only state is its CoordinatorLayout root.
 * inflate builds a detached tree and hands it to bind. bind checks ten required child IDs in a
 * fixed order and runs the nested binding for the alert content subtree before it wraps the root.
 * The first view not found ends the checks and raises an exception naming its ID.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAlertConflictBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public LayoutAlertConflictBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertConflictBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_alert_conflict, null, false));
  }

  @NonNull
  public static LayoutAlertConflictBinding bind(@NonNull View rootView) {
    // id always holds the ID under test, so after a break the error path names exactly the failed
    // view. If several views are missing, only the first in this order is reported; for example,
    // app_bar_layout is named before toolbar.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_shift_conflict;
      LinearLayout layoutShiftConflict = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftConflict == null) {
        break missingId;
      }

      id = R.id.layoutThumbnail;
      FrameLayout layoutThumbnail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }

      id = R.id.sv_alert_content;
      ScrollView svAlertContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svAlertContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar;
      TextView tvUserAvatar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_alert_action;
      CardView viewAlertAction = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewAlertAction == null) {
        break missingId;
      }

      id = R.id.view_alert_content;
      View viewAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertContent == null) {
        break missingId;
      }
      // The returned nested binding is not kept, so the call matters only for the checks it runs
      // on that subtree, before the root is wrapped.
      ViewAlertConflictUnionRulesBinding.bind(viewAlertContent);

      // The cast throws ClassCastException unless the layout root is a CoordinatorLayout. None of
      // the child views found above is stored, so callers must look them up again from getRoot().
      return new LayoutAlertConflictBinding((CoordinatorLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
