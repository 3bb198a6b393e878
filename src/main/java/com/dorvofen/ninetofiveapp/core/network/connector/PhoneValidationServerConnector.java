package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.PhoneValidationAPI;
import com.dorvofen.ninetofiveapp.models.network.response.PhoneValidationResponse;
import com.dorvofen.ninetofiveapp.ui.customs.SignUpForm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Retrofit;

/**
 * Sends a phone lookup on a background thread and turns the outcome into a single boolean for the
 * sign-up listener. A non-null response counts as valid, and any error counts as invalid, so
 * errors never reach the caller. The Retrofit instance is built on first use and cached.
 */
public class PhoneValidationServerConnector extends BaseServerConnector<PhoneValidationAPI> {

    public PhoneValidationServerConnector(BPlandayNetworkListener listener) {
        super(PhoneValidationAPI.class, listener);
    }


    /**
     * Returns at once; the result arrives later through the listener.
     */
    public void validatePhoneNumber(String auth, String phoneNumber, final SignUpForm.PhoneValidationListener listener) {
        Observable<PhoneValidationResponse> observer = getApi().validatePhoneNumber(auth, phoneNumber);
        // The request runs on Schedulers.io(). Results are delivered on the main thread because the
        // listener updates the UI.
        observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(phoneValidationResponse -> {
                    // Only a received response body gives true; the body's fields are not checked.
                    if (phoneValidationResponse != null) {
                        listener.onPhoneValidated(true);
                    } else {
                        listener.onPhoneValidated(false);
                    }
                }, e -> listener.onPhoneValidated(false));
    }

    @Override
    public Retrofit getRetrofit() {
        // Built once from the discovery Twilio service type and reused after that.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true,
                    null,
                    false,
                    GetDiscoveryUrlUseCase.ServiceType.Twilio.INSTANCE,
                    false);
        }
        return mRetrofit;
    }
}
