/*
 * Binds base_fragment_layout and exposes its app bar, extendable toolbar container, full-screen
 * empty and error views, toolbar and title as final fields. inflate builds the layout without a
 * parent and delegates to bind. bind looks up seven children in a fixed order and passes six of
 * them, with the root, to the constructor. The first missing child stops bind with a
 * NullPointerException naming its id, so a returned binding always has every field filled from the
 * same view tree.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorvofen.ui.base.R;
import com.dorvofen.ui.custom.FullScreenEmptyView;
import com.dorvofen.ui.custom.FullscreenErrorView;

public final class BaseFragmentLayoutBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; getRoot returns this typed field, which narrows the View return type
   * declared by ViewBinding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * bind casts the view found under customExtendableToolbar to FrameLayout, so a different view
   * type under that id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout customExtendableToolbar;

  @NonNull
  public final FullScreenEmptyView fullScreenEmptyView;

  @NonNull
  public final FullscreenErrorView fullscreenErrorView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the references as given, with no lookup or check; only bind guarantees that they are
   * present children of rootView.
   */
  public BaseFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout customExtendableToolbar,
      @NonNull FullScreenEmptyView fullScreenEmptyView,
      @NonNull FullscreenErrorView fullscreenErrorView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customExtendableToolbar = customExtendableToolbar;
    this.fullScreenEmptyView = fullScreenEmptyView;
    this.fullscreenErrorView = fullscreenErrorView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot to a container itself.
    return bind(inflater.inflate(R.layout.base_fragment_layout, null, false));
  }

  @NonNull
  public static BaseFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.customExtendableToolbar;
      FrameLayout customExtendableToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customExtendableToolbar == null) {
        break missingId;
      }

      id = R.id.fullScreenEmptyView;
      FullScreenEmptyView fullScreenEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenEmptyView == null) {
        break missingId;
      }

      id = R.id.fullscreenErrorView;
      FullscreenErrorView fullscreenErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenErrorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The progress indicator must be present for bind to succeed, although the constructor
      // receives no reference to it.
      id = R.id.toolbarProgressIndicator;
      LinearProgressIndicator toolbarProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a wrong
      // root type surfaces as ClassCastException here.
      return new BaseFragmentLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          customExtendableToolbar, fullScreenEmptyView, fullscreenErrorView, toolbar, toolbarTitle);
    }
    // For example, if the first four lookups succeed but toolbar is absent, id is R.id.toolbar and
    // the message ends with its package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
