/*
 * Binds a pull-to-refresh list layout under a ConstraintLayout root. bind requires a RecyclerView,
 * a SwipeRefreshLayout and an empty-result text, looks them up in that order, and throws with the
 * first missing ID before the root is wrapped.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutPullToRefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutPullToRefreshListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPullToRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_pull_to_refresh_list, null, false));
  }

  @NonNull
  public static LayoutPullToRefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches the whole subtree below the root, so the RecyclerView is found
      // even when it is nested inside the SwipeRefreshLayout.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_empty_result;
      TextView textEmptyResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmptyResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The three views found above
      // are dropped after the check.
      return new LayoutPullToRefreshListBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
