/*
 * Binds a list-header layout whose ConstraintLayout root holds one TextView, listHeaderTv. inflate
 * produces an unattached view and passes it to bind, which returns the binding or throws when the
 * TextView is absent.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ItemActivityRequestListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView listHeaderTv;

  public ItemActivityRequestListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listHeaderTv) {
    this.rootView = rootView;
    this.listHeaderTv = listHeaderTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityRequestListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must attach getRoot() to its container.
    return bind(inflater.inflate(R.layout.item_activity_request_list_header, null, false));
  }

  @NonNull
  public static ItemActivityRequestListHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // With only one child, this block has a single exit to the throw, taken only when listHeaderTv
    // is not found.
    missingId: {
      id = R.id.listHeaderTv;
      TextView listHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listHeaderTv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new ItemActivityRequestListHeaderBinding((ConstraintLayout) rootView, listHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
