/*
 * Talks to the availability service: a lazily built Retrofit instance backs the AvailabilityAPI
 * calls made through getApi. getAvailabilities reports its outcome through the shared network
 * listener as a status code plus body, while the Rx methods hand the API's Observable or
 * Completable straight to the caller, who subscribes and handles errors.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.AvailabilityAPI;
import com.dorvofen.ninetofiveapp.models.network.request.AvailabilityUpdateList;
import com.dorvofen.ninetofiveapp.models.network.response.availability.AvailabilityListResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class AvailabilityServerConnector extends BaseServerConnector<AvailabilityAPI> {

    public AvailabilityServerConnector(BPlandayNetworkListener listener) {
        super(AvailabilityAPI.class, listener);
    }

    @Override
    public Retrofit getRetrofit() {
        // Built once on first use and cached in mRetrofit, so later calls reuse the same instance.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.AvailabilityApi.INSTANCE, false);
        }
        return mRetrofit;
    }

    public void getAvailabilities(String from, String to) {
        getApi()
                .getAvailabilities(from, to, true)
                .enqueue(new PlandayNetworkCallback<AvailabilityListResponse>() {
                    @Override
                    public void onRequestFail(Throwable throwable) {
                        // Failure reports status -1 with no body; from and to are echoed back on
                        // every path so the listener can tell which date range finished.
                        mNetworkListener.onGetAvailabilitiesFinished(-1, null, from, to);
                    }

                    @Override
                    public void onRequestSuccess(Response<AvailabilityListResponse> response) {
                        // The 403 check comes first, so it applies even when a body is present;
                        // otherwise a response with a body gives 0 and one without a body gives
                        // -1.
                        if (response.code() == 403) {
                            // a 403 response still passes its body on to the listener
                            mNetworkListener.onGetAvailabilitiesFinished(403, response.body(), from, to);
                        } else if (response.body() != null) {
                            mNetworkListener.onGetAvailabilitiesFinished(0, response.body(), from, to);
                        } else {
                            mNetworkListener.onGetAvailabilitiesFinished(-1, null, from, to);
                        }
                    }
                });
    }

    public Observable<AvailabilityListResponse> requestGetAvailabilities(String from, String to) {
        return getApi().getAvailabilitiesRx(from, to, true);
    }

    public Completable updateBookingIntention(AvailabilityUpdateList availabilityUpdateList) {
        return getApi().updateBookingIntention(availabilityUpdateList);
    }
}
