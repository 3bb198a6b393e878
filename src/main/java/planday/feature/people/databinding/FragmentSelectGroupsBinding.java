/*
 * Binds the six child views of the group selection layout: a connection error view, a search list
 * with its empty view, and a selection list with its empty and error views. inflate builds the
 * layout detached and passes it to bind. bind checks the ids in order and throws for the first one
 * absent, so a returned binding has every field set.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.FullScreenEmptyView;
import com.dorvofen.ui.custom.FullscreenErrorView;

import planday.feature.people.R;

public final class FragmentSelectGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorView errorConnectionView;

  @NonNull
  public final FullScreenEmptyView searchGroupsEmptyView;

  @NonNull
  public final RecyclerView searchGroupsList;

  @NonNull
  public final FullScreenEmptyView selectGroupsEmptyView;

  @NonNull
  public final FullscreenErrorView selectGroupsErrorView;

  @NonNull
  public final RecyclerView selectGroupsList;

  /**
   * Stores the six views and the root unchanged. Only bind checks them for null beforehand.
   */
  public FragmentSelectGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorView errorConnectionView,
      @NonNull FullScreenEmptyView searchGroupsEmptyView,
      @NonNull RecyclerView searchGroupsList,
      @NonNull FullScreenEmptyView selectGroupsEmptyView,
      @NonNull FullscreenErrorView selectGroupsErrorView,
      @NonNull RecyclerView selectGroupsList) {
    this.rootView = rootView;
    this.errorConnectionView = errorConnectionView;
    this.searchGroupsEmptyView = searchGroupsEmptyView;
    this.searchGroupsList = searchGroupsList;
    this.selectGroupsEmptyView = selectGroupsEmptyView;
    this.selectGroupsErrorView = selectGroupsErrorView;
    this.selectGroupsList = selectGroupsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * A null parent and attachToRoot false mean the root's layout params are not applied until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentSelectGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_select_groups, null, false));
  }

  @NonNull
  public static FragmentSelectGroupsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the error lines, carrying the current id
    // along.
    missingId: {
      id = R.id.errorConnectionView;
      FullscreenErrorView errorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorConnectionView == null) {
        break missingId;
      }

      id = R.id.searchGroupsEmptyView;
      FullScreenEmptyView searchGroupsEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (searchGroupsEmptyView == null) {
        break missingId;
      }

      // For example, if searchGroupsList is missing but the two views before it exist, the break
      // leaves id at R.id.searchGroupsList and the message names it.
      id = R.id.searchGroupsList;
      RecyclerView searchGroupsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchGroupsList == null) {
        break missingId;
      }

      id = R.id.selectGroupsEmptyView;
      FullScreenEmptyView selectGroupsEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (selectGroupsEmptyView == null) {
        break missingId;
      }

      id = R.id.selectGroupsErrorView;
      FullscreenErrorView selectGroupsErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (selectGroupsErrorView == null) {
        break missingId;
      }

      id = R.id.selectGroupsList;
      RecyclerView selectGroupsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectGroupsList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast can still throw
      // ClassCastException if the top element is not a ConstraintLayout.
      return new FragmentSelectGroupsBinding((ConstraintLayout) rootView, errorConnectionView,
          searchGroupsEmptyView, searchGroupsList, selectGroupsEmptyView, selectGroupsErrorView,
          selectGroupsList);
    }
    // getResourceName makes the failing id readable in the message and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
