/*
 * Base for connectors to the communication API: it fixes the path version and builds one Retrofit
 * aimed at the CommunicationApi discovery service.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.api.CommunicationAPI

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

import retrofit2.Retrofit

abstract class CommunicationServerConnector(listener: BPlandayNetworkListener) :
    BaseServerConnector<CommunicationAPI>(CommunicationAPI::class.java, listener) {
    val version = "1.0"

    override fun getRetrofit(): Retrofit {
        // Built on the first call and returned from mRetrofit on later calls.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(
                true,
                false,
                true,
                GetDiscoveryUrlUseCase.ServiceType.CommunicationApi,
                false
            )
        }
        return mRetrofit!!
    }
}
