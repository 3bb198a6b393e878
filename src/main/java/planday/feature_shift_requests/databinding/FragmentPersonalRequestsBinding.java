/*
 * Binds the personal-requests layout, whose root is itself a swipe-refresh layout wrapping the
 * request list. Bind needs only the list child and throws with its resource name when the list is
 * missing.
 */
package planday.feature_shift_requests.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature_shift_requests.R;

public final class FragmentPersonalRequestsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bind passes the same swipe-refresh view for both rootView and swipeRefreshLayout, so the two
   * fields are aliases of one object.
   */
  public FragmentPersonalRequestsBinding(@NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent, so the caller must attach getRoot.
    return bind(inflater.inflate(R.layout.fragment_personal_requests, null, false));
  }

  @NonNull
  public static FragmentPersonalRequestsBinding bind(@NonNull View rootView) {
    // The root itself is the swipe-refresh layout.
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

    int id = R.id.personalRequestsList;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPersonalRequestsBinding(list, swipeRefreshLayout, swipeRefreshLayout);
  }
}
