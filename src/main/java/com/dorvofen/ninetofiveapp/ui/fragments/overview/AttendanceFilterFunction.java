/*
 * Maps each attendance entry to a one-item Observable of itself and, as a side effect, appends the
 * entry to the fragment's groupedData list for the captured status when its department passes the
 * filter. Every entry is emitted whether or not it was filed, so grouping is the only thing the
 * department filter affects.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview;

import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import planday.features.attendance.widget.viewmodel.AttendanceStatus;

public final class AttendanceFilterFunction implements Function {
    public final AttendanceFilterFragment fragment;
    /**
     * Matched with contains, so an entry's department id has to equal an element by equals.
     */
    public final List departmentIds;
    public final AttendanceStatus status;

    public AttendanceFilterFunction(AttendanceFilterFragment fragment, List departmentIds, AttendanceStatus status) {
        this.fragment = fragment;
        this.departmentIds = departmentIds;
        this.status = status;
    }

    @Override
    public final Object apply(Object object) {
        AttendanceDataLegacy legacy = (AttendanceDataLegacy) object;
        AttendanceFilterFragment fragment = this.fragment;
        List departmentIds = this.departmentIds;
        // An empty department list lets every entry through
        if (departmentIds.isEmpty() || departmentIds.contains(legacy.getDepartmentId())) {
            // The status is fixed per instance, so one function fills only one list; a null status
            // throws NullPointerException and an unlisted one files nothing.
            switch (this.status) {
                case LATE:
                    fragment.groupedData.getListLate().add(legacy);
                    break;
                case COMING_LATE:
                    fragment.groupedData.getListComingLate().add(legacy);
                    break;
                case PUNCHED_IN:
                    fragment.groupedData.getListPunchedIn().add(legacy);
                    break;
                case PUNCHED_OUT:
                    fragment.groupedData.getListPunchedOut().add(legacy);
                    break;
                case WORKING_TODAY:
                    fragment.groupedData.getListWorkingToday().add(legacy);
                    break;
                case PUNCH_OUT_LATE:
                    fragment.groupedData.getListLatePunchedOut().add(legacy);
                    break;
                default:
                    break;
            }
        }

        return Observable.just(legacy);
    }
}
