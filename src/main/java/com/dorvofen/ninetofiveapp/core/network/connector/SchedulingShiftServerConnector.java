/*
 * Exposes the scheduling shift service as Observables: shifts and break counts per department or
 * employee, shift requests, day schedules, and shift create, edit, remove, lookup and history.
 * Most public methods forward their arguments unchanged and return the resulting Observable. Error
 * handling and threading are left to the subscriber, and no method here uses the shared network
 * listener. The Retrofit instance targets the SchedulingShiftApi service type and is built once,
 * on first use.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.SchedulingShiftAPI;
import com.dorvofen.ninetofiveapp.models.network.request.BPRequestShift;
import com.dorvofen.ninetofiveapp.models.network.request.DayScheduleNoteRequest;
import com.dorvofen.ninetofiveapp.models.network.request.DayScheduleVisibleRequest;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.ListShiftResponse;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.ShiftResponse;
import com.dorvofen.ninetofiveapp.models.network.response.scheduling.BreakCountResponse;
import com.dorvofen.ninetofiveapp.models.network.response.shiftrequest.Shifts;
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift;
import com.dorvofen.ninetofiveapp.models.network.shift.BPRespondShift;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftHistory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class SchedulingShiftServerConnector extends BaseServerConnector<SchedulingShiftAPI> {


    public SchedulingShiftServerConnector(BPlandayNetworkListener networkListener) {
        super(SchedulingShiftAPI.class, networkListener);
    }

    /**
     * Start and end dates are passed through as strings unchanged, so the caller must supply the
     * format the API expects.
     */
    public Observable<ListShiftResponse> getShiftsByDepartment(long id, String startDate, String endDate) {
        return getApi().getShiftsByDepartment(id, startDate, endDate);
    }

    public Observable<List<BreakCountResponse>> getBreakCountsByEmployeeId(long id, String startDate, String endDate) {
        return getApi().getBreakCountsByEmployeeId(id, startDate, endDate);
    }

    public Observable<Shifts> getShiftRequestsList(String startDate, String endDate) {
        return getApi().getShiftRequestsList(startDate, endDate);
    }

    @Override
    public Retrofit getRetrofit() {

        // Built once against the scheduling shift service and reused from mRetrofit afterwards.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.SchedulingShiftApi.INSTANCE, false);
        }

        return mRetrofit;
    }

    public Observable<List<DayScheduleResponse>> getDaySchedulesRX(long departmentId, String startDate, String endDate) {
        return getApi().getDaySchedulesRX(departmentId, startDate, endDate);
    }

    /**
     * The first id is a String, unlike the long ids elsewhere, and employeeId is a boxed Long.
     */
    public Observable<BPRespondShift> createShiftRX(String id, Long employeeId, BPRequestShift requestShift) {
        return getApi().requestCreateShiftRX(id, employeeId, requestShift);
    }
    /**
     * The department and shift ids together locate the shift to update; the body carries the new
     * values.
     */
    public Observable<BPRespondShift> editShiftRX(long departmentId, long shiftId, BPRequestShift requestShift) {
        return getApi().requestUpdateShiftRX(departmentId, shiftId, requestShift);
    }

    public Observable<BPShift> removeShiftFromNextRX(long departmentId, long shiftId, boolean removeNext ,boolean removeBreak, boolean sendNotification,String note) {
        return getApi().removeShiftFromDepartmentScheduleRX(departmentId, shiftId, removeNext,removeBreak, sendNotification);
    }

    public Observable<ShiftResponse> getShiftByIdWithRx(long departmentId, long shiftId) {
        return getApi().getShiftByIdWithRx(departmentId, shiftId);
    }

    public Observable<List<ShiftHistory>> getShiftHistoryWithRX(long departmentId, long shiftId) {
        return getApi().getShiftHistoryWithRX(departmentId, shiftId);
    }

    /**
     * The endpoint takes a list, so the single note is wrapped in a new one-element list before
     * sending.
     */
    public Observable<Response<ResponseBody>> setDayScheduleNote(long departmentId, DayScheduleNoteRequest data) {
        List<DayScheduleNoteRequest> newData = new ArrayList<>();
        newData.add(data);
        return getApi().setDayScheduleNote(departmentId, newData);
    }
    /**
     * Wraps the single visibility request in a one-element list, in the same way as
     * setDayScheduleNote.
     */
    public Observable<Response<ResponseBody>> setDayScheduleVisible(long departmentId, DayScheduleVisibleRequest data) {
        List<DayScheduleVisibleRequest> newData = new ArrayList<>();
        newData.add(data);
        return getApi().setDayScheduleVisible(departmentId, newData);
    }
}
