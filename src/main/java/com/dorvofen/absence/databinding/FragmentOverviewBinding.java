/*
 * Binds fragment_overview: inflate creates a detached tree and bind requires the recycler view,
 * the empty-state text and the swipe-refresh layout, in that order, under a ConstraintLayout root.
 * The first absent id ends the lookups with a NullPointerException naming it; otherwise all three
 * are kept with the root in the returned binding.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class FragmentOverviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView absenceRecyclerView;

    @NonNull
    public final TextView emptyStateTv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Fields are assigned once and never change; the binding holds views only, with no listeners
     * or other state of its own.
     */
    public FragmentOverviewBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull RecyclerView absenceRecyclerView,
        @NonNull TextView emptyStateTv,
        @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootLayout;
        this.absenceRecyclerView = absenceRecyclerView;
        this.emptyStateTv = emptyStateTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the tree unattached and ignores the root's layout
        // params, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.fragment_overview, null, false));
    }

    @NonNull
    public static FragmentOverviewBinding bind(@NonNull View rootView) {
        int id;
        // If emptyStateTv is missing, the break leaves id at R.id.emptyStateTv, swipeRefreshLayout
        // is never searched, and the message ends with ':id/emptyStateTv'.
        missingId: {
            id = R.id.absenceRecyclerView;
            RecyclerView absenceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (absenceRecyclerView == null) {
                break missingId;
            }

            id = R.id.emptyStateTv;
            TextView emptyStateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateTv == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a layout whose root has another type fails
            // here with ClassCastException.
            return new FragmentOverviewBinding((ConstraintLayout) rootView, absenceRecyclerView, emptyStateTv, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
