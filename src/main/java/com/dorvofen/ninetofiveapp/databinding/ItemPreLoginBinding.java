/*
 * Binds the pre-login item layout and exposes its image, description and title views as fields
 * next to the root ConstraintLayout. inflate creates the views, and bind finds the image,
 * description and title in that order. If one is missing, bind throws NullPointerException naming
 * the first missing one. Otherwise it passes all three to the constructor.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemPreLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * These fields are the views found by bind, so they can be set directly without another lookup.
   */
  @NonNull
  public final ImageView ivPreLogin;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores its arguments as given and does not check them. Building it directly
   * with nulls bypasses the checks that bind makes.
   */
  public ItemPreLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreLogin,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPreLogin = ivPreLogin;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_pre_login, null, false));
  }

  @NonNull
  public static ItemPreLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pre_login;
      ImageView ivPreLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreLogin == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child passed here has been checked as non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ItemPreLoginBinding((ConstraintLayout) rootView, ivPreLogin, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
