/*
 * Binds view_conflict_action. bind verifies four required children under a ConstraintLayout root,
 * one Button and three TextViews, and returns a binding holding only the root, while inflate
 * supplies a detached inflated tree. The first child that cannot be found stops bind with a
 * NullPointerException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ViewConflictActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewConflictActionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConflictActionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_conflict_action, null, false));
  }

  @NonNull
  public static ViewConflictActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bt_ignore, tv_alert_message, tv_cancel, tv_title, and id tracks
      // the current one for the error path.
      id = R.id.bt_ignore;
      Button btIgnore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btIgnore == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      TextView tvAlertMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // The cast accepts any TextView subclass, Button included, since Button extends TextView.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewConflictActionBinding((ConstraintLayout) rootView);
    }
    // getResourceName maps the int ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
