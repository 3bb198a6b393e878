/*
 * Binds one row of the role detail's pay-rate list, a LinearLayout that must contain a
 * txt_description TextView. inflate produces an unattached row and passes it to bind. bind throws
 * a NullPointerException naming txt_description when that child is absent, and otherwise wraps the
 * root.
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

public final class BpAddedRoleDetailFragmentPaymentListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public BpAddedRoleDetailFragmentPaymentListItemBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BpAddedRoleDetailFragmentPaymentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached row. The list adapter or other caller
    // is then responsible for attaching getRoot.
    return bind(inflater.inflate(R.layout.bp_added_role_detail_fragment_payment_list_item, null, false));
  }

  @NonNull
  public static BpAddedRoleDetailFragmentPaymentListItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Only one child is required, so txt_description is the only id this path can put in the
    // exception message.
    missingId: {
      id = R.id.txt_description;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the description
      // view was found.
      return new BpAddedRoleDetailFragmentPaymentListItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
