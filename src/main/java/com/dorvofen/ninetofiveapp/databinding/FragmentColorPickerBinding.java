/*
 * Wraps the fragment_color_picker layout. bind confirms its one required descendant, the
 * recycler_view_color_grid RecyclerView, and then wraps the RelativeLayout root; inflate supplies
 * a detached tree to the same check.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentColorPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Accepts any RelativeLayout without checking it; only bind guarantees that the grid is present
   * inside it.
   */
  public FragmentColorPickerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_color_picker, null, false));
  }

  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path can only ever report recycler_view_color_grid.
    missingId: {
      id = R.id.recycler_view_color_grid;
      RecyclerView recyclerViewColorGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColorGrid == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the grid was
      // already found.
      return new FragmentColorPickerBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
