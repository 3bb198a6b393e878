/*
 * Supplies the permission list from the HR service as an Observable, using a Retrofit instance
 * built lazily on first use and cached in mRetrofit.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.SystemAPI;
import com.dorvofen.ninetofiveapp.models.network.response.PermissionResponseItem;

import io.reactivex.Observable;

import java.util.List;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Retrofit;

public class SystemServerConnector extends BaseServerConnector<SystemAPI> {

    public SystemServerConnector(BPlandayNetworkListener networkListener) {
        super(SystemAPI.class, networkListener);
    }

    @Override
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.HrApi.INSTANCE, false);
        }

        return mRetrofit;
    }

    /**
     * No listener is involved; the caller subscribes and handles errors on the returned
     * Observable.
     */
    public Observable<List<PermissionResponseItem>> getPermission() {
        return getApi().getPermission();
    }
}
