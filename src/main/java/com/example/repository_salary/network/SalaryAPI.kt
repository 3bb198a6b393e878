/*
 * Retrofit definition of the salary period range endpoint, which returns the parsed response as an
 * Observable.
 */
package com.example.repository_salary.network

import com.example.repository_salary.network.model.SalaryPeriodResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface SalaryAPI {
    /**
     * The {date} segment is filled from the date argument.
     */
    @GET("/salary/settings/salaryperiodstartday/range/{date}")
    fun getSalaryPeriodRange(
        @Path("date") date: String
    ): Observable<SalaryPeriodResponse>
}
