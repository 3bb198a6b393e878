/*
 * Wraps the RelativeLayout root of week_content_vacation without looking up any children, so bind
 * only rejects a null view and then casts.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class WeekContentVacationBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekContentVacationBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekContentVacationBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, and any other View that is not a
    // RelativeLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeekContentVacationBinding((RelativeLayout) rootView);
  }

  @NonNull
  public static WeekContentVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_content_vacation, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
