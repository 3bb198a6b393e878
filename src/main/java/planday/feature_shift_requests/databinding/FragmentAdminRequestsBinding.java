/*
 * Binds the admin requests list screen, whose root is a SwipeRefreshLayout holding a RecyclerView.
 * inflate builds the layout without a parent; bind requires only the list id and throws
 * NullPointerException naming it when it is absent.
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

public final class FragmentAdminRequestsBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rootView and refreshLayout are separate parameters, but bind passes the same object for
     * both, so either field can be used to control refreshing.
     */
    public FragmentAdminRequestsBinding(@NonNull final RecyclerView list, @NonNull final SwipeRefreshLayout rootView, @NonNull final SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAdminRequestsBinding bind(@NonNull final View rootView) {
        int id = R.id.adminRequestsList;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            // The root itself is the refresh container, so it is cast rather than looked up by id;
            // a root of another type fails here with ClassCastException.
            final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)rootView;
            return new FragmentAdminRequestsBinding(list, refreshLayout, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentAdminRequestsBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_admin_requests, null, false));
    }
}
