/*
 * Declares one form-encoded DELETE that sends time sheet data.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;

public interface LegacyScheduleAPI {

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "DutySchedule/TimeSheet/", hasBody = true)
    Observable<Response<Void>> deleteTimeSheetRx(@Field("data") String data);
}
