/*
 * Rewrites each outgoing OkHttp request before it is sent, then lets it proceed unchanged and
 * returns the response. It tags the request and stamps a client version header. Depending on
 * construction flags, it adds an authorization header, legacy API-key and content-type headers,
 * and discovery headers for a fixed set of service types. The caller's extra headers are added
 * last. After the response arrives it can log timing and a sanitized failure summary, but every
 * log helper is gated by isDebugMode.
 */
package com.dorvofen.ninetofiveapp.core.network.converter

import androidx.core.util.Pair
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.koin.java.KoinJavaComponent
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.util.logger.TLog
import java.io.IOException

open class PlandayInterceptor(
    newEndPoint: Boolean,
    isGetMethod: Boolean?,
    requireAuthorizationHeader: Boolean,
    serviceType: GetDiscoveryUrlUseCase.ServiceType?,
    requestTag: String?,
    map: Map<String, String>
) : Interceptor {
    /**
     * Resolved from Koin when the interceptor is constructed, since property initializers run
     * before the init block at the end of the class.
     */
    private val sessionManager: SessionManager? = KoinJavaComponent.get(SessionManager::class.java, null)
    private val newEndPoint: Boolean
    private val requireAuthorizationHeader: Boolean
    private val serviceType: GetDiscoveryUrlUseCase.ServiceType?
    private val isGetMethod: Boolean?
    private val requestTag: String?
    private val extraParams: Map<String, String>
    /**
     * Header groups are applied in a fixed order, and builder.header replaces any earlier value
     * for the same name. So a later group wins on a clash, for example the discovery Content-Type
     * over the legacy one.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.tag(requestTag)
        requestBuilder.header("Planday-Client-Version", "Android-10.31.0")
        // If the token is empty, the getter throws IOException, so the call fails inside the
        // interceptor and never reaches the network.
        if (requireAuthorizationHeader) {
            addHeaderParamsToRequestBuilder(headerParamsForAuthorization, requestBuilder)
        }
        if (!newEndPoint) {
            addHeaderParamsToRequestBuilder(getHeaderParamsForOldEndPoint(isGetMethod), requestBuilder)
        }
        // Only these five service types get the discovery headers; any other type, or a null
        // serviceType, skips them.
        if (serviceType is GetDiscoveryUrlUseCase.ServiceType.CommunicationApi
            || serviceType is GetDiscoveryUrlUseCase.ServiceType.NewsApi
            ||
                serviceType is GetDiscoveryUrlUseCase.ServiceType.MobileProxy
            || serviceType is GetDiscoveryUrlUseCase.ServiceType.AbsenceApp
            || serviceType is GetDiscoveryUrlUseCase.ServiceType.SignupApp
        ) {
            addHeaderParamsToRequestBuilder(getHeaderParamsForDiscoveryEndPoint(), requestBuilder)
        }
        // Applied last so caller-supplied values override any same-named header set above.
        addHeaderParamsToRequestBuilder(extraParams, requestBuilder)
        val request = requestBuilder.build()
        val startHeader = System.nanoTime()
        printRequestInfo(request)
        val response: Response = chain.proceed(request)
        printResponseInfo(response, startHeader, request.method)
        // The response is returned whether or not it succeeded; the failure summary is only a log
        // side effect.
        if (!response.isSuccessful) {
            if (isDebugMode()) {
                printHeaderInfo(request, response)
            }
        }
        return response
    }

    /**
     * Reads the token on every request rather than caching it, so a refreshed session token is
     * picked up by the next call.
     */
    private val headerParamsForAuthorization: HashMap<String, String>
        private get() {
            val stringHashMap = HashMap<String, String>()
            val token = sessionManager!!.getToken().orEmpty()
            if (token.isNotEmpty()) {
                stringHashMap["Authorization"] = token
                return stringHashMap
            }
            throw IOException("NETWORK Token is invalid, unable to provide valid token - old one")
        }

    /**
     * An empty map leaves the builder untouched. Each key replaces any existing header of that
     * name rather than appending a second value.
     */
    private fun addHeaderParamsToRequestBuilder(
        headerParams: Map<String, String>,
        builder: Request.Builder
    ): Request.Builder {
        if (!headerParams.isEmpty()) {
            for (key in headerParams.keys) {
                builder.header(key, headerParams[key]!!)
            }
        }
        return builder
    }

    /**
     * Three cases: true adds a JSON content type with charset; false adds a form-urlencoded
     * content type plus X-Request-Mime-Type; null adds neither, leaving only the API key.
     */
    private fun getHeaderParamsForOldEndPoint(isGetMethod: Boolean?): HashMap<String, String> {
        val headerParams = HashMap<String, String>()
        headerParams["APIKey"] = "YOUR_API_KEY"
        if (isGetMethod == true) {
            headerParams[KEY_CONTENT_TYPE] = "$MIME_TYPE_JSON; charset=utf-8"
        } else if (isGetMethod != null) {
            headerParams[KEY_CONTENT_TYPE] = "application/x-www-form-urlencoded"
            headerParams["X-Request-Mime-Type"] = MIME_TYPE_JSON
        }
        return headerParams
    }

    private fun getHeaderParamsForDiscoveryEndPoint(): HashMap<String, String> {
        val headerParams = HashMap<String, String>()
        headerParams["X-ClientId"] = "YOUR_CLIENT_ID"
        headerParams[KEY_CONTENT_TYPE] = MIME_TYPE_JSON
        headerParams["Cache-Control"] = "no-cache"
        return headerParams
    }

    /**
     * Serializes the body into an in-memory okio Buffer and reads it back as UTF-8. A null body or
     * an IOException during writing yields an empty string instead of an error.
     */
    private fun bodyToString(request: RequestBody?): String {
        try {
            if (request != null) {
                Buffer().use { buffer ->
                    request.writeTo(buffer)
                    return buffer.readUtf8()
                }
            } else {
                return ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
            TLog.logException(e)
            return ""
        }
    }

    private fun printRequestInfo(request: Request) {
        if (isDebugMode()) {
            val requestBody = String.format("Sending request url : %s %n", request.url, "\n")
            TLog.printVerbose(
                NETWORK_TAG,
                "[" + request.method + "]",
                requestBody
            )
        }
    }

    private fun printResponseInfo(response: Response, startHeader: Long, requestMethod: String) {
        if (isDebugMode()) {
            // The elapsed time is the nanoTime difference divided by 1e6 and shown to one decimal
            // place; for example, 12,345,678 ns prints as 12.3ms.
            val responseBody = String.format(
                "Received response for %s in %.1fms %n",
                response.request.url, (System.nanoTime() - startHeader) / 1e6, "\n"
            )
            TLog.printDebug(NETWORK_TAG, "[$requestMethod]", responseBody)
        }
    }

    private fun printHeaderInfo(request: Request, response: Response) {
        if (isDebugMode()) {
            val requestData = getRequestData(request, response)
            TLog.printWarning(NETWORK_TAG, "[" + request.method + "]", requestData.toString())
        }
    }

    /**
     * Combines the status code, URL, response message and error text into one JSON object for the
     * failure warning.
     */
    private fun getRequestData(request: Request, response: Response): JsonObject {
        val statusCode: Int = response.code
        val url = request.url.toString()
        val errorMessage = getErrorMessage(response)
        return getRequestHeader(
            request,
            statusCode,
            url,
            errorMessage.first,
            errorMessage.second
        )
    }

    private fun getErrorMessage(response: Response): Pair<String, String> {
        val message = response.message
        // The body is only peeked; a fixed placeholder is reported instead of its content
        val errorResponse = try {
            // peekBody reads a copy without consuming the response, so the body is still readable
            // by whoever receives the returned Response.
            response.peekBody(Long.MAX_VALUE).string()
            "CUSTOM ERROR MESSAGE"
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        return Pair(message, errorResponse)
    }

    private fun getRequestHeader(
        request: Request,
        statusCode: Int,
        url: String,
        message: String?,
        errorMessage: String?
    ): JsonObject {
        val requestObject = JsonObject()
        var request = request
        // The Authorization header is removed from a rebuilt copy before the headers are
        // serialized, so the token does not appear in the logged JSON; the request actually sent
        // keeps it.
        if (request.header("Authorization") != null && request.header("Authorization")!!.isNotEmpty()
        ) {
            request = request.newBuilder().removeHeader("Authorization").build()
        }
        val headers = request.headers
        val objectHeaders = JsonParser.parseString(Gson().toJson(headers)).asJsonObject
        requestObject.add("Headers", objectHeaders)
        requestObject.addProperty("URL", url)
        requestObject.addProperty("ResponseCode", statusCode)
        if (PlandayUtils.isNonEmptyText(message)) {
            requestObject.addProperty("Message", message)
        }
        if (PlandayUtils.isNonEmptyText(errorMessage)) {
            requestObject.addProperty("ErrorMessage", errorMessage)
        }
        // Request bodies are logged only for non-GET requests whose URL does not match one of the
        // authentication-related fragments checked below.
        if (request.method != "GET" && !isURLNotAllowToTrackRequestBody(
                url
            )
        ) {
            val requestBody = bodyToString(request.body)
            if (PlandayUtils.isNonEmptyText(requestBody)) {
                requestObject.addProperty("RequestBody", requestBody)
            }
        }
        return requestObject
    }

    /**
     * Every logging helper in this class checks this method first, and since it returns false
     * here, none of them prints.
     */
    private fun isDebugMode(): Boolean {
        return false
    }

    companion object {
        private const val KEY_CONTENT_TYPE = "Content-Type"
        private const val MIME_TYPE_JSON = "application/json"
        private const val NETWORK_TAG = "NETWORK"
        /**
         * Uses a plain substring match on the whole URL, query included. For example, a URL whose
         * path contains "/token/refresh" returns true and its body is left out of the log. The
         * loop bound 0..2 covers exactly the three entries in the array.
         */
        private fun isURLNotAllowToTrackRequestBody(url: String): Boolean {
            val urls: Array<String> =
                arrayOf("authenticate", "authentication", "token")
            for (i in 0..2) {
                if (url.contains(urls[i])) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Copies the constructor arguments into the private fields read by intercept; extraParams
     * keeps the caller's map rather than making its own copy.
     */
    init {
        this.newEndPoint = newEndPoint
        this.isGetMethod = isGetMethod
        this.requireAuthorizationHeader = requireAuthorizationHeader
        this.serviceType = serviceType
        this.requestTag = requestTag
        extraParams = map
    }
}
