/*
 * Wraps the inflated shift history layout and keeps its LinearLayout root, after checking that
 * four required child views exist. inflate creates the tree with no parent and passes it to bind.
 * bind checks the recycler view, the swipe refresh layout, the toolbar and the toolbar date title
 * in that order, and throws on the first one missing. None of the four found views is kept, so the
 * binding exposes only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentShiftHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentShiftHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_shift_history, null, false));
  }

  @NonNull
  public static FragmentShiftHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view_shift_history;
      RecyclerView recyclerViewShiftHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShiftHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_shift_history;
      SwipeRefreshLayout swipeRefreshShiftHistory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshShiftHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_shift_history;
      Toolbar toolbarShiftHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShiftHistory == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_date;
      TextView tvToolbarTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleDate == null) {
        break missingId;
      }

      // The root is cast only here, after every child check, so a missing child is reported ahead
      // of a root that is not a LinearLayout.
      return new FragmentShiftHistoryBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
