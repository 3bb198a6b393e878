/*
 * Binds the fragment_absence_account_details layout to typed fields. inflate builds a detached
 * view tree and hands it to bind, which looks up fifteen ids in a fixed order and builds the
 * binding only when every one is found. Twelve of the found views plus the root become public
 * final fields. accountDetails, appBarLayout and toolbarTitle are checked but not kept, so
 * removing any of them from the layout still makes binding fail.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvofen.absence.R;
import com.dorvofen.ui.custom.OneLineSpreadRowItem;
import com.dorvofen.ui.custom.TwoLineSpreadRowItem;

public final class FragmentAbsenceAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView accountDetailsName;

    @NonNull
    public final TextView accountDetailsValidity;

    @NonNull
    public final OneLineSpreadRowItem accruedToDate;

    @NonNull
    public final OneLineSpreadRowItem approvedRequests;

    @NonNull
    public final OneLineSpreadRowItem availableBalance;

    @NonNull
    public final OneLineSpreadRowItem balanceToDate;

    @NonNull
    public final ScrollView container;

    @NonNull
    public final TwoLineSpreadRowItem estimatedBalanceBy;

    @NonNull
    public final OneLineSpreadRowItem pendingRequests;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final OneLineSpreadRowItem vacationTaken;

    /**
     * Takes the views in field order and checks nothing itself, so code calling it directly
     * instead of through bind must pass non-null views itself.
     */
    public FragmentAbsenceAccountDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView accountDetailsName, @NonNull TextView accountDetailsValidity, @NonNull OneLineSpreadRowItem accruedToDate, @NonNull OneLineSpreadRowItem approvedRequests, @NonNull OneLineSpreadRowItem availableBalance, @NonNull OneLineSpreadRowItem balanceToDate, @NonNull ScrollView container, @NonNull TwoLineSpreadRowItem estimatedBalanceBy, @NonNull OneLineSpreadRowItem pendingRequests, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar, @NonNull OneLineSpreadRowItem vacationTaken) {
        this.rootLayout = rootLayout;
        this.accountDetailsName = accountDetailsName;
        this.accountDetailsValidity = accountDetailsValidity;
        this.accruedToDate = accruedToDate;
        this.approvedRequests = approvedRequests;
        this.availableBalance = availableBalance;
        this.balanceToDate = balanceToDate;
        this.container = container;
        this.estimatedBalanceBy = estimatedBalanceBy;
        this.pendingRequests = pendingRequests;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.vacationTaken = vacationTaken;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout that bind was given, which is the same object inflate
        // created when the binding came from inflate.
        return rootLayout;
    }

    @NonNull
    public static FragmentAbsenceAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the tree unattached and drops
        // the root's layout params; the caller attaches getRoot() where it needs it.
        return bind(inflater.inflate(R.layout.fragment_absence_account_details, null, false));
    }

    @NonNull
    public static FragmentAbsenceAccountDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress; a null result breaks out of the
        // labeled block with id still naming the missing view, and the code after the block turns
        // it into an exception.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several views are
            // absent: the first missing one in this sequence is the one named.
            id = R.id.accountDetails;
            // accountDetails is required here but never passed to the constructor, just like
            // appBarLayout and toolbarTitle further down.
            LinearLayout accountDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountDetails == null) {
                break missingId;
            }

            id = R.id.accountDetailsName;
            // Each cast assumes the layout declares that view type; a mismatch throws
            // ClassCastException rather than the missing-view error.
            TextView accountDetailsName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsName == null) {
                break missingId;
            }

            id = R.id.accountDetailsValidity;
            TextView accountDetailsValidity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsValidity == null) {
                break missingId;
            }

            id = R.id.accruedToDate;
            OneLineSpreadRowItem accruedToDate = (OneLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
            if (accruedToDate == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.approvedRequests;
            OneLineSpreadRowItem approvedRequests = (OneLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
            if (approvedRequests == null) {
                break missingId;
            }

            id = R.id.availableBalance;
            OneLineSpreadRowItem availableBalance = (OneLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
            if (availableBalance == null) {
                break missingId;
            }

            id = R.id.balanceToDate;
            OneLineSpreadRowItem balanceToDate = (OneLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
            if (balanceToDate == null) {
                break missingId;
            }

            id = R.id.container;
            ScrollView container = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.estimatedBalanceBy;
            TwoLineSpreadRowItem estimatedBalanceBy = (TwoLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
            if (estimatedBalanceBy == null) {
                break missingId;
            }

            id = R.id.pendingRequests;
            OneLineSpreadRowItem pendingRequests = (OneLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
            if (pendingRequests == null) {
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

            id = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.vacationTaken;
            OneLineSpreadRowItem vacationTaken = (OneLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
            if (vacationTaken == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; the found views go in field order, which
            // differs from lookup order only by leaving out the three unkept views.
            return new FragmentAbsenceAccountDetailsBinding((ConstraintLayout) rootView, accountDetailsName, accountDetailsValidity, accruedToDate, approvedRequests, availableBalance, balanceToDate, container, estimatedBalanceBy, pendingRequests, swipeRefreshLayout, toolbar, vacationTaken);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing
        // vacationTaken gives a message ending in ':id/vacationTaken'.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes binding fail at once instead of leaving a null in a @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
