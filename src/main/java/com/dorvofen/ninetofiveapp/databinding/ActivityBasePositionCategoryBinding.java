/*
 * Binds the activity_base_position_category layout under a CoordinatorLayout root. bind walks a
 * fixed list of required IDs: the add button, the toolbar container and its buttons, two fragment
 * frames, the progress views and the title. It stops at the first missing one with a
 * NullPointerException that names it; otherwise it returns a binding that wraps only the root.
 * inflate creates a detached tree and feeds it through the same checks.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

/** View binding for the activity_base_position_category layout. */
public final class ActivityBasePositionCategoryBinding implements ViewBinding {
  /**
   * Stored as given in the constructor and returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  public ActivityBasePositionCategoryBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePositionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created detached (null parent, attachToRoot false), so the caller is responsible
    // for attaching getRoot().
    return bind(inflater.inflate(R.layout.activity_base_position_category, null, false));
  }

  @NonNull
  public static ActivityBasePositionCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. For example, if btn_add and rl_ts_toolbar are present but
    // toolbar_button_delete is not, the break at toolbar_button_delete leaves id set to it, and
    // the message names that ID.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The cast follows only the btn_add check, so a root of another type fails with
      // ClassCastException before any toolbar part or fragment frame is looked up.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.rl_ts_toolbar;
      RelativeLayout rlTsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTsToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_button_delete;
      ImageButton toolbarButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonDelete == null) {
        break missingId;
      }

      id = R.id.ts_action_icons_layout;
      LinearLayout tsActionIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsActionIconsLayout == null) {
        break missingId;
      }

      id = R.id.ts_back_button;
      ImageButton tsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tsBackButton == null) {
        break missingId;
      }

      id = R.id.ts_checkmark_button;
      ImageButton tsCheckmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (tsCheckmarkButton == null) {
        break missingId;
      }

      id = R.id.ts_full_screen_main_fragment;
      FrameLayout tsFullScreenMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (tsFullScreenMainFragment == null) {
        break missingId;
      }

      id = R.id.ts_main_fragment;
      FrameLayout tsMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (tsMainFragment == null) {
        break missingId;
      }

      id = R.id.ts_progressBar;
      ProgressBar tsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tsProgressBar == null) {
        break missingId;
      }

      id = R.id.ts_progress_image;
      ImageView tsProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (tsProgressImage == null) {
        break missingId;
      }

      id = R.id.ts_toolbar_title;
      TextView tsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tsToolbarTitle == null) {
        break missingId;
      }

      return new ActivityBasePositionCategoryBinding(rootView_);
    }
    // The message carries the full resource name, so a missing ts_main_fragment gives text ending
    // in ":id/ts_main_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
