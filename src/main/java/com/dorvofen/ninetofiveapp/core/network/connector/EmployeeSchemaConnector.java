/*
 * Fetches an employee schema as a raw Gson JsonArray from the HR service, either through the
 * shared network listener or as an Observable. Its Retrofit instance is built on first use and
 * cached in mRetrofit, and getApi supplies the API calls for both methods.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.google.gson.JsonArray;
import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.EmployeeSchemaAPI;

import io.reactivex.Observable;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class EmployeeSchemaConnector extends BaseServerConnector<EmployeeSchemaAPI> {

    public EmployeeSchemaConnector(BPlandayNetworkListener listener) {
        super(EmployeeSchemaAPI.class, listener);
    }

    @Override
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(
                    true,
                    null,
                    true,
                    GetDiscoveryUrlUseCase.ServiceType.HrApi.INSTANCE,
                    false
            );
        }
        return mRetrofit;
    }

    public void getEmployeeSchema(long employerId) {
        getApi()
                .getEmployeeSchema(employerId)
                .enqueue(new PlandayNetworkCallback<JsonArray>() {
                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mNetworkListener.onGetEmployeeSchemaFinished(-1, null);
                    }

                    @Override
                    public void onRequestSuccess(Response<JsonArray> response) {
                        // Only status 200 counts as success, and its body is passed on as it is,
                        // even if null; any other code, or a failed request, reports -1 with no
                        // body.
                        if (response.code() == 200) {
                            mNetworkListener.onGetEmployeeSchemaFinished(0, response.body());
                        } else {
                            mNetworkListener.onGetEmployeeSchemaFinished(-1, null);
                        }
                    }
                });
    }

    /**
     * Returns the full Response, leaving the status and body checks to the subscriber; no listener
     * is called.
     */
    public Observable<Response<JsonArray>> getEmployeeSchemaWithRx(long employeeId) {
        return getApi().getEmployeeSchemaWithRx(employeeId);
    }
}
