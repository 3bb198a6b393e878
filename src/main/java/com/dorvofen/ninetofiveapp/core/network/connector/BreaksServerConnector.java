/*
 * Talks to the shift-scheduling service to fetch the breaks in a shift and the total break
 * duration. Both break queries pick one of two API overloads depending on whether a department id
 * is given. getAllBreaksInShift reports through the shared network listener with a status code and
 * the caller's tag, while the Rx methods return the API's Observable for the caller to subscribe
 * to.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.BreaksAPI;
import com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration.RequestTotalBreak;
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift;

import io.reactivex.Observable;

import java.util.List;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;
import planday.util.logger.TLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BreaksServerConnector extends BaseServerConnector<BreaksAPI> {

    public BreaksServerConnector(BPlandayNetworkListener listener) {
        super(BreaksAPI.class, listener);
    }

    @Override
    public Retrofit getRetrofit() {
        // Created once and cached in mRetrofit, so later calls reuse it.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(false, true, true, GetDiscoveryUrlUseCase.ServiceType.SchedulingShiftApi.INSTANCE, false);
        }
        return mRetrofit;
    }

    public void getAllBreaksInShift(long shiftID, long employeeID, String shiftSetupKey, String shiftConfigurationKey, String shiftStartDate, long departmentId, final String tag) {
        Call<List<BreaksInShift>> call;

        // A departmentId of 0 means none, so the request is sent without the department argument:
        // 0 selects the five-argument call, while 42 selects the six-argument one.
        if (departmentId != 0) {
            call = getApi().requestAllBreaksInShift(shiftID, employeeID, shiftSetupKey, shiftConfigurationKey, shiftStartDate, departmentId);

        } else {
            call = getApi().requestAllBreaksInShift(shiftID, employeeID, shiftSetupKey, shiftConfigurationKey, shiftStartDate);

        }

        call.enqueue(new PlandayNetworkCallback<List<BreaksInShift>>() {
            @Override
            public void onRequestFail(Throwable throwable) {
                // Logs the failure message before reporting status -1; the tag is passed back
                // unchanged so the caller can match the result to its request.
                TLog.printWarning("ERROR getAllBreaksInShift ----- "+throwable.getMessage());
                mNetworkListener.onRequestAllBreaksInShiftFinished(-1, null, tag);
            }

            @Override
            public void onRequestSuccess(Response<List<BreaksInShift>> response) {
                // Both checks must hold: a 200 with a null body, or any other code such as 201
                // even with a body, reports -1 with no list.
                if ((response.body() != null) && (response.code() == 200)) {
                    mNetworkListener.onRequestAllBreaksInShiftFinished(0, response.body(), tag);
                } else {

                    mNetworkListener.onRequestAllBreaksInShiftFinished(-1, null, tag);
                }
            }
        });
    }

    public Observable<List<BreaksInShift>> getAllBreaksInShiftRX(long shiftID, long employeeID, String shiftSetupKey, String shiftConfigurationKey, String shiftStartDate, long departmentId) {
        // Uses the same department-id rule as the callback version above.
        if (departmentId != 0) {
            return  getApi().requestAllBreaksInShiftRX(shiftID, employeeID, shiftSetupKey, shiftConfigurationKey, shiftStartDate, departmentId);
        } else {
            return   getApi().requestAllBreaksInShiftRX(shiftID, employeeID, shiftSetupKey, shiftConfigurationKey, shiftStartDate);
        }
    }

    public Observable<String> getTotalBreakDuration(
            long shiftID,
            RequestTotalBreak requestTotalBreak
    ) {
        return getApi().requestGetTotalBreakDuration(shiftID, requestTotalBreak);
    }
}
