/*
 * Binds the pending-requests layout to typed references for its tab bar, toolbar and view pager,
 * rooted at a constraint layout. Callers either inflate the layout through inflate, which hands
 * the new tree to bind, or pass an existing tree straight to bind. Bind checks five children in a
 * fixed order, then either returns a binding that holds four of them plus the root or throws,
 * naming the first absent id.
 */
package planday.feature_shift_requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import planday.feature_shift_requests.R;

public final class FragmentPendingRequestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout pendingRequestsTabLayout;

  @NonNull
  public final MaterialToolbar pendingRequestsToolbar;

  @NonNull
  public final ViewPager2 pendingRequestsViewPager;

  public FragmentPendingRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout pendingRequestsTabLayout, @NonNull MaterialToolbar pendingRequestsToolbar,
      @NonNull ViewPager2 pendingRequestsViewPager) {
    this.rootView = rootView;
    this.pendingRequestsTabLayout = pendingRequestsTabLayout;
    this.pendingRequestsToolbar = pendingRequestsToolbar;
    this.pendingRequestsViewPager = pendingRequestsViewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false leaves the new tree unattached, so the caller must
    // add getRoot to a container itself.
    return bind(inflater.inflate(R.layout.fragment_pending_requests, null, false));
  }

  @NonNull
  public static FragmentPendingRequestsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this block with id still set to the lookup that failed, so the code after
    // it reports that id; the return is the only other way out. For example, if the toolbar and
    // the view pager are both absent, the toolbar's id is reported because it is checked first.
    missingId: {
      id = R.id.pendingRequestsAppBarLayout;
      // The app bar and the toolbar title must both be present for bind to succeed, even though
      // neither is stored in a field.
      AppBarLayout pendingRequestsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.pendingRequestsTabLayout;
      TabLayout pendingRequestsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsTabLayout == null) {
        break missingId;
      }

      id = R.id.pendingRequestsToolbar;
      MaterialToolbar pendingRequestsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsToolbar == null) {
        break missingId;
      }

      id = R.id.pendingRequestsToolbarTitle;
      TextView pendingRequestsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.pendingRequestsViewPager;
      ViewPager2 pendingRequestsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsViewPager == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentPendingRequestsBinding((ConstraintLayout) rootView,
          pendingRequestsTabLayout, pendingRequestsToolbar, pendingRequestsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
