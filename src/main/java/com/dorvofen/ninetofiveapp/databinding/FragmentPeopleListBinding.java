/*
 * Binds the people list layout, whose root is a RelativeLayout. bind requires eight children,
 * covering a fast scroller, a sticky index, a load-more progress bar, a list, its refresh
 * container and empty-state views. It throws, naming the first absent id in lookup order. The
 * binding then keeps only the root, so the children it confirmed are not exposed as fields.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.fastscrollindex.layout.FastScroller;
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex;

public final class FragmentPeopleListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores only the root. Callers get the fast scroller, list and other children elsewhere,
   * because bind drops them.
   */
  public FragmentPeopleListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_people_list detached from any parent, then binds, so a missing child fails
    // during inflate.
    return bind(inflater.inflate(R.layout.fragment_people_list, null, false));
  }

  @NonNull
  public static FragmentPeopleListBinding bind(@NonNull View rootView) {
    // id ends up holding the id of the failed lookup, which the error path resolves to a name.
    int id;
    missingId: {
      // fast_scroller is checked first, so its absence is reported before any later missing id.
      id = R.id.fast_scroller;
      // FastScroller and StickyIndex come from com.dorvofen.ui.custom.fastscrollindex. These casts
      // tie the layout to those exact view classes.
      FastScroller fastScroller = (FastScroller) ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      // The load-more indicator must be a ProgressBar. A view of another class at this id raises
      // ClassCastException.
      id = R.id.people_load_more_progress;
      ProgressBar peopleLoadMoreProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (peopleLoadMoreProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_empty;
      RelativeLayout searchEmpty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.sticky_index_container;
      StickyIndex stickyIndexContainer = (StickyIndex) ViewBindings.findChildViewById(rootView, id);
      if (stickyIndexContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Both empty-state texts, text_empty and text_empty_search, are required even though neither
      // is kept.
      id = R.id.text_empty;
      TextView textEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_empty_search;
      TextView textEmptySearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmptySearch == null) {
        break missingId;
      }

      // Every required child was found, and the only remaining way to fail is a root that is not a
      // RelativeLayout.
      return new FragmentPeopleListBinding((RelativeLayout) rootView);
    }
    // Resolves the failing id to its resource name for the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
