/*
 * Binds a layout with a RelativeLayout root by confirming that its one required child, an
 * ExpandableListView, is present, then keeps only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentListCategoryPositionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the root only. The required list view is checked by bind but not kept.
   */
  public FragmentListCategoryPositionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCategoryPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_list_category_position with no parent and passes the result straight to
    // bind.
    return bind(inflater.inflate(R.layout.fragment_list_category_position, null, false));
  }

  @NonNull
  public static FragmentListCategoryPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required id, so on failure the message always names
      // recycler_view_list_category_position.
      id = R.id.recycler_view_list_category_position;
      ExpandableListView recyclerViewListCategoryPosition = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListCategoryPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentListCategoryPositionBinding((RelativeLayout) rootView);
    }
    // Reached only when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
