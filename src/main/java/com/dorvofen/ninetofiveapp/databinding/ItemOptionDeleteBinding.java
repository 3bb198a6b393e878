/*
 * Binds the delete-option item layout. inflate builds the views, and bind checks that the
 * sub_title and title text views are present, in that order. Only the root LinearLayout is kept,
 * and any missing ID raises NullPointerException naming that ID.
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

public final class ItemOptionDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemOptionDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached, with no parent, so the caller is responsible for adding
    // getRoot() to a container.
    return bind(inflater.inflate(R.layout.item_option_delete, null, false));
  }

  @NonNull
  public static ItemOptionDeleteBinding bind(@NonNull View rootView) {
    int id;
    // sub_title is checked before title. If both are absent, the message names sub_title only.
    missingId: {
      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOptionDeleteBinding((LinearLayout) rootView);
    }
    // id still holds the ID whose lookup returned null, and that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
