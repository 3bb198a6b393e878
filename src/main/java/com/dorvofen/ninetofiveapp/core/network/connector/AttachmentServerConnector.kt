/*
 * Gives access to news attachment downloads through a Retrofit client that is built once against
 * the NewsApi discovery url and then reused until the base class clears it on a url change.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.api.AttachmentAPI
import io.reactivex.Observable
import okhttp3.ResponseBody
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import retrofit2.Response
import retrofit2.Retrofit

class AttachmentServerConnector(listener: BPlandayNetworkListener) :
    BaseServerConnector<AttachmentAPI>(AttachmentAPI::class.java, listener) {
    override fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(
                true,
                true,
                true,
                GetDiscoveryUrlUseCase.ServiceType.NewsApi,
                false,
            )
        }
        return mRetrofit!!
    }

    /**
     * Returns the raw response, so the caller reads the status code and the body bytes itself.
     */
    fun downloadAttachment(guid: String): Observable<Response<ResponseBody>> =
        api.downloadNewsAttachment(guid)
}
