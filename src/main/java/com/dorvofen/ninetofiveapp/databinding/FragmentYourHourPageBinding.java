/*
 * Wraps the inflated your-hours page layout, whose root is a SwipeRefreshLayout, and keeps every
 * checked view as a field. These are two YourHoursCompoundView instances, a recycler view of
 * shifts and a nested scroll view. inflate creates the tree without a parent and calls bind. bind
 * casts the root, then looks up the four child ids in order and throws naming the first one
 * missing. The constructor only stores its arguments.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursCompoundView;

public final class FragmentYourHourPageBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both; it is not looked
   * up by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * yourHourPageHoursView and yourHourPageShiftsView share a type but come from different ids, so
   * swapping them in the constructor call would still compile and would bind the wrong views.
   */
  @NonNull
  public final YourHoursCompoundView yourHourPageHoursView;

  @NonNull
  public final RecyclerView yourHourPageRecyclerViewShifts;

  @NonNull
  public final NestedScrollView yourHourPageScrollView;

  @NonNull
  public final YourHoursCompoundView yourHourPageShiftsView;

  public FragmentYourHourPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull YourHoursCompoundView yourHourPageHoursView,
      @NonNull RecyclerView yourHourPageRecyclerViewShifts,
      @NonNull NestedScrollView yourHourPageScrollView,
      @NonNull YourHoursCompoundView yourHourPageShiftsView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.yourHourPageHoursView = yourHourPageHoursView;
    this.yourHourPageRecyclerViewShifts = yourHourPageRecyclerViewShifts;
    this.yourHourPageScrollView = yourHourPageScrollView;
    this.yourHourPageShiftsView = yourHourPageShiftsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourHourPageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_your_hour_page, null, false));
  }

  @NonNull
  public static FragmentYourHourPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The root doubles as the swipe refresh layout, so a root of another class throws
      // ClassCastException before any child id is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.yourHourPageHoursView;
      YourHoursCompoundView yourHourPageHoursView = ViewBindings.findChildViewById(rootView, id);
      if (yourHourPageHoursView == null) {
        break missingId;
      }

      id = R.id.yourHourPageRecyclerViewShifts;
      RecyclerView yourHourPageRecyclerViewShifts = ViewBindings.findChildViewById(rootView, id);
      if (yourHourPageRecyclerViewShifts == null) {
        break missingId;
      }

      id = R.id.yourHourPageScrollView;
      NestedScrollView yourHourPageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (yourHourPageScrollView == null) {
        break missingId;
      }

      id = R.id.yourHourPageShiftsView;
      YourHoursCompoundView yourHourPageShiftsView = ViewBindings.findChildViewById(rootView, id);
      if (yourHourPageShiftsView == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both rootView and swipeRefreshLayout.
      return new FragmentYourHourPageBinding(swipeRefreshLayout, swipeRefreshLayout,
          yourHourPageHoursView, yourHourPageRecyclerViewShifts, yourHourPageScrollView,
          yourHourPageShiftsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
