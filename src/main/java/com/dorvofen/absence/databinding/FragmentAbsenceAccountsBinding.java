/*
 * Binds fragment_absence_accounts: inflate builds a detached tree, and bind requires three ids in
 * turn and keeps the recycler view and toolbar along with the LinearLayout root. toolbarTitle is
 * required but not kept, so dropping it from the layout still fails binding.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class FragmentAbsenceAccountsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView absenceAccountsRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    public FragmentAbsenceAccountsBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView absenceAccountsRecyclerView, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.absenceAccountsRecyclerView = absenceAccountsRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAbsenceAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree unattached; the caller adds
        // getRoot() to its own container.
        return bind(inflater.inflate(R.layout.fragment_absence_accounts, null, false));
    }

    @NonNull
    public static FragmentAbsenceAccountsBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out with id naming that view; for example,
        // with only toolbar absent, id is R.id.toolbar and toolbarTitle is never searched.
        missingId: {
            id = R.id.absenceAccountsRecyclerView;
            RecyclerView absenceAccountsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (absenceAccountsRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so any other root type throws ClassCastException.
            return new FragmentAbsenceAccountsBinding((LinearLayout) rootView, absenceAccountsRecyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
