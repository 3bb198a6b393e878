/*
 * Binds the add-employee screen layout and exposes the root RelativeLayout and the search overlay
 * view. bind first finds the included app bar and runs that layout's own bind on it. It then
 * checks the empty-state, overlay and title views in order. The first absent id is reported in a
 * NullPointerException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutAddEmployeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Kept as a plain View, so a view of any class under search_overlay satisfies bind.
   */
  @NonNull
  public final View searchOverlay;

  public LayoutAddEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull View searchOverlay) {
    this.rootView = rootView;
    this.searchOverlay = searchOverlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and must be a RelativeLayout for the cast in bind to
    // succeed.
    return bind(inflater.inflate(R.layout.layout_add_employee, null, false));
  }

  @NonNull
  public static LayoutAddEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      View appBarLayout = ViewBindings.findChildViewById(rootView, id = R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }
      // Validates the included app bar layout; the result is not kept.
      LayoutAppbarWithLabelAndTwoButtonBinding.bind(appBarLayout);

      if (ViewBindings.findChildViewById(rootView, id = R.id.search_empty) == null) {
        break missingId;
      }

      // Unlike the checks around it, this lookup's result is kept and passed to the constructor.
      View searchOverlay = ViewBindings.findChildViewById(rootView, id = R.id.search_overlay);
      if (searchOverlay == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.text_empty) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.text_empty_search) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_title) == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutAddEmployeeBinding((RelativeLayout) rootView, searchOverlay);
    }
    // Reports whichever id was assigned last before the break, which is the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
