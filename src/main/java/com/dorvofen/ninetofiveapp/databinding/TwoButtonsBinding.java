/*
 * Wraps the two_buttons layout, a LinearLayout root that must contain two Button children. bind
 * checks negative, then positive, and returns a binding holding only the root, while inflate
 * passes bind a detached inflated tree.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TwoButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TwoButtonsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.two_buttons, null, false));
  }

  @NonNull
  public static TwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both buttons are absent, the exception names negative, because the walk stops at the
      // first null and never reaches positive.
      id = R.id.negative;
      Button negative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new TwoButtonsBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
