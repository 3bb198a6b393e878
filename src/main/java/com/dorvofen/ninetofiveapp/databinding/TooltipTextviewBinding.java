/*
 * Binds the tooltip_textview layout, whose FrameLayout root must contain a TextView under the
 * platform ID android.R.id.text1. inflate creates a detached tree, and bind checks that one child
 * before wrapping the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TooltipTextviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TooltipTextviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tooltip_textview, null, false));
  }

  @NonNull
  public static TooltipTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from android.R rather than the app's R, so the layout must declare it as
      // @android:id/text1 for this lookup to find it.
      id = android.R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new TooltipTextviewBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
