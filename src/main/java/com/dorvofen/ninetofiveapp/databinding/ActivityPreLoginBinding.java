/*
 * Binds the pre-login layout and exposes eight of its views, plus the ConstraintLayout root, as
 * public final fields. These include the login button, two ComposeView hosts, a ViewPager2 with
 * its TabLayout, a progress bar and two text views. inflate creates the detached tree and bind
 * resolves each field by ID. bind also demands a FrameLayout that it does not keep. Any absent
 * view aborts binding with an exception naming its ID.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dorvofen.ninetofiveapp.R;

public final class ActivityPreLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below is filled from the same-named lookup in bind, and the NonNull annotations
   * match bind, which only constructs the binding once every lookup has returned non-null.
   */
  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final ComposeView cvLoginErrorScreen;

  @NonNull
  public final ComposeView cvWelcomeScreen;

  @NonNull
  public final ViewPager2 preLoginViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tlPreLogin;

  @NonNull
  public final TextView tvGoToWebsite;

  @NonNull
  public final TextView tvOptimizeLine;

  /**
   * Parameter order must match the argument order in bind; because two ComposeView and two
   * TextView parameters share a type, a swap would still compile but wire the wrong views.
   */
  public ActivityPreLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btLogin, @NonNull ComposeView cvLoginErrorScreen,
      @NonNull ComposeView cvWelcomeScreen, @NonNull ViewPager2 preLoginViewPager,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tlPreLogin, @NonNull TextView tvGoToWebsite,
      @NonNull TextView tvOptimizeLine) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cvLoginErrorScreen = cvLoginErrorScreen;
    this.cvWelcomeScreen = cvWelcomeScreen;
    this.preLoginViewPager = preLoginViewPager;
    this.progressBar = progressBar;
    this.tlPreLogin = tlPreLogin;
    this.tvGoToWebsite = tvGoToWebsite;
    this.tvOptimizeLine = tvOptimizeLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_pre_login, null, false));
  }

  @NonNull
  public static ActivityPreLoginBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btLogin;
      MaterialButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cv_login_error_screen;
      ComposeView cvLoginErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginErrorScreen == null) {
        break missingId;
      }

      id = R.id.cvWelcomeScreen;
      ComposeView cvWelcomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (cvWelcomeScreen == null) {
        break missingId;
      }

      // Looked up only so that bind fails when the layout lacks it; it is not passed to the
      // constructor.
      id = R.id.flContentLayoutPreLogin;
      FrameLayout flContentLayoutPreLogin = ViewBindings.findChildViewById(rootView, id);
      if (flContentLayoutPreLogin == null) {
        break missingId;
      }

      id = R.id.pre_login_viewpager;
      ViewPager2 preLoginViewpager = ViewBindings.findChildViewById(rootView, id);
      if (preLoginViewpager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast after six lookups. A root of another type throws ClassCastException before tlPreLogin
      // is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tlPreLogin;
      TabLayout tlPreLogin = ViewBindings.findChildViewById(rootView, id);
      if (tlPreLogin == null) {
        break missingId;
      }

      id = R.id.tvGoToWebsite;
      TextView tvGoToWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToWebsite == null) {
        break missingId;
      }

      id = R.id.tvOptimizeLine;
      TextView tvOptimizeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimizeLine == null) {
        break missingId;
      }

      // preLoginViewpager here fills the field preLoginViewPager, with the same ID,
      // pre_login_viewpager.
      return new ActivityPreLoginBinding(root, btLogin,
          cvLoginErrorScreen, cvWelcomeScreen, preLoginViewpager, progressBar, tlPreLogin, tvGoToWebsite,
          tvOptimizeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
