/*
 * Checks that a given view contains the fastscroller bubble TextView and handle ImageView, then
 * wraps that view unchanged. There is no inflate method, so the caller must supply a view that is
 * already inflated. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class FastscrollerBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, so any view type works as the root as long as both children
   * are found under it.
   */
  @NonNull
  public final View rootView;

  public FastscrollerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The bubble is looked up before the handle, so if both are missing the bubble id is the one
    // reported.
    missingId: {
      id = R.id.fastscroller_bubble;
      TextView fastscrollerBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerBubble == null) {
        break missingId;
      }

      id = R.id.fastscroller_handle;
      ImageView fastscrollerHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerHandle == null) {
        break missingId;
      }

      return new FastscrollerBinding(rootView);
    }
    // For example, with the bubble present and the handle absent, id is R.id.fastscroller_handle
    // and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
