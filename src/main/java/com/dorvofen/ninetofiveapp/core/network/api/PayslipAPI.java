/*
 * Retrofit interface that first fetches payslip download links for an employee and then streams
 * one file from such a link.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.response.payslip.PayslipDownloadLinkResponse;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface PayslipAPI {

    @GET("Employee/PaySlipDownloadUrls/")
    Maybe<Response<PayslipDownloadLinkResponse>> getPayslipsDownloadLink(@Header("APIKey") String apiKey, @Header("Authorization") String authCode, @Query("Id") long employeeId);

    @GET
    @Streaming
    Maybe<Response<ResponseBody>> downloadPayslip(@Url String url);

}
