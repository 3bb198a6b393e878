/*
 * Wraps the spinner_item_selected layout, whose whole tree is a single TextView. bind therefore
 * has no children to look up and only casts the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class SpinnerItemSelectedBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SpinnerItemSelectedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.spinner_item_selected, null, false));
  }

  @NonNull
  public static SpinnerItemSelectedBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit test gives a clear NullPointerException
    // message instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a TextView.
    return new SpinnerItemSelectedBinding((TextView) rootView);
  }
}
