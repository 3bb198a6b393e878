/*
 * Callbacks PlandayInterceptor invokes after a transport IOException, just before rethrowing it,
 * and after any non-2xx response.
 */
package planday.repositories.repository_base.network.interfaces

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

interface NetworkListener {
    fun onRequestFailed(url: String, exception: IOException)
    fun onUnsuccessfulResponse(request: Request, response: Response)
}
