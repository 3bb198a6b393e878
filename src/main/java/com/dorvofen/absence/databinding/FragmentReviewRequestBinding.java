/*
 * Binds fragment_review_request: inflate produces a detached tree and bind checks four ids in a
 * fixed order under a LinearLayout root. The recycler view, swipe-refresh layout and toolbar are
 * kept as fields; toolbarTitle only has to exist. Any missing id stops the lookups and is reported
 * by its resource name in a NullPointerException.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class FragmentReviewRequestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView reviewRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind guarantees non-null arguments; calling this constructor directly skips every
     * lookup check.
     */
    public FragmentReviewRequestBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView reviewRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.reviewRecyclerView = reviewRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReviewRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a tree that belongs to no parent yet;
        // attaching getRoot() is left to the caller.
        return bind(inflater.inflate(R.layout.fragment_review_request, null, false));
    }

    @NonNull
    public static FragmentReviewRequestBinding bind(@NonNull View rootView) {
        int id;
        // id always carries the id of the current lookup, so when a null result breaks out of the
        // block, the code after it reports exactly that view.
        missingId: {
            id = R.id.reviewRecyclerView;
            RecyclerView reviewRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reviewRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // toolbarTitle is looked up only to require it; removing it from the layout fails
            // binding even though no field exposes it.
            id = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentReviewRequestBinding((LinearLayout) rootView, reviewRecyclerView, swipeRefreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
