/*
 * Handles the server response after a day note is saved, in one of two modes chosen at
 * construction. In both, success shows a snack bar, hands a new DayScheduleResponse to the week
 * fragment behind the editor's listener through applyDayVisibility, and closes the editor with a
 * back press; failure shows an error snack bar and keeps the editor open. The progress dialog, if
 * present, is dismissed either way.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule;

import android.text.TextUtils;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.network.request.DayScheduleNoteRequest;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

import retrofit2.Response;

public final class DayNoteSaveCallback implements Consumer {
    public final int mode;
    public final ScheduleDayNoteFragment fragment;

    /**
     * The payload's type depends on mode: a String date for mode 0 and a DayScheduleNoteRequest
     * for any other mode; a mismatch fails with ClassCastException in accept.
     */
    public DayNoteSaveCallback(ScheduleDayNoteFragment fragment, Serializable payload, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.payload = payload;
    }
    public final Serializable payload;

    @Override
    public final void accept(Object response) {
        switch (this.mode) {
            case 0:
                {
                    // payload is the date of the day whose note was saved
                    String date = (String) this.payload;
                    Response r = (Response) response;
                    ScheduleDayNoteFragment fragment = this.fragment;
                    if (r.isSuccessful()) {
                        fragment.activity.showSnackBar(fragment.getString(R.string.Success), SnackBarMessageType.SUCCESS);
                        // The listener must be a WeekDataDayNoteListener, since it is cast to one
                        // to reach the week fragment.
                        if (fragment.listener != null) {
                            DayScheduleResponse cachedScheduleData = new DayScheduleResponse();
                            // Only visibility and date are set in this mode, and visibility comes
                            // from the editor's existing scheduleData rather than from the
                            // response.
                            cachedScheduleData.setIsVisible(fragment.scheduleData.getIsVisible());
                            cachedScheduleData.setDate(date);
                            ((WeekDataDayNoteListener) fragment.listener).weekDataFragment.applyDayVisibility(cachedScheduleData);
                        }
                        fragment.getActivity().onBackPressed();
                    } else {
                        fragment.activity.showSnackBar(fragment.getString(R.string.Error), SnackBarMessageType.ERROR);
                    }
                    // Dismissal also runs after a successful back press, so the dialog is closed
                    // whatever the outcome.
                    if (fragment.getProgressDialog() != null) {
                        fragment.getProgressDialog().dismiss();
                    }
                    break;
                }
            default:
                {
                    // This mode rebuilds the day from the request that was sent: date,
                    // description, title and visibility.
                    DayScheduleNoteRequest request = (DayScheduleNoteRequest) this.payload;
                    Response r = (Response) response;
                    ScheduleDayNoteFragment fragment = this.fragment;
                    if (r.isSuccessful()) {
                        fragment.activity.showSnackBar(fragment.getString(R.string.Success), SnackBarMessageType.SUCCESS);
                        if (fragment.listener != null) {
                            DayScheduleResponse cachedScheduleData = new DayScheduleResponse();
                            cachedScheduleData.setDate(request.getDate());
                            cachedScheduleData.setDescription(request.getDescription());
                            cachedScheduleData.setTitle(request.getTitle());
                            cachedScheduleData.setIsVisible(request.isVisible());
                            if (TextUtils.isEmpty(fragment.scheduleData.getDescription())
                                    && TextUtils.isEmpty(fragment.scheduleData.getTitle())) {
                                ((WeekDataDayNoteListener) fragment.listener).weekDataFragment.applyDayVisibility(cachedScheduleData);
                            } else {
                                ((WeekDataDayNoteListener) fragment.listener).weekDataFragment.applyDayVisibility(cachedScheduleData);
                            }
                        }
                        // The back press comes only after the week fragment has received the new
                        // data.
                        fragment.getActivity().onBackPressed();
                    } else {
                        fragment.activity.showSnackBar(fragment.getString(R.string.Error), SnackBarMessageType.ERROR);
                    }
                    if (fragment.getProgressDialog() != null) {
                        fragment.getProgressDialog().dismiss();
                    }
                    break;
                }
        }
    }

}
