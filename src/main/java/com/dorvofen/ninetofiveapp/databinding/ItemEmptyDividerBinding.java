/*
 * Wraps the root LinearLayout of the empty-divider item layout behind the ViewBinding interface.
 * inflate builds the view tree and passes it to bind, which checks for null and casts the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class ItemEmptyDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemEmptyDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the new view is not added to any container, so the
    // caller must add getRoot() itself.
    return bind(inflater.inflate(R.layout.item_empty_divider, null, false));
  }

  @NonNull
  public static ItemEmptyDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
    return new ItemEmptyDividerBinding((LinearLayout) rootView);
  }
}
