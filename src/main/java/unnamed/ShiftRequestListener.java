/*
 * Serves the shift request screen in two roles. As a Consumer, kind 1 takes a loaded Shifts result
 * and shows it or the empty state, while any other kind takes a Throwable, logs it and shows the
 * empty state. As a refresh listener, it reloads only when a network is reported available,
 * whatever the kind.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.models.network.response.shiftrequest.Shifts;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.widget.requests.BookingRequestShiftAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.shiftsrequest.ShiftRequestFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import planday.util.logger.TLog;

public final class ShiftRequestListener implements SwipeRefreshLayout.OnRefreshListener, Consumer {
    public final int kind;
    public final ShiftRequestFragment fragment;

    public ShiftRequestListener(ShiftRequestFragment shiftRequestFragment, int kind) {
        this.kind = kind;
        this.fragment = shiftRequestFragment;
    }

    @Override
    public void accept(Object object) {
        Shifts shifts;
        switch (this.kind) {
            default: {
                // Error path of the shift request load
                Throwable throwable = (Throwable)object;
                ShiftRequestFragment shiftRequestFragment = this.fragment;
                TLog.logThrowable(throwable);
                shiftRequestFragment.swipeRefreshBookingRequest.setRefreshing(false);
                shiftRequestFragment.setEmptyStateVisible(true);
                return;
            }
            // Kind 1 leaves the switch for the success handling below; any other kind casts the
            // value to Throwable, so a Shifts value given to such an instance fails with
            // ClassCastException.
            case 1: 
        }
        // The result is stored on the fragment before it is checked, so a null or empty result
        // also replaces the previous value.
        this.fragment.setShifts(shifts = (Shifts)object);
        // The emptiness test reads the list back through fragment.getShifts() after the two null
        // checks on the local value.
        if (shifts != null && shifts.getShifts() != null && !this.fragment.getShifts().getShifts().isEmpty()) {
            this.fragment.showShifts(this.fragment.getShifts());
            this.fragment.setEmptyStateVisible(false);
        } else {
            // A null Shifts, a null list and an empty list all land here: the adapter gets a new
            // empty list and is told to redraw, the refresh indicator stops and the empty state is
            // shown.
            BookingRequestShiftAdapter bookingRequestShiftAdapter = this.fragment.adapter;
            bookingRequestShiftAdapter.items = new ArrayList();
            bookingRequestShiftAdapter.notifyDataSetChanged();
            this.fragment.swipeRefreshBookingRequest.setRefreshing(false);
            this.fragment.setEmptyStateVisible(true);
        }
    }

    @Override
    public void onRefresh() {
        // When getContext() returns null the network check is skipped and loading starts anyway;
        // with a context but no network, a snackbar is shown and the refresh indicator is stopped
        // instead of loading.
        if (this.fragment.getContext() != null && !PlandayUtils.isNetworkConnected(this.fragment.getContext())) {
            ViewUtils.Companion.showViewSnackBarRes(this.fragment.getContext(), this.fragment.getRootView(), R.string.ErrorNoInternetBody, SnackBarMessageType.ERROR);
            this.fragment.swipeRefreshBookingRequest.setRefreshing(false);
            return;
        }
        this.fragment.loadShiftRequests(null);
    }
}
