package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.AuthenticationAPI;
import planday.shared.shared.authentication.data.response.AuthTokenResponse;

import io.reactivex.Observable;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AuthUsernameBuilder;

/**
 * Intermediate class that makes request to authentication server
 */
public class AuthenticationServerConnector extends BaseServerConnector<AuthenticationAPI> {

    /**
     * Constructor
     *
     * @param bPlandayNetworkListener BPlandayNetworkListener object
     */
    public AuthenticationServerConnector(BPlandayNetworkListener bPlandayNetworkListener) {
        super(AuthenticationAPI.class, bPlandayNetworkListener);
    }

    /**
     * Make a call to get token from authentication server
     *
     * @param accountName  accountName param
     * @param password     password param
     * @param companyIndex companyIndex param
     * @return Token
     */
    public Observable<Response<AuthTokenResponse>> authenticate(String accountName, String password,
                                                                     String companyIndex) {
        // The password grant sends the account name and company index together in the username
        // field. The builder joins them with "|".
        return getApi().authenticateRx("password",
                "YOUR_CLIENT_ID",
                AuthUsernameBuilder.build(accountName, "|", companyIndex),
                password);
    }

    /**
     * Built on first use and reused afterwards. This connector uses the AUTHENTICATION service
     * entry.
     */
    @Override
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true,
                    null,
                    false,
                    GetDiscoveryUrlUseCase.ServiceType.Auth.INSTANCE,
                    false);
        }
        return mRetrofit;
    }
}
