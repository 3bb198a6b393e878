/*
 * Fetches the message count asynchronously and reports it through onGetMessageCountFinished:
 * status 0 with the response data on success, -1 with null otherwise.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback
import com.dorvofen.ninetofiveapp.models.network.response.message.MessagesCountResponse

import retrofit2.Response

class MessageServerConnector(listener: BPlandayNetworkListener) :
    CommunicationServerConnector(listener) {

    fun getMessageCount() {
        api.getMessageCount(version).enqueue(object : PlandayNetworkCallback<MessagesCountResponse?>() {
            override fun onRequestSuccess(response: Response<MessagesCountResponse?>) {
                // A successful HTTP status with an empty body also reports -1.
                if (response.isSuccessful && response.body() != null)
                    mNetworkListener!!.onGetMessageCountFinished(0, response.body()?.data)
                else
                    mNetworkListener!!.onGetMessageCountFinished(-1, null)
            }

            // A transport failure reports the same -1; mNetworkListener must be non-null here, or
            // !! throws.
            override fun onRequestFail(t: Throwable?) {
                mNetworkListener!!.onGetMessageCountFinished(-1, null)
            }
        })
    }
}
