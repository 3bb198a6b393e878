/*
 * Gives typed access to the six child views of the groups layout: a connection error view, a list
 * with its empty view and progress indicator, and a search list with its own empty view. inflate
 * creates the layout with no parent and hands it to bind. bind checks each id in turn and either
 * returns a complete binding or throws for the first id not found. All fields are final and
 * non-null once built.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorvofen.ui.custom.FullScreenEmptyView;
import com.dorvofen.ui.custom.FullscreenErrorView;

import planday.feature.people.R;

public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorView errorConnectionView;

  @NonNull
  public final FullScreenEmptyView groupsFullScreenEmptyView;

  @NonNull
  public final RecyclerView groupsListRecyclerView;

  @NonNull
  public final LinearProgressIndicator groupsProgressIndicator;

  @NonNull
  public final FullScreenEmptyView searchFullScreenEmptyView;

  @NonNull
  public final RecyclerView searchListRecyclerView;

  /**
   * Stores references without validation; through bind, each argument has already been found and
   * null-checked.
   */
  public FragmentGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorView errorConnectionView,
      @NonNull FullScreenEmptyView groupsFullScreenEmptyView,
      @NonNull RecyclerView groupsListRecyclerView,
      @NonNull LinearProgressIndicator groupsProgressIndicator,
      @NonNull FullScreenEmptyView searchFullScreenEmptyView,
      @NonNull RecyclerView searchListRecyclerView) {
    this.rootView = rootView;
    this.errorConnectionView = errorConnectionView;
    this.groupsFullScreenEmptyView = groupsFullScreenEmptyView;
    this.groupsListRecyclerView = groupsListRecyclerView;
    this.groupsProgressIndicator = groupsProgressIndicator;
    this.searchFullScreenEmptyView = searchFullScreenEmptyView;
    this.searchListRecyclerView = searchListRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * A null parent and attachToRoot false leave the tree unattached, so the caller adds getRoot()
   * to its container.
   */
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_groups, null, false));
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the one that was not found.
    int id;
    missingId: {
      // errorConnectionView is checked first here, so if it is absent, that is reported even when
      // list views are also missing.
      id = R.id.errorConnectionView;
      FullscreenErrorView errorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorConnectionView == null) {
        break missingId;
      }

      id = R.id.groupsFullScreenEmptyView;
      FullScreenEmptyView groupsFullScreenEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (groupsFullScreenEmptyView == null) {
        break missingId;
      }

      id = R.id.groupsListRecyclerView;
      RecyclerView groupsListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupsProgressIndicator;
      LinearProgressIndicator groupsProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (groupsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.searchFullScreenEmptyView;
      FullScreenEmptyView searchFullScreenEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (searchFullScreenEmptyView == null) {
        break missingId;
      }

      // Final lookup. If it finds a view, all six checks have passed and the constructor call
      // below runs.
      id = R.id.searchListRecyclerView;
      RecyclerView searchListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchListRecyclerView == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once all six children exist.
      return new FragmentGroupsBinding((ConstraintLayout) rootView, errorConnectionView,
          groupsFullScreenEmptyView, groupsListRecyclerView, groupsProgressIndicator,
          searchFullScreenEmptyView, searchListRecyclerView);
    }
    // Reached only via a break. getResourceName gives the readable resource name of the failed id,
    // for example one ending in id/groupsProgressIndicator when the fourth lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
