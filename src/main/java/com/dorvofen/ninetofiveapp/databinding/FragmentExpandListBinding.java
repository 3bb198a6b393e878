/*
 * Binds a layout rooted in a CoordinatorLayout. bind requires six child ids: an empty-state
 * container, an ExpandableListView, two empty-state texts, a toolbar and its title. It throws,
 * naming the first id it cannot find. None of those children are stored, so the finished binding
 * exposes only the root and callers must find anything else themselves.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentExpandListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Takes only the root. The verified children are not kept, so this binding gives no field access
   * to them.
   */
  public FragmentExpandListBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_expand_list detached from any parent and validates it at once through
    // bind.
    return bind(inflater.inflate(R.layout.fragment_expand_list, null, false));
  }

  @NonNull
  public static FragmentExpandListBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the failing id for the message built after the block.
    int id;
    missingId: {
      // R.id.empty is checked first, so its absence is reported even when later ids are also
      // missing.
      id = R.id.empty;
      RelativeLayout empty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler_view_list_category_position;
      // This cast requires an ExpandableListView at this id. Any other class fails here with
      // ClassCastException rather than with the missing-view error.
      ExpandableListView recyclerViewListCategoryPosition = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListCategoryPosition == null) {
        break missingId;
      }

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

      id = R.id.toolbar_single_select;
      // The cast needs the AndroidX appcompat Toolbar imported above, not the platform
      // android.widget.Toolbar.
      Toolbar toolbarSingleSelect = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSingleSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only the root survives. The six verified children go out of scope here.
      return new FragmentExpandListBinding((CoordinatorLayout) rootView);
    }
    // Runs only after a break and turns the failing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
