/*
 * Wraps the partial_empty_state_approve_shifts layout. bind requires one child, the
 * emptyStateRequestsText TextView, under a LinearLayout root, and keeps only the root. inflate
 * builds the layout without a parent and delegates to bind. If the child is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class PartialEmptyStateApproveShiftsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PartialEmptyStateApproveShiftsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEmptyStateApproveShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches getRoot itself.
    return bind(inflater.inflate(R.layout.partial_empty_state_approve_shifts, null, false));
  }

  @NonNull
  public static PartialEmptyStateApproveShiftsBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view if it is missing.
    int id;
    // With one lookup, the block has only one exit, so id always names emptyStateRequestsText when
    // the exception is built.
    missingId: {
      id = R.id.emptyStateRequestsText;
      TextView emptyStateRequestsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateRequestsText == null) {
        break missingId;
      }

      return new PartialEmptyStateApproveShiftsBinding((LinearLayout) rootView);
    }
    // The message ends with the package:id/emptyStateRequestsText resource name, and
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
