/*
 * Binds the events list layout, whose root is a ConstraintLayout. inflate creates the tree, and
 * bind checks three required children in order, throwing on the first one that is absent. Unlike
 * several bindings here, all three children are kept as fields next to the root, so callers reach
 * the empty-state layout, the list and the refresh container directly.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id eventsEmptyState, so this field name differs from the layout id. The same holds
   * for the two fields below, which come from eventsRecyclerView and eventsSwipeRefreshLayout.
   */
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, then binds. The caller must attach the
    // returned root itself.
    return bind(inflater.inflate(R.layout.fragment_events, null, false));
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error path can name the first missing one.
    int id;
    missingId: {
      // The empty-state layout is checked first. If it and the list were both absent, the message
      // would name eventsEmptyState.
      id = R.id.eventsEmptyState;
      LinearLayout emptyStateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.eventsRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.eventsSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All three locals are non-null here, because each null broke out of the block earlier. The
      // root cast to ConstraintLayout can still throw if the layout's root is of another class.
      return new FragmentEventsBinding((ConstraintLayout) rootView, emptyStateLayout, recyclerView,
          swipeRefreshLayout);
    }
    // Reached only after a break. The resource name of the failing id goes into the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
