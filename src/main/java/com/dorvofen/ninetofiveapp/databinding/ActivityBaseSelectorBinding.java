/*
 * Binds the activity_base_selector layout: bind confirms that the fragment container, the toolbar
 * parts, the close and checkmark buttons and the title exist under a CoordinatorLayout root. It
 * throws a NullPointerException for the first ID not found and otherwise returns a binding that
 * keeps only that root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

/** View binding for the activity_base_selector layout. */
public final class ActivityBaseSelectorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public ActivityBaseSelectorBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate gives no parent and does not attach, then runs the same checks as bind.
    return bind(inflater.inflate(R.layout.activity_base_selector, null, false));
  }

  @NonNull
  public static ActivityBaseSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block to the error path below; id then still
    // holds the ID that was looked up last.
    missingId: {
      id = R.id.layout_fragment_container_base_selector;
      FrameLayout layoutFragmentContainerBaseSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContainerBaseSelector == null) {
        break missingId;
      }

      id = R.id.rl_ts_toolbar;
      RelativeLayout rlTsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTsToolbar == null) {
        break missingId;
      }

      // The cast comes after the first two checks, so a root of the wrong type causes
      // ClassCastException only when layout_fragment_container_base_selector and rl_ts_toolbar
      // were both found.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.ts_action_icons_layout;
      LinearLayout tsActionIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsActionIconsLayout == null) {
        break missingId;
      }

      id = R.id.ts_checkmark_button;
      ImageButton tsCheckmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (tsCheckmarkButton == null) {
        break missingId;
      }

      id = R.id.ts_close_button;
      ImageButton tsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tsCloseButton == null) {
        break missingId;
      }

      id = R.id.ts_layout_toolbar;
      FrameLayout tsLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tsLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.ts_toolbar_title;
      TextView tsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tsToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityBaseSelectorBinding(rootView_);
    }
    // For example, with ts_close_button absent, id equals R.id.ts_close_button and the message
    // ends with its resolved name ":id/ts_close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
