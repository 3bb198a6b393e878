/*
 * Wraps a month view layout whose RelativeLayout root must hold a loading layout and a
 * WrapContentGridView. inflate creates a detached tree, and bind looks up both children, in that
 * order, before wrapping the root; a failed lookup produces a NullPointerException carrying that
 * view's resource name.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.WrapContentGridView;

public final class BpMonthViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public BpMonthViewLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpMonthViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bp_month_view_layout, null, false));
  }

  @NonNull
  public static BpMonthViewLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.month_grid;
      // The grid is the project's own WrapContentGridView; a view under this id of an unrelated
      // type fails the assignment with ClassCastException.
      WrapContentGridView monthGrid = ViewBindings.findChildViewById(rootView, R.id.month_grid);
      if (monthGrid == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type surfaces only after both children are found.
      return new BpMonthViewLayoutBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
