/*
 * Binds a selector list screen. bind confirms nine child views: a fast scroller, a sticky index, a
 * recycler, a swipe-refresh container, a search-empty container, two empty-state texts, a toolbar
 * and the toolbar title. It keeps only the root LinearLayout. Lookups run in a fixed order, and
 * the first absent id ends the search with a NullPointerException naming that resource. inflate
 * creates the layout with no parent and passes it to bind, so both paths apply the same checks.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.fastscrollindex.layout.FastScroller;
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex;

public final class LayoutSelectorListBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   public LayoutSelectorListBinding(@NonNull LinearLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static LayoutSelectorListBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.fast_scroller;
        FastScroller fastScroller = ViewBindings.findChildViewById(rootView, R.id.fast_scroller);
        if (fastScroller == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.search_empty;
        RelativeLayout searchEmpty = ViewBindings.findChildViewById(rootView, R.id.search_empty);
        if (searchEmpty == null) {
          break missingId;
        }

        // The root cast sits between lookups. Once fast_scroller, recyclerView and search_empty
        // are found, a root that is not a LinearLayout throws ClassCastException before
        // sticky_index_container and the later ids are searched.
        LinearLayout Root = (LinearLayout) rootView;

        // If a view with this id exists but is not a StickyIndex, the assignment throws
        // ClassCastException instead of the missing-view error.
        id = R.id.sticky_index_container;
        StickyIndex stickyIndexContainer = ViewBindings.findChildViewById(rootView, R.id.sticky_index_container);
        if (stickyIndexContainer == null) {
          break missingId;
        }

        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
        if (swipeRefreshLayout == null) {
          break missingId;
        }

        id = R.id.text_empty;
        TextView textEmpty = ViewBindings.findChildViewById(rootView, R.id.text_empty);
        if (textEmpty == null) {
          break missingId;
        }

        id = R.id.text_empty_search;
        TextView textEmptySearch = ViewBindings.findChildViewById(rootView, R.id.text_empty_search);
        if (textEmptySearch == null) {
          break missingId;
        }

        id = R.id.toolbar_selector;
        Toolbar toolbarSelector = ViewBindings.findChildViewById(rootView, R.id.toolbar_selector);
        if (toolbarSelector == null) {
          break missingId;
        }

        id = R.id.toolbar_title;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
        if (toolbarTitle == null) {
          break missingId;
        }

        // Reached only when all nine views exist. It returns the binding around the cast root.
        return new LayoutSelectorListBinding(Root);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated detached from any parent, then checked by bind.
      View root = inflater.inflate(R.layout.layout_selector_list, null, false);
      return bind(root);
    }
 }
