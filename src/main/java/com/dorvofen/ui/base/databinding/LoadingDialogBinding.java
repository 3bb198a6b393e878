/*
 * Wraps the loading_dialog layout, whose root is the LinearLayout itself, so bind needs no child
 * lookups.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ui.base.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.loading_dialog, null, false));
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is "rootView"; the annotation alone
    // enforces nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout fails here with ClassCastException.
    LinearLayout view = (LinearLayout) rootView;
    return new LoadingDialogBinding(view);
  }
}
