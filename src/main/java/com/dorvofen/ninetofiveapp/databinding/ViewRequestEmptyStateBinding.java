/*
 * Wraps view_request_empty_state. bind requires a single AppCompatTextView child under the
 * LinearLayout root and returns a binding that stores only the root; inflate inflates the layout
 * detached and calls bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ViewRequestEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewRequestEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_request_empty_state, null, false));
  }

  @NonNull
  public static ViewRequestEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_empty_state;
      // The cast expects an AppCompatTextView or a subclass; any other view type under this ID
      // throws ClassCastException.
      AppCompatTextView textEmptyState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmptyState == null) {
        break missingId;
      }

      return new ViewRequestEmptyStateBinding((LinearLayout) rootView);
    }
    // Only reachable when the single lookup above returned null, so the message always names
    // text_empty_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
