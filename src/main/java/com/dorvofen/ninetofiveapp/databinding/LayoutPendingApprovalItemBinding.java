/*
 * Binds the pending-approval item layout. bind checks two item rows and two count texts below the
 * LinearLayout root, in the order admin row, personal row, admin count, personal count, and then
 * wraps the root. Any missing view ends the checks and raises an exception naming its ID.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutPendingApprovalItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPendingApprovalItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The item is inflated without a parent, so its root comes back detached for the caller to
    // place.
    return bind(inflater.inflate(R.layout.layout_pending_approval_item, null, false));
  }

  @NonNull
  public static LayoutPendingApprovalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_admin_item;
      LinearLayout layoutAdminItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdminItem == null) {
        break missingId;
      }

      id = R.id.layout_personal_item;
      LinearLayout layoutPersonalItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalItem == null) {
        break missingId;
      }

      id = R.id.tv_admin_count;
      TextView tvAdminCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCount == null) {
        break missingId;
      }

      id = R.id.tv_personal_count;
      TextView tvPersonalCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCount == null) {
        break missingId;
      }

      return new LayoutPendingApprovalItemBinding((LinearLayout) rootView);
    }
    // id still holds the lookup that returned null; for example, it names tv_admin_count when both
    // rows exist but that text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
