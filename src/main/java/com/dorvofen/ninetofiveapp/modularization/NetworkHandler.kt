/*
 * Receives network failure callbacks and does nothing with either of them, so failed requests and
 * unsuccessful responses are not handled here.
 */
package com.dorvofen.ninetofiveapp.modularization

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import planday.repositories.repository_base.network.interfaces.NetworkListener

class NetworkHandler : NetworkListener, KoinComponent {
    override fun onRequestFailed(url: String, exception: IOException) {
        // Handle request failed if needed
    }

    override fun onUnsuccessfulResponse(request: Request, response: Response) {
        // Handle unsuccessful response if needed
    }

    /**
     * Returning GlobalContext makes any Koin lookup from this class use the globally started
     * container, which must already exist before the first lookup.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
