/*
 * Declares the Retrofit calls that fetch the breaks for a shift window and that compute a total
 * break duration. The break query has four overloads on the same relative path: Call or
 * Observable, each with or without employee_id, all with the same department, group, date and time
 * parameters. The total-duration call is a PUT whose body is converted and whose reply is read as
 * a String.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration.RequestTotalBreak;
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BreaksAPI {

    /**
     * Because employee_id is a primitive long, this overload always adds it to the query. The
     * five-argument overload below leaves it out.
     */
    @GET("break_rules/breaks")
    Call<List<BreaksInShift>> requestAllBreaksInShift(@Query("department_id") long department_id,
                                                      @Query("employee_group_id") long employee_group_id,
                                                      @Query("date") String date,
                                                      @Query("start_time") String start_time,
                                                      @Query("end_time") String end_time,
                                                      @Query("employee_id") long employee_id);

    /**
     * Same request without employee_id. Java chooses between the two overloads only by argument
     * count.
     */
    @GET("break_rules/breaks")
    Call<List<BreaksInShift>> requestAllBreaksInShift(@Query("department_id") long department_id,
                                                      @Query("employee_group_id") long employee_group_id,
                                                      @Query("date") String date,
                                                      @Query("start_time") String start_time,
                                                      @Query("end_time") String end_time);

    /**
     * RxJava counterpart of the five-argument Call. The request is sent on subscription, and a
     * non-2xx status arrives as an error.
     */
    @GET("break_rules/breaks")
    Observable<List<BreaksInShift>> requestAllBreaksInShiftRX(@Query("department_id") long department_id,
                                                              @Query("employee_group_id") long employee_group_id,
                                                              @Query("date") String date,
                                                              @Query("start_time") String start_time,
                                                              @Query("end_time") String end_time);
    /**
     * Adds employee_id to the Rx query, matching the six-argument Call overload.
     */
    @GET("break_rules/breaks")
    Observable<List<BreaksInShift>> requestAllBreaksInShiftRX(@Query("department_id") long department_id,
                                                              @Query("employee_group_id") long employee_group_id,
                                                              @Query("date") String date,
                                                              @Query("start_time") String start_time,
                                                              @Query("end_time") String end_time,
                                                              @Query("employee_id") long employee_id);

    /**
     * The path has no leading slash, so it resolves under the base URL's path. The returned String
     * is whatever the registered converter makes of the reply body.
     */
    @PUT("schedules/{department_id}/shifts/total_break_duration")
    Observable<String> requestGetTotalBreakDuration(@Path("department_id") long departmentId,
                                                    @Body RequestTotalBreak totalBreak);

}
