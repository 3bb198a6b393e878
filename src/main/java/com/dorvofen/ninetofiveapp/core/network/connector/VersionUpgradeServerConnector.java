/*
 * Checks for a version upgrade entry and reports it to the shared network listener as 0 with the
 * parsed item, or -1 with null. It reuses the SystemAPI interface but through its own Retrofit
 * instance aimed at the Cdn service type.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.SystemAPI;
import com.dorvofen.ninetofiveapp.models.network.response.VersionUpgradeItemResponse;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class VersionUpgradeServerConnector extends BaseServerConnector<SystemAPI> {

    public VersionUpgradeServerConnector(BPlandayNetworkListener networkListener) {
        super(SystemAPI.class, networkListener);
    }

    @Override
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            // The third argument is false here, where the HR and scheduling connectors pass true;
            // the instance is cached after the first call.
            mRetrofit = getRetrofit(true, null, false, GetDiscoveryUrlUseCase.ServiceType.Cdn.INSTANCE, false);
        }

        return mRetrofit;
    }

    public void getVersionUpgrade() {
        getApi().getVersionUpgrade().enqueue(new
                PlandayNetworkCallback<VersionUpgradeItemResponse>() {

                    @Override
                    public void onRequestSuccess(Response<VersionUpgradeItemResponse> response) {
                        // Success needs both a 2xx status and a body, so a 2xx response with a
                        // null body is reported as -1.
                        if(response.isSuccessful() && response.body() != null){
                            mNetworkListener.onGetVersionUpgradeFinished(0, response.body());
                        }else{
                            mNetworkListener.onGetVersionUpgradeFinished(-1, null);

                        }
                    }

                    @Override
                    public void onRequestFail(Throwable t) {
                        mNetworkListener.onGetVersionUpgradeFinished(-1, null);
                    }
                });
    }

}
