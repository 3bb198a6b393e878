/*
 * Binds the location-permission layout. inflate builds the tree detached and hands the root to
 * bind. bind requires four descendants and keeps none of them, only the LinearLayout root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityLocationPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller is responsible for attaching getRoot.
    return bind(inflater.inflate(R.layout.activity_location_permission, null, false));
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.toolbar_sign_document;
      Toolbar toolbarSignDocument = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignDocument == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_awesome;
      TextView tvAwesome = ViewBindings.findChildViewById(rootView, id);
      if (tvAwesome == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A non-LinearLayout root with every
      // ID present throws ClassCastException here, while a missing ID is reported first.
      return new ActivityLocationPermissionBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
