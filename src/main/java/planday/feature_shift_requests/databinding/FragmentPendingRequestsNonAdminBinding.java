/*
 * Binds the non-admin pending-requests layout and exposes only its constraint-layout root. Bind
 * succeeds only when the layout holds the child fragment container; otherwise it throws with that
 * container's resource name.
 */
package planday.feature_shift_requests.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature_shift_requests.R;

public final class FragmentPendingRequestsNonAdminBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentPendingRequestsNonAdminBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingRequestsNonAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated tree is left unattached for the caller to place.
    return bind(inflater.inflate(R.layout.fragment_pending_requests_non_admin, null, false));
  }

  @NonNull
  public static FragmentPendingRequestsNonAdminBinding bind(@NonNull View rootView) {
    // The container is required even though the binding keeps no reference to it.
    int id;
    missingId: {
      id = R.id.pendingRequestsNonAdminFragmentContainer;
      FragmentContainerView pendingRequestsNonAdminFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsNonAdminFragmentContainer == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException, after the container
      // check has passed.
      return new FragmentPendingRequestsNonAdminBinding((ConstraintLayout) rootView);
    }
    // Reached only through the break, when the container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
