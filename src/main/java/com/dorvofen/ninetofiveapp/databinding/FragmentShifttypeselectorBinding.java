/*
 * Wraps the inflated shift type selector layout, whose root must be a CoordinatorLayout. It checks
 * that five required child views exist: a toolbar layout, a recycler view, checkmark and close
 * image views, and a title. inflate creates the tree with no parent and calls bind, which casts
 * the root first, then tests the ids in order and throws on the first one missing. The found
 * children are not stored; only the root is kept.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentShifttypeselectorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public FragmentShifttypeselectorBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShifttypeselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_shifttypeselector, null, false));
  }

  @NonNull
  public static FragmentShifttypeselectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked. No id is assigned yet at this point, which causes no problem
      // because nothing here breaks out of the block.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_button_checkmark;
      ImageView toolbarButtonCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonCheckmark == null) {
        break missingId;
      }

      id = R.id.toolbar_button_close;
      ImageView toolbarButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonClose == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentShifttypeselectorBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
