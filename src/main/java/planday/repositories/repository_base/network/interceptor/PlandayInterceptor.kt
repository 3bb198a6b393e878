/*
 * Rewrites each outgoing OkHttp request with headers chosen by the public fields, which callers
 * set before the interceptor runs, then forwards it and reports failures to networkListener.
 * Headers go on in a fixed order: client version, Authorization, APIKey with content type,
 * service-type headers, then extraHeaders. Because Request.Builder.header replaces an existing
 * value, a later step wins. For example, with jsonContent false and serviceType MobileProxy,
 * Content-Type ends up application/json. Unsuccessful responses are still returned unchanged.
 */
package planday.repositories.repository_base.network.interceptor

import com.dorvofen.biz.modularisation.PackageInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class PlandayInterceptor : Interceptor, KoinComponent {

    class Builder

    /**
     * Tri-state: true sends a JSON Content-Type, false sends a form-encoded one plus
     * X-Request-Mime-Type, and null sends neither. It is read only when apiKeyDisabled is false.
     */
    var jsonContent: Boolean? = null
    var authRequired = false
    var apiKeyDisabled = false
    var serviceType: GetDiscoveryUrlUseCase.ServiceType? = null
    var requestTag: String? = null
    var sessionManager: SessionManager? = null
    var extraHeaders: HashMap<String, String?>? = null
    var networkListener: NetworkListener? = null
    private val packageInfo by inject<PackageInfo>()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // A null requestTag clears any untyped tag the request already had.
        builder.tag(requestTag)
        // Forces the injected PackageInfo to be resolved
        packageInfo
        builder.header("Planday-Client-Version", "Android-10.31.0")

        // A null token or a null sessionManager adds no Authorization header, while a blank token
        // fails the request with IOException before it is sent.
        if (authRequired) {
            val map = HashMap<String, String?>()
            val token = sessionManager?.getToken()
            token?.let {
                if (it.isBlank()) {
                    throw IOException("Token is invalid, unable to provide valid token")
                }
                // OpenId services send the OpenID token instead of the session token; the !! holds
                // because a non-null token means sessionManager was non-null.
                if (serviceType is GetDiscoveryUrlUseCase.ServiceType.OpenId) {
                    map["Authorization"] = sessionManager!!.getOpenIdToken()
                        ?: throw IOException("OpenID token is missing, unable to provide valid token")
                } else {
                    map["Authorization"] = it
                }
            }
            addHeaders(map, builder)
        }

        if (!apiKeyDisabled) {
            val map = HashMap<String, String?>()
            map["APIKey"] = "YOUR_API_KEY"
            when (jsonContent) {
                true -> {
                    map["Content-Type"] = "application/json; charset=utf-8"
                }
                false -> {
                    map["Content-Type"] = "application/x-www-form-urlencoded"
                    map["X-Request-Mime-Type"] = "application/json"
                }
                else -> {
                    // Do nothing by default
                }
            }
            addHeaders(map, builder)
        }

        // These service types also get X-ClientId and no-cache, and their Content-Type replaces
        // any set from jsonContent.
        when (serviceType) {
            is GetDiscoveryUrlUseCase.ServiceType.MobileProxy,
            is GetDiscoveryUrlUseCase.ServiceType.CommunicationApi,
            is GetDiscoveryUrlUseCase.ServiceType.NewsApi,
            is GetDiscoveryUrlUseCase.ServiceType.MobileMessagingApp,
            is GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi,
            is GetDiscoveryUrlUseCase.ServiceType.MobileShiftRequestApi,
            is GetDiscoveryUrlUseCase.ServiceType.MobilePeopleApi,
            is GetDiscoveryUrlUseCase.ServiceType.MobileDocumentsApi,
            is GetDiscoveryUrlUseCase.ServiceType.MobileNewsApp,
            is GetDiscoveryUrlUseCase.ServiceType.UserService,
            is GetDiscoveryUrlUseCase.ServiceType.SignupApp,
            is GetDiscoveryUrlUseCase.ServiceType.AbsenceApp -> {
                val map = HashMap<String, String?>()
                map["X-ClientId"] = "YOUR_CLIENT_ID"
                map["Content-Type"] = "application/json"
                map["Cache-Control"] = "no-cache"
                addHeaders(map, builder)
            }
            else -> {}
        }

        // Applied last, so extra headers override every header set above.
        extraHeaders?.let { addHeaders(it, builder) }

        val newRequest = builder.build()
        System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(newRequest)
        } catch (e: IOException) {
            networkListener?.onRequestFailed(newRequest.url.toString(), e)
            throw e
        }

        // Non-2xx responses are only reported; the caller still receives them.
        if (!response.isSuccessful) {
            networkListener?.onUnsuccessfulResponse(newRequest, response)
        }

        return response
    }

    /**
     * Sets each entry with header(), replacing any earlier value of that name. A null value makes
     * error() throw IllegalStateException.
     */
    private fun addHeaders(headers: HashMap<String, String?>, builder: Request.Builder) {
        if (headers.isEmpty()) return

        for (key in headers.keys) {
            builder.header(key, headers[key] ?: error(""))
        }
    }
}
