/*
 * Wraps the action_bar_custom_content layout: inflate builds the view tree and hands it to bind,
 * which confirms that each required child is present before returning a binding that holds only
 * the root RelativeLayout.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

/** View binding for the action_bar_custom_content layout. */
public final class ActionBarCustomContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActionBarCustomContentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false leaves the new tree detached, so the caller must add
    // getRoot() to a parent itself.
    return bind(inflater.inflate(R.layout.action_bar_custom_content, null, false));
  }

  @NonNull
  public static ActionBarCustomContentBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the lookup that failed; for example, a
    // missing tv_subtitle skips the tv_title check and the return, and the exception names
    // tv_subtitle.
    missingId: {
      id = R.id.llh_left_side_container;
      LinearLayout llhLeftSideContainer = ViewBindings.findChildViewById(rootView, id);
      if (llhLeftSideContainer == null) {
        break missingId;
      }

      id = R.id.llh_right_side_container;
      LinearLayout llhRightSideContainer = ViewBindings.findChildViewById(rootView, id);
      if (llhRightSideContainer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every check passes, and it throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActionBarCustomContentBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
