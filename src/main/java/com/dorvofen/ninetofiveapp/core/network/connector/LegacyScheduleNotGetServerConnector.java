/*
 * Deletes shifts through the legacy schedule API and turns each response into a success flag for
 * Rx callers. deleteShiftRx serializes the request to a JSON string with a fresh Gson and hands it
 * to the API. map then converts the Response with checkSuccessful.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.google.gson.Gson;
import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.LegacyScheduleAPI;
import com.dorvofen.ninetofiveapp.models.network.request.shift.DeleteShiftRequest;

import io.reactivex.Observable;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class LegacyScheduleNotGetServerConnector extends BaseServerConnector<LegacyScheduleAPI> {

    public LegacyScheduleNotGetServerConnector(BPlandayNetworkListener mNetworkListener) {
        super(LegacyScheduleAPI.class, mNetworkListener);
    }

    @Override
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(false, false, true,
                    GetDiscoveryUrlUseCase.ServiceType.Rest.INSTANCE, false);
        }
        return mRetrofit;
    }

    /**
     * True only for a non-null response with a 2xx status. Network errors never reach this method:
     * map is skipped and the error flows down the Observable.
     */
    private static Boolean checkSuccessful(Response r) throws Exception {
        if (r != null && r.isSuccessful()) {
            return true;
        }

        return false;
    }

    public Observable<Boolean> deleteShiftRx(DeleteShiftRequest deleteShiftRequest) {
        String json = new Gson().toJson(deleteShiftRequest);
        return getApi().deleteTimeSheetRx(json).map(LegacyScheduleNotGetServerConnector::checkSuccessful);
    }
}
