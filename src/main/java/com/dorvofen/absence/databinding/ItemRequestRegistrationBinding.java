/*
 * Binds a request-registration row: a ConstraintLayout root with a cost TextView and a date
 * TextView. inflate inflates the layout with no parent and passes it to bind. bind checks both
 * TextViews in order and only then builds the binding, so a returned instance never lacks either
 * view.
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

public final class ItemRequestRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView requestRegistrationCostTv;

  @NonNull
  public final TextView requestRegistrationDateTv;

  /**
   * Takes views that were already found; the fields are final, so a binding always refers to the
   * views it was built with.
   */
  public ItemRequestRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requestRegistrationCostTv,
      @NonNull TextView requestRegistrationDateTv) {
    this.rootView = rootView;
    this.requestRegistrationCostTv = requestRegistrationCostTv;
    this.requestRegistrationDateTv = requestRegistrationDateTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_request_registration, null, false));
  }

  @NonNull
  public static ItemRequestRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The cost view is checked before the date view; if both are absent, id holds the cost id when
    // the block exits, and only that one is reported.
    missingId: {
      id = R.id.requestRegistrationCostTv;
      TextView requestRegistrationCostTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestRegistrationCostTv == null) {
        break missingId;
      }

      id = R.id.requestRegistrationDateTv;
      TextView requestRegistrationDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestRegistrationDateTv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new ItemRequestRegistrationBinding((ConstraintLayout) rootView,
          requestRegistrationCostTv, requestRegistrationDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
