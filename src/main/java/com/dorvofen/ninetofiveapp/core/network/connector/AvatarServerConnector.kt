/*
 * Sends a new employee avatar to the AvatarApi service and reports the result as a numeric code to
 * the network listener given to the constructor. The Retrofit client is built lazily once and then
 * reused.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback
import com.dorvofen.ninetofiveapp.core.network.api.AvatarAPI
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import retrofit2.Response
import retrofit2.Retrofit

class AvatarServerConnector(listener: BPlandayNetworkListener?) :
    BaseServerConnector<AvatarAPI>(AvatarAPI::class.java, listener) {
    /**
     * The callbacks below report through the base class's mNetworkListener, not through this
     * property, so reassigning this property does not change who is notified.
     */
    var listener: BPlandayNetworkListener? = listener

    override fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, true, true, GetDiscoveryUrlUseCase.ServiceType.AvatarApi, false)
        }
        return mRetrofit!!
    }

    /**
     * The callback runs on the single-thread callback executor set in the base class. The outcome
     * is 0 for a 200 or 204 response and -1 otherwise.
     */
    fun updateEmployeeAvatar(id: Long, image: String?) {
        api.requestUpdateUserPicture(id, image)
            .enqueue(object : PlandayNetworkCallback<String>() {
                override fun onRequestFail(t: Throwable) {
                    // The constructor accepts a null listener, so this line needs a non-null
                    // listener to have been passed.
                    mNetworkListener!!.onUpdateEmployeeAvatarFinished(-1)
                }

                override fun onRequestSuccess(response: Response<String>) {
                    when (response.code()) {
                        // For example, a 201 response falls to the else branch and is reported as
                        // -1.
                        200, 204 -> mNetworkListener!!.onUpdateEmployeeAvatarFinished(0)
                        else -> mNetworkListener!!.onUpdateEmployeeAvatarFinished(-1)
                    }
                }
            })
    }
}
