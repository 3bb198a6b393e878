/*
 * Wraps the RelativeLayout root of week_content_nothing once bind confirms that its one required
 * descendant, no_shift_tv, exists. inflate creates the tree and hands it to bind, and getRoot
 * returns the stored root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class WeekContentNothingBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WeekContentNothingBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekContentNothingBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type fails with ClassCastException
    // even when no_shift_tv is also missing.
    RelativeLayout layout = (RelativeLayout) rootView;
    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.no_shift_tv) == null) {
      // The ID is fixed here because only one child is checked.
      String resourceName = rootView.getResources().getResourceName(R.id.no_shift_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new WeekContentNothingBinding(layout);
  }

  @NonNull
  public static WeekContentNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_content_nothing, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
