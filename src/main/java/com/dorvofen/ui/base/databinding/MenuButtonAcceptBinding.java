/*
 * Wraps the menu_button_accept layout, whose root is a single MaterialTextView, so bind only
 * null-checks and casts the view.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorvofen.ui.base.R;

public final class MenuButtonAcceptBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  public MenuButtonAcceptBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuButtonAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned text view is unattached until the caller adds it
    // somewhere.
    return bind(inflater.inflate(R.layout.menu_button_accept, null, false));
  }

  @NonNull
  public static MenuButtonAcceptBinding bind(@NonNull View rootView) {
    // An explicit null check, because @NonNull does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialTextView view = (MaterialTextView) rootView;
    return new MenuButtonAcceptBinding(view);
  }
}
