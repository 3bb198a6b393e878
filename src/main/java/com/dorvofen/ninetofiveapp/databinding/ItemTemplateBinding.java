/*
 * Binds the template item view, whose root is a SwipeLayout from the daimajia swipe library, and
 * exposes only that root. bind checks five child ids in order and fails on the first absent one
 * with a NullPointerException naming it.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dorvofen.ninetofiveapp.R;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  public ItemTemplateBinding(@NonNull SwipeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // The unattached root returned here must be a SwipeLayout, or the cast in bind fails.
    return bind(inflater.inflate(R.layout.item_template, null, false));
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // Every check below only tests for presence; none of these child views is stored, so callers
      // must look them up themselves.
      if (ViewBindings.findChildViewById(rootView, id = R.id.bottom_wrapper) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.rl_item_container) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.select_template) == null) {
        break missingId;
      }

      // The cast comes after three of the five checks, so a root of another type throws
      // ClassCastException here, before tv_sub and tv_title are looked up.
      SwipeLayout root = (SwipeLayout) rootView;

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_sub) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_title) == null) {
        break missingId;
      }

      return new ItemTemplateBinding(root);
    }
    // id still holds whichever of the five lookups returned null, and that resource name is put in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
