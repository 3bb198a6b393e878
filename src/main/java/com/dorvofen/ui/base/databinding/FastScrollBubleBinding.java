/*
 * Wraps the fast_scroll_buble layout, whose root is itself a TextView, so bind does no child
 * lookup and only null-checks and casts the view.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ui.base.R;

public final class FastScrollBubleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public FastScrollBubleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastScrollBubleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fast_scroll_buble, null, false));
  }

  @NonNull
  public static FastScrollBubleBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with message "rootView" on null, because
    // @NonNull is only an annotation and does not enforce anything at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView view = (TextView) rootView;
    return new FastScrollBubleBinding(view);
  }
}
