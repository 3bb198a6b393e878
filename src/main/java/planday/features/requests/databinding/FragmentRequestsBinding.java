/*
 * Gives typed access to the requests screen, whose root is a pull-to-refresh container holding the
 * requests list. inflate builds the layout without a parent and passes it to bind, which requires
 * the list id and otherwise throws a NullPointerException naming it.
 */
package planday.features.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.requests.R;

public final class FragmentRequestsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView requestsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The list comes first here, unlike the field order, and bind passes the same SwipeRefreshLayout
   * for both rootView and refreshLayout, so the two fields refer to one view.
   */
  public FragmentRequestsBinding(@NonNull RecyclerView requestsList,
      @NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.requestsList = requestsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_requests, null, false));
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requestsList;
      RecyclerView requestsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (requestsList == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so no id lookup is made for it; a root of another
      // type fails this cast with ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRequestsBinding(requestsList, refreshLayout, refreshLayout);
    }
    // Reached only through the break, with id still holding R.id.requestsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
