/*
 * Builds payslip requests on a Retrofit instance that is created on first use and then cached in
 * mRetrofit. The link request adds a fixed APIKey header and the inherited authorization header,
 * while the download takes a full URL and needs neither.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.PayslipAPI;
import com.dorvofen.ninetofiveapp.models.network.response.payslip.PayslipDownloadLinkResponse;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class PayslipServerConnector extends BaseServerConnector<PayslipAPI> {

    /**
     * Constructor
     *
     * @param bPlandayNetworkListener BPlandayNetworkListener object
     */
    public PayslipServerConnector(BPlandayNetworkListener bPlandayNetworkListener) {
        super(PayslipAPI.class, bPlandayNetworkListener);
    }

    public Maybe<Response<PayslipDownloadLinkResponse>> getPayslipsDownloadLink(long employeeId) {
        // getHeaderAuthorization is read on every call, so each request uses whatever
        // authorization the base class holds at that moment.
        return getApi().getPayslipsDownloadLink("YOUR_PAYSLIP_API_KEY", getHeaderAuthorization(), employeeId);
    }

    /**
     * The URL is passed through as is; it usually comes from a link returned by
     * getPayslipsDownloadLink.
     */
    public Maybe<Response<ResponseBody>> downloadPayslip(String url) {
        return getApi().downloadPayslip(url);
    }

    @Override
    public Retrofit getRetrofit() {
        // Only the first call builds the instance, using the discovery Rest service type; later
        // calls return the same object.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true,
                    null,
                    true,
                    GetDiscoveryUrlUseCase.ServiceType.Rest.INSTANCE,
                    false);
        }
        return mRetrofit;
    }
}
