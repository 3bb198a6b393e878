/*
 * Binds the punch clock approval screen layout to typed fields. inflate builds the view tree from
 * fragment_punchclock_approval without a parent and passes it to bind. bind looks up each required
 * child by id, wraps the empty-state view in its own binding, and returns an instance holding the
 * root, the empty state, the list, the swipe refresh layout and the toolbar. If a required child
 * is missing, bind throws instead of returning a partial binding.
 */
package planday.features.punchclockapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.databinding.PartialEmptyStateApproveShiftsBinding;

import planday.features.punchclockapproval.R;

public final class FragmentPunchclockApprovalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PartialEmptyStateApproveShiftsBinding emptyState;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  public FragmentPunchclockApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull PartialEmptyStateApproveShiftsBinding emptyState, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchclockApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the returned root detached; the caller attaches
    // getRoot() to its own container.
    return bind(inflater.inflate(R.layout.fragment_punchclock_approval, null, false));
  }

  @NonNull
  public static FragmentPunchclockApprovalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This view must be present for bind to succeed; a layout without it fails here, and its id
      // is named in the message.
      id = R.id.pcApprovalDetailWidgetContainer;
      FrameLayout pcApprovalDetailWidgetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pcApprovalDetailWidgetContainer == null) {
        break missingId;
      }

      id = R.id.pcApprovalEmptyState;
      View pcApprovalEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (pcApprovalEmptyState == null) {
        break missingId;
      }
      // The found view is wrapped by PartialEmptyStateApproveShiftsBinding.bind, and the
      // emptyState field holds that wrapper rather than the raw view.
      PartialEmptyStateApproveShiftsBinding binding_pcApprovalEmptyState = PartialEmptyStateApproveShiftsBinding.bind(pcApprovalEmptyState);

      id = R.id.pcApprovalList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pcApprovalSwipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.pcApprovalToolbarTop;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentPunchclockApprovalBinding((RelativeLayout) rootView,
          binding_pcApprovalEmptyState, list, swipeRefresh, toolbar);
    }
    // Example: if pcApprovalList is absent, the message ends with that id's full resource name,
    // which getResourceName builds from the package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
