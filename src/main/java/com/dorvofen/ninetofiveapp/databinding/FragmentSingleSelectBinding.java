/*
 * Wraps the inflated single-select layout, which has a CoordinatorLayout root, after confirming
 * that its recycler view, toolbar and toolbar title exist. inflate builds the tree with no parent
 * and hands it to bind. bind checks these three ids in that order and throws naming the first one
 * not found. Only the root is kept.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentSingleSelectBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public FragmentSingleSelectBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_single_select, null, false));
  }

  @NonNull
  public static FragmentSingleSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before any child lookup
      // runs.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view_single_select;
      RecyclerView recyclerViewSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSingleSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_single_select;
      Toolbar toolbarSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSingleSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentSingleSelectBinding(rootLayout);
    }
    // For example, if only the toolbar title is missing, the first two checks pass, id is
    // R.id.toolbar_title, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
