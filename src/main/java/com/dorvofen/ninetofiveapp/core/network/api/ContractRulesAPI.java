/*
 * Declares one Retrofit GET for the contract rules list, wrapped in Response so callers can read
 * status and headers.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.data.RContractRules;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ContractRulesAPI {
    @GET("contractrules")
    Observable<Response<List<RContractRules>>> getContractRules();
}
