/*
 * Binds a template_activity_layout tree, whose root must be a CoordinatorLayout, after checking
 * that a FrameLayout container and a ViewStub are both present. Only the root is kept. inflate
 * creates a detached tree and passes it to bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TemplateActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public TemplateActivityLayoutBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.template_activity_layout, null, false));
  }

  @NonNull
  public static TemplateActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_stub_full_screen;
      // Once a ViewStub is inflated it removes itself from the tree, so binding a tree after that
      // point fails here unless the replacing view carries the same id.
      ViewStub viewStubFullScreen = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubFullScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a CoordinatorLayout.
      return new TemplateActivityLayoutBinding((CoordinatorLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
