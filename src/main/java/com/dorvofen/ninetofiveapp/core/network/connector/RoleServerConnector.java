/*
 * Creates, updates, fetches and deletes roles on the HR service. Create and update report through
 * the shared network listener with 0 or -1 and a role. Fetch and delete return Observables for the
 * caller to subscribe to. For the callback methods, success requires both HTTP 200 and a non-null
 * body.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.RolesAPI;
import com.dorvofen.ninetofiveapp.models.data.RPayRate;
import com.dorvofen.ninetofiveapp.models.data.RRole;
import com.dorvofen.ninetofiveapp.models.network.request.CreateNewRoleRequestBody;
import com.dorvofen.ninetofiveapp.models.network.response.RoleItemResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;
import planday.util.logger.TLog;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RoleServerConnector extends BaseServerConnector<RolesAPI>  {
    public RoleServerConnector(BPlandayNetworkListener networkListener) {
        super(RolesAPI.class, networkListener);
    }

    /**
     * The request is sent with an empty pay-rate list. On success the server's role is passed on
     * after its employees and employee count are copied from the submitted roleItem. Any other
     * outcome reports -1 and null.
     */
    public void createNewRole(final RRole roleItem) {
        CreateNewRoleRequestBody requestRole = new CreateNewRoleRequestBody();
        List<RPayRate> newItems = new ArrayList<>();
        requestRole.setPayRates(newItems);
        requestRole.setRole(roleItem);
        getApi().requestCreateNewRole(requestRole).enqueue(new
            PlandayNetworkCallback<RRole>() {
            @Override
            public void onRequestFail(Throwable t) {
                mNetworkListener.onCreateRoleFinished(-1, null);
                TLog.printWarning("FAIL "+t.getMessage());

            }

            @Override
            public void onRequestSuccess(Response<RRole> response) {
                int errorCode = -1;
                if (response.body() != null && response.code() == 200) {
                    RRole itemNew = response.body();
                    itemNew.setEmployees(roleItem.getEmployees());
                    itemNew.setEmployee_count(roleItem.getEmployee_count());
                    errorCode = 0;
                    mNetworkListener.onCreateRoleFinished(errorCode, itemNew);
                } else {
                    mNetworkListener.onCreateRoleFinished(-1, null);
                }

            }
        });
    }
    /**
     * Unlike createNewRole, success hands back the submitted roleItem, not the server's body; the
     * body is only checked for null. roleItem.getId() selects the role on the server.
     */
    public void updateRole(final RRole roleItem, List<RPayRate> payRates) {
        CreateNewRoleRequestBody requestRole = new CreateNewRoleRequestBody();
        requestRole.setPayRates(payRates);
        requestRole.setRole(roleItem);
        getApi().requestUpdateRole(roleItem.getId(), requestRole).enqueue(new PlandayNetworkCallback<RRole>() {
            @Override
            public void onRequestFail(Throwable t) {
                TLog.printWarning("FAIL "+t.getMessage());
                    mNetworkListener.onUpdateRoleFinished(-1, null);
            }

            @Override
            public void onRequestSuccess(Response<RRole> response) {
                // Logs the status message and code for every response, successful or not.
                TLog.printWarning(response.message()+"  "+response.code());
                if (response.body() != null && response.code() == 200) {
                    mNetworkListener.onUpdateRoleFinished(0, roleItem);
                } else {
                    mNetworkListener.onUpdateRoleFinished(-1, null);
                }
            }
        });
    }

    @Override
    public Retrofit getRetrofit() {

        // Built lazily against the HR service and cached in mRetrofit for later calls.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.HrApi.INSTANCE, false);
        }

        return mRetrofit;
    }

    /**
     * Returns the call as an Observable; with Retrofit's RxJava adapter the request is made when
     * subscribed.
     */
    public Observable<RoleItemResponse> getRoleByIdFromServer(long roleId) {
        return this.getApi().requestGetSingleRoleRx(roleId);
    }
    /**
     * Returns the whole Response so the caller can check the status code itself. The second
     * argument to the API is always true here.
     */
    public Observable<Response<ResponseBody>> deleteRoleRx(long id) {
        return this.getApi().requestDeleteRoleRx(id, true);
    }

}
