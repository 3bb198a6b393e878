/*
 * Reaches the profile endpoints of the HR service, either through callbacks that report to the
 * shared network listener or through an Observable handed back to the caller. The callback methods
 * reduce each outcome to a status code, 0 for success and -1 for failure, plus a payload, so
 * listeners receive no exceptions. The Retrofit instance is built on the first call to getRetrofit
 * and cached in mRetrofit.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.ProfileAPI;
import com.dorvofen.ninetofiveapp.models.network.profile.BPUserProfile;
import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ProfileServerConnector extends BaseServerConnector<ProfileAPI>  {


    public ProfileServerConnector(BPlandayNetworkListener networkListener) {
        super(ProfileAPI.class, networkListener);
    }

    /**
     * Only HTTP 200 counts as success. Any other status, including other 2xx codes, and any
     * transport failure report -1 with a null profile.
     */
    public void getProfile() {
        this.getApi().requestProfile().enqueue(new PlandayNetworkCallback<LegacyProfileResponse>() {
            @Override public void onRequestFail(Throwable t) {
                mNetworkListener.onGetProfileFinished(-1,null);
            }

            @Override public void onRequestSuccess(Response<LegacyProfileResponse> response) {
                if(response.code() == 200){
                    mNetworkListener.onGetProfileFinished(0, response.body());
                }else{
                    mNetworkListener.onGetProfileFinished(-1,null);
                }
            }
        });
    }

    public Observable<BPUserProfile> getUserProfileRx() {
        return this.getApi().getUserProfileRx();
    }

    /**
     * On 200 the listener gets 0 and the parsed profile, or 0 and null if parsing fails. On 400 or
     * 409 it gets -1 with the raw error body instead of a profile, so its second argument must
     * accept either type. Any other status gives -1 and null.
     */
    public void updateProfile(RequestBody requestBody, boolean asCompany) {
        getApi().updateProfile(requestBody, asCompany).enqueue(new PlandayNetworkCallback<ResponseBody>() {
            @Override
            public void onRequestFail(Throwable t) {
                mNetworkListener.onUpdateProfileFinished(-1,null);
            }

            @Override
            public void onRequestSuccess(Response<ResponseBody> response) {
                LegacyProfileResponse profile = null;
                int errorCode = -1;
                if(response.code() == 200){
                    errorCode = 0;
                    try {
                        // string() consumes the response stream, so the body can be read only
                        // once.
                        String json = response.body().string();
                        JSONObject object = new JSONObject(json);
                        profile = GsonUtils.fromJson2(LegacyProfileResponse.class, object.toString());
                    } catch (JSONException | IOException  e) {
                        e.printStackTrace();
                    }
                }else if(response.code() == 409 || response.code() == 400){
                    mNetworkListener.onUpdateProfileFinished(errorCode,response.errorBody());
                    return;
                }
                mNetworkListener.onUpdateProfileFinished(errorCode,profile);
            }
        });
    }

    @Override
    public Retrofit getRetrofit() {

        // Built once, on the first call, against the HR service; later calls reuse the cached
        // instance.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.HrApi.INSTANCE, false);
        }

        return mRetrofit;
    }
}
