/*
 * Fetches the GDPR status for the given user from the HR service as an Observable of the raw
 * Response. Status checks and errors are left to the subscriber.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.PortalGDPRAPI;
import com.dorvofen.ninetofiveapp.models.network.response.gdpr.PortalGDPRStatus;

import io.reactivex.Observable;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class PortalGDPRServerConnector extends BaseServerConnector<PortalGDPRAPI> {
    public PortalGDPRServerConnector(
            BPlandayNetworkListener mNetworkListener
    ) {
        super(PortalGDPRAPI.class, mNetworkListener);
    }

    @Override
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            // The client is built once and cached. The third argument is false here, while
            // EmployeeServerConnector passes true with the same HrApi service type.
            mRetrofit = getRetrofit(true, null, false,
                    GetDiscoveryUrlUseCase.ServiceType.HrApi.INSTANCE, false);
        }
        return mRetrofit;
    }

    public Observable<Response<PortalGDPRStatus>> getPortalGDPRStatus(String user) {
        return getApi().getGDPRStatusByPortal(user);
    }
}
