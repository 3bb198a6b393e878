/*
 * Binds the role item layout. bind checks for a selection checkmark image, a subtitle and a title,
 * in that order, then wraps the root RelativeLayout. A missing child raises NullPointerException
 * naming its ID. The found children are not stored, so the binding exposes only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemRoleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created detached, with a null parent and no attach, so adding getRoot() to a
    // container is left to the caller.
    return bind(inflater.inflate(R.layout.item_role, null, false));
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order. If checkmark_selected and tv_title are both absent, only
    // checkmark_selected is reported, because the first break skips the rest.
    missingId: {
      id = R.id.checkmark_selected;
      ImageView checkmarkSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkmarkSelected == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all three checks, so a wrong root type surfaces only when every child
      // is present.
      return new ItemRoleBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
