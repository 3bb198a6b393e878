/*
 * Supplies the Retrofit client for NormalVersionAPI and adds no request methods of its own.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.NormalVersionAPI;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Retrofit;

public class NormalVersionServerConnector extends BaseServerConnector<NormalVersionAPI> {

    public NormalVersionServerConnector(BPlandayNetworkListener mNetworkListener) {
        super(NormalVersionAPI.class, mNetworkListener);
    }

    @Override
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            // The client is cached after the first build. The second argument is true here, while
            // LegacyScheduleNotGetServerConnector passes false with the same Rest service type.
            mRetrofit = getRetrofit(false, true, true,
                    GetDiscoveryUrlUseCase.ServiceType.Rest.INSTANCE, false);
        }
        return mRetrofit;
    }
}
