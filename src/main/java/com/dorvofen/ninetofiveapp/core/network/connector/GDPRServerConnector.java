/*
 * Sends invitations, password resets and user-name updates to the user service. The Retrofit
 * client is cached on first use, as in the other connectors. Both callback methods use
 * isSuccessful, so any 2xx reports 0, while other codes and transport failures report -1.
 * updateUserName instead returns an Observable for the caller.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.GDPRAPI;
import com.dorvofen.ninetofiveapp.models.network.request.PasswordUpdateRequest;
import com.dorvofen.ninetofiveapp.models.network.request.RequestInviteEmployee;
import com.dorvofen.ninetofiveapp.models.network.request.SaveUserNameAdminRequest;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GDPRServerConnector extends BaseServerConnector<GDPRAPI> {

    public GDPRServerConnector(BPlandayNetworkListener mNetworkListener) {
        super(GDPRAPI.class, mNetworkListener);
    }

    @Override
    public Retrofit getRetrofit() {
        // The client is built once and cached; unlike EmployeeServerConnector, it uses the
        // UserService discovery type.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true,
                    GetDiscoveryUrlUseCase.ServiceType.UserService.INSTANCE, false);
        }
        return mRetrofit;
    }

    /**
     * onInviteFinished always receives null as its second argument, so callers learn only the 0 or
     * -1 status.
     */
    public void inviteEmployee(RequestInviteEmployee requestInviteEmployee) {
        getApi().inviteEmployee(requestInviteEmployee).enqueue(new PlandayNetworkCallback<ResponseBody>() {
            @Override
            public void onRequestFail(Throwable e) {
                mNetworkListener.onInviteFinished(-1, null);
            }

            @Override
            public void onRequestSuccess(Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    mNetworkListener.onInviteFinished(0, null);
                } else {
                    mNetworkListener.onInviteFinished(-1, null);
                }
            }
        });
    }

    /**
     * Reports to the same listener method as EmployeeServerConnector.resetPasswordForEmployee.
     * Here the request carries no separate employee id, and any 2xx counts as success.
     */
    public void resetPasswordForEmployee(PasswordUpdateRequest credentialsRequest) {
        getApi().resetEmployeePassword(credentialsRequest).enqueue(new PlandayNetworkCallback<ResponseBody>() {
            @Override
            public void onRequestFail(Throwable e) {
                mNetworkListener.onResetPasswordForEmployeeFinished(-1);
            }

            @Override
            public void onRequestSuccess(Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    mNetworkListener.onResetPasswordForEmployeeFinished(0);
                } else {
                    mNetworkListener.onResetPasswordForEmployeeFinished(-1);
                }
            }
        });
    }

    /**
     * Nothing is sent until the Observable is subscribed; the caller inspects the Response itself.
     */
    public Observable<Response<ResponseBody>> updateUserName(SaveUserNameAdminRequest request) {
        return getApi().updateUserName(request);
    }
}
