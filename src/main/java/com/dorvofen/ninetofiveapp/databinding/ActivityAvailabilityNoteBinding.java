/*
 * Binds the activity_availability_note layout: bind confirms that the app bar, comment field,
 * toolbar, toolbar title and comment label are present under the root, throws on the first one
 * absent, and returns a binding that holds only the root ConstraintLayout.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvofen.ninetofiveapp.R;

/** View binding for the activity_availability_note layout. */
public final class ActivityAvailabilityNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAvailabilityNoteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailabilityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller must attach getRoot().
    return bind(inflater.inflate(R.layout.activity_availability_note, null, false));
  }

  @NonNull
  public static ActivityAvailabilityNoteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and lands on the error path, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The cast sits between the et_comment and toolbar checks: with a root that is not a
      // ConstraintLayout, and with app_bar_layout and et_comment both found, a ClassCastException
      // is thrown before the later IDs are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new ActivityAvailabilityNoteBinding(rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
