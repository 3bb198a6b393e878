/*
 * Binds the policy item layout. bind requires a document icon and a policy name text, in that
 * order. Unlike the lookups in the other item bindings here, the document icon is kept as a field
 * next to the root LinearLayout, while the name text is only checked for presence.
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

public final class ItemPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is typed as plain View, so any widget type may carry document_icon. Callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View documentIcon;

  public ItemPolicyBinding(@NonNull LinearLayout rootView, @NonNull View documentIcon) {
    this.rootView = rootView;
    this.documentIcon = documentIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_policy, null, false));
  }

  @NonNull
  public static ItemPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_icon;
      // There is no cast here, so any view type with this ID passes the check.
      View documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.policy_name;
      TextView policyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (policyName == null) {
        break missingId;
      }

      // Only the root and the document icon reach the constructor, and the policy_name lookup is
      // not retained.
      return new ItemPolicyBinding((LinearLayout) rootView, documentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
