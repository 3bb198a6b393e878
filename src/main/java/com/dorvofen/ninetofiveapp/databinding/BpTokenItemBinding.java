/*
 * Wraps a token item layout: a LinearLayout root holding an image and title and wages text views.
 * inflate creates a detached tree and passes it to bind, which casts the root, looks up the three
 * children in order and wraps the root, raising a NullPointerException with the resource name of
 * any child it cannot find.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class BpTokenItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BpTokenItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpTokenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bp_token_item, null, false));
  }

  @NonNull
  public static BpTokenItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException even when children are missing.
      LinearLayout rootViewAlias = (LinearLayout) rootView;

      id = R.id.ib_token_button;
      ImageView ibTokenButton = ViewBindings.findChildViewById(rootView, R.id.ib_token_button);
      if (ibTokenButton == null) {
        break missingId;
      }

      id = R.id.tv_token_title;
      TextView tvTokenTitle = ViewBindings.findChildViewById(rootView, R.id.tv_token_title);
      if (tvTokenTitle == null) {
        break missingId;
      }

      // Last of three checks; when only tv_token_wages is absent, id is left at this value and the
      // message names it.
      id = R.id.tv_token_wages;
      TextView tvTokenWages = ViewBindings.findChildViewById(rootView, R.id.tv_token_wages);
      if (tvTokenWages == null) {
        break missingId;
      }

      return new BpTokenItemBinding(rootViewAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
