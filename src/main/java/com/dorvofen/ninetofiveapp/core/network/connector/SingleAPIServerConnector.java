/*
 * Fetches hourly pay rates and sends employee invitations through the HR service, reporting each
 * result to the shared network listener as 0 or -1 plus a payload. Here success is any 2xx status,
 * through isSuccessful, rather than exactly 200.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.SingleAPI;
import com.dorvofen.ninetofiveapp.models.data.RInvite;
import com.dorvofen.ninetofiveapp.models.data.RPayRate;

import java.util.List;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;
import planday.util.logger.TLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SingleAPIServerConnector extends BaseServerConnector<SingleAPI> {

    public SingleAPIServerConnector(BPlandayNetworkListener networkListener) {
        super(SingleAPI.class, networkListener);
    }

    /**
     * Which ids are null picks both the endpoint and the listener callback. Role only uses the
     * by-role call, employee only uses the by-employee call, and both use the combined call. With
     * neither id, nothing is sent and no callback fires. For example, employeeId 5 with roleId
     * null requests by employee and later reports to onGetHourlyPayrateByEmployeeFinished.
     */
    public void getHourlyPayrate(final Long employeeId, final Long roleId) {
        Call<List<RPayRate>> call = null;
        if (employeeId == null && roleId != null) {
            call = getApi().getHourlyPayrateByRole(roleId);
        }else if( employeeId != null && roleId == null ){
            call = getApi().getHourlyPayrateByEmployee(employeeId);
        }else if(employeeId != null ){
            call = getApi().getHourlyPayrate(employeeId, roleId);
        }else {
            return;
        }
        call.enqueue(new PlandayNetworkCallback<List<RPayRate>>() {
            @Override
            public void onRequestFail(Throwable t) {
                TLog.printWarning("HourlyPayrate : "+t.getMessage());
                // These tests mirror the request choice: a null employeeId can only mean role
                // only, because the case with neither id returned before enqueueing.
                if(employeeId == null){
                    mNetworkListener.onGetHourlyPayrateByRoleFinished(-1, null);
                }else if( roleId == null ){
                    mNetworkListener.onGetHourlyPayrateByEmployeeFinished(-1,null);
                }else{
                    mNetworkListener.onGetHourlyPayrateFinished(-1,null);
                }
            }

            @Override
            public void onRequestSuccess(Response<List<RPayRate>> response) {
                TLog.printDebug("HourlyPayrate : "+response.raw());
                // A 2xx response reports 0 even if the body is null.
                if(response.isSuccessful() ){
                    if(employeeId == null){
                        mNetworkListener.onGetHourlyPayrateByRoleFinished(0, response.body());
                    }else if( roleId == null ){
                        mNetworkListener.onGetHourlyPayrateByEmployeeFinished(0, response.body());
                    }else{
                        mNetworkListener.onGetHourlyPayrateFinished(0, response.body());
                    }
                }else{
                    if(employeeId == null){
                        mNetworkListener.onGetHourlyPayrateByRoleFinished(-1, null);
                    }else if( roleId == null ){
                        mNetworkListener.onGetHourlyPayrateByEmployeeFinished(-1, null);
                    }else{
                        mNetworkListener.onGetHourlyPayrateFinished(-1, null);
                    }
                }
            }
        });
    }

    /**
     * On success the listener receives the submitted invite, not the list the server returns;
     * failures report -1 and null.
     */
    public void inviteEmployee(final RInvite data) {
        getApi().requestInviteEmployee(data).enqueue(new PlandayNetworkCallback<List<RInvite>>() {
            @Override
            public void onRequestFail(Throwable t) {
                TLog.printWarning("2112 "+t.getMessage());

                mNetworkListener.onInviteFinished(-1, null);
            }

            @Override
            public void onRequestSuccess(Response<List<RInvite>> response) {
                if(response.isSuccessful()){
                    mNetworkListener.onInviteFinished(0, data);
                }else{
                    mNetworkListener.onInviteFinished(-1, null);
                }
            }
        });
    }

    @Override
    public Retrofit getRetrofit() {

        // Built on the first call against the HR service and cached.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.HrApi.INSTANCE, false);
        }

        return mRetrofit;
    }
}
