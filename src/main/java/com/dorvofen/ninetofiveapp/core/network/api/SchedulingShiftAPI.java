/*
 * Declares the RxJava Retrofit endpoints for department shifts, shift history, shift requests,
 * break counts and day schedules. Most paths are relative to the base URL, but update-shift and
 * shift-requests begin with a slash and resolve from the host root. Callers get typed bodies, and
 * a non-2xx reply becomes onError. The exceptions are the two day-schedule PUTs, which return the
 * raw Response so the status can be checked. Each request is sent only when its Observable is
 * subscribed.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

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

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SchedulingShiftAPI {
    @GET("schedules/{department_id}/shifts/{shift_id}")
    Observable<ShiftResponse> getShiftByIdWithRx(@Path("department_id") long departmentId,
                                                 @Path("shift_id") long shiftId);

    /**
     * The three notify flags are primitives, so each is always sent as true or false. The reply is
     * parsed as a BPShift.
     */
    @DELETE("schedules/{department_id}/shifts/{shift_id}")
    Observable<BPShift> removeShiftFromDepartmentScheduleRX(@Path("department_id") long departmentId,
                                                            @Path("shift_id") long shiftId,
                                                            @Query("notify") boolean notify,
                                                            @Query("notify_by_sms") boolean notifyBySms,
                                                            @Query("notify_by_message") boolean notifyByMessage);

    /**
     * from and to are passed through exactly as given, so their format must be what the server
     * expects.
     */
    @GET("schedules/{department_id}/shifts")
    Observable<ListShiftResponse> getShiftsByDepartment(@Path("department_id") long departmentId,
                                                        @Query("from") String from,
                                                        @Query("to") String to);

    /**
     * The history list is parsed straight into ShiftHistory models from the UI package.
     */
    @GET("schedules/{department_id}/shifts/{shift_id}/history")
    Observable<List<ShiftHistory>> getShiftHistoryWithRX(@Path("department_id") long departmentId,
                                                         @Path("shift_id") long shiftId
    );

    /**
     * Retrofit omits the X-ActivityTracking header when activityTracking is null; otherwise it
     * sends the value unchanged.
     */
    @POST("schedules/{department_id}/shifts")
    Observable<BPRespondShift> requestCreateShiftRX(@Header("X-ActivityTracking") String activityTracking,
                                                    @Path("department_id") long departmentId,
                                                    @Body BPRequestShift bpRequestShift
    );

    /**
     * The leading slash makes this PUT resolve from the host root, unlike create and get, which
     * stay under the base URL's path. It takes the same body type as requestCreateShiftRX.
     */
    @PUT("/schedules/{department_id}/shifts/{shift_id}")
    Observable<BPRespondShift> requestUpdateShiftRX(@Path("department_id") long departmentId,
                                                    @Path("shift_id") long shiftId,
                                                    @Body BPRequestShift bpRequestShift
    );

    /**
     * The leading slash also roots this path at the host. The only filter is the from and to
     * range, with no department.
     */
    @GET("/mobile/schedule/shift_requests")
    Observable<Shifts> getShiftRequestsList(@Query("from") String from,
                                            @Query("to") String to);

    /**
     * Break counts are requested per employee, not per department, over the from and to range.
     */
    @GET("scheduling/employees/{employee_id}/shifts/breakcount")
    Observable<List<BreakCountResponse>> getBreakCountsByEmployeeId(@Path("employee_id") long empId,
                                                                    @Query("from") String from,
                                                                    @Query("to") String to);

    /**
     * fdDate and toDate fill the from and to query parameters.
     */
    @GET("schedules/{department_id}/day_schedules")
    Observable<List<DayScheduleResponse>> getDaySchedulesRX(@Path("department_id") long departmentId,
                                                            @Query("from") String fdDate,
                                                            @Query("to") String toDate);

    /**
     * setDayScheduleVisible and setDayScheduleNote PUT to the same path with different list
     * element types. The list is converted whole, so an empty list still sends a request.
     */
    @PUT("schedules/{department_id}/day_schedules")
    Observable<Response<ResponseBody>> setDayScheduleVisible(@Path("department_id") long departmentId,
                                                             @Body List<DayScheduleVisibleRequest> request);

    /**
     * Same endpoint as setDayScheduleVisible; only the element type of the body list differs.
     */
    @PUT("schedules/{department_id}/day_schedules")
    Observable<Response<ResponseBody>> setDayScheduleNote(@Path("department_id") long departmentId,
                                                          @Body List<DayScheduleNoteRequest> request);
}
