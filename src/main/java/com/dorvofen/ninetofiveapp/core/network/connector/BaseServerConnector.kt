package com.dorvofen.ninetofiveapp.core.network.connector

import com.google.gson.Gson
import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.converter.NullOnEmptyConverterFactory
import com.dorvofen.ninetofiveapp.core.network.converter.PlandayInterceptor
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils
import io.reactivex.schedulers.Schedulers
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import planday.domain.auth.helper.SharedModuleAuthBridge
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.repositories.repository_base.network.dns.ResilientDns
import planday.repositories.repository_base.network.interfaces.UrlDistributorListener
import planday.repositories.repository_base.network.interfaces.UrlDistributorObservers
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.util.logger.TLog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base class for every Server Connector.
 */
abstract class BaseServerConnector<T>(
    private val clazz: Class<T>,
    @JvmField protected var mNetworkListener: BPlandayNetworkListener?,
) : UrlDistributorListener {

    /**
     * Both use cases are resolved from Koin on first access, so they must be registered before a
     * Retrofit is built.
     */
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase by
        KoinJavaComponent.inject<GetDiscoveryUrlUseCase>(GetDiscoveryUrlUseCase::class.java)
    private val reportNonFatalCrashUseCase: ReportNonFatalCrashUseCase by
        KoinJavaComponent.inject<ReportNonFatalCrashUseCase>(ReportNonFatalCrashUseCase::class.java)

    /**
     * API instance used for implement Retrofit method
     */
    private var mApi: T? = null

    /**
     * Instance of Gson
     */
    private var mGson: Gson? = null

    /**
     * Http Client instance
     */
    private var mHttpClient: OkHttpClient? = null

    /**
     * Retrofit instance for initialise service
     */
    @JvmField protected var mRetrofit: Retrofit? = null

    private var requestTag: String? = null

    /**
     * Every connector listens for URL changes, so onDataChanged can drop the cached Retrofit and
     * API and the next use picks up the new base url.
     */
    init {
        UrlDistributorObservers.listeners.add(this)
    }

    /**
     * Initialise the Retrofit service
     *
     * @param isSecure        passed to the request interceptor
     * @param isAuthRequired  passed to the request interceptor
     * @param isRetryEnabled  passed to the request interceptor
     * @param type            service whose discovered url is used as base url
     * @param allowHttp  when true, the protocol of the url is replaced with http
     * @return instance of Retrofit
     */
    fun getRetrofit(
        isSecure: Boolean,
        isAuthRequired: Boolean?,
        isRetryEnabled: Boolean,
        type: GetDiscoveryUrlUseCase.ServiceType,
        allowHttp: Boolean,
    ): Retrofit {
        // A new client and Gson are built on every call; subclasses cache the result in mRetrofit.
        mHttpClient = getClientWithHeaderInfo(isSecure, isAuthRequired, isRetryEnabled, type).build()
        mGson = gsonConfigure
        var newEndpoint: String? = ""
        try {
            // Blocks the calling thread until discovery returns. If it throws, the error is logged
            // and the initial endpoint value is passed on.
            newEndpoint = runBlocking(Dispatchers.Default) {
                getDiscoveryUrlUseCase.execute(type) as String?
            }
        } catch (e: Exception) {
            TLog.logException(e)
        }
        val url = if (allowHttp) getUrlNonSecureProtocol(newEndpoint) else newEndpoint
        return buildRetrofit(url, mGson!!, mHttpClient!!)
    }

    /**
     * Build the Http Client with timeouts, DNS and the request interceptor
     *
     * @param isSecure        passed to the request interceptor
     * @param isAuthRequired  passed to the request interceptor
     * @param isRetryEnabled  passed to the request interceptor
     * @return OkHttpClient.Builder
     */
    private fun getClientWithHeaderInfo(
        isSecure: Boolean,
        isAuthRequired: Boolean?,
        isRetryEnabled: Boolean,
        serviceType: GetDiscoveryUrlUseCase.ServiceType,
    ): OkHttpClient.Builder {
        // All three timeouts are 40 seconds, and DNS lookups go through ResilientDns with the
        // non-fatal crash reporter.
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .dns(ResilientDns(reportNonFatalCrashUseCase))

        // The tag and extraParamsForHeaders are read once here, so later changes do not reach a
        // client that is already built.
        clientBuilder.addInterceptor(
            PlandayInterceptor(
                isSecure,
                isAuthRequired,
                isRetryEnabled,
                serviceType,
                getRequestTag(),
                extraParamsForHeaders,
            ),
        )

        return clientBuilder
    }

    private val gsonConfigure: Gson
        get() {
            return GsonUtils.createGson()
        }

    /**
     * return a tag for http client
     */
    private fun getRequestTag(): String {
        // Every connector uses the same constant tag, and cancelRequests matches calls on it.
        if (requestTag == null) {
            requestTag = "PLANDAY_RETROFIT_TAG"
        }
        return requestTag!!
    }

    private fun buildRetrofit(
        url: String?,
        gson: Gson,
        client: OkHttpClient,
    ): Retrofit {
        // Retrofit tries converter factories in the order they are added, so
        // NullOnEmptyConverterFactory runs before Gson. Every Retrofit shares one single-thread
        // callback executor, and Rx calls run on the io scheduler.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(CALLBACK_EXECUTOR)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
            .build()
    }

    private fun extractProtocolFromUrl(url: String): String? {
        return try {
            URL(url).protocol
        } catch (e: MalformedURLException) {
            null
        }
    }

    private fun getUrlNonSecureProtocol(url: String?): String? {
        if (url == null) {
            return null
        }
        val protocol = extractProtocolFromUrl(url)
        return if (protocol != null) {
            ("http" + url.substring(protocol.length))
        } else {
            url
        }
    }

    /**
     * Abstract method for getRetrofit
     */
    abstract fun getRetrofit(): Retrofit
    private fun setApi(api: T) {
        mApi = api
    }

    /**
     * Cancels queued and running calls that carry this connector's request tag
     */
    fun cancelRequests() {
        // Only calls of the most recently built client are cancelled, and nothing happens before
        // the first build.
        mHttpClient?.run {
            for (call in dispatcher.queuedCalls()) {
                call.request()
                if (call.request().tag() != null && call.request().tag() == getRequestTag()) {
                    call.cancel()
                }
            }
            for (call in dispatcher.runningCalls()) {
                call.request()
                if (call.request().tag() != null && call.request().tag() == getRequestTag()) {
                    call.cancel()
                }
            }
        }
    }

    /**
     * API instance used for Retrofit method
     */
    val api: T
        get() = mApi ?: getRetrofit().create(clazz).also {
            // Created on first access through the subclass getRetrofit() and cached until
            // onDataChanged.
            setApi(it)
        }

    /**
     * Extra params needed for Http Client (also is pass to Http Header params)
     */
    open val extraParamsForHeaders: HashMap<String, String>
        get() = HashMap()

    /**
     * Null until getRetrofit(...) has run at least once.
     */
    open val gson: Gson?
        get() = mGson

    /**
     * Fetches the authorization header synchronously on every read.
     */
    @get:Deprecated("")
    val headerAuthorization: String
        get() = SharedModuleAuthBridge.getAuthorizationHeaderSync()

    /**
     * Only the Retrofit and API are reset. The old http client stays, and cancelRequests keeps
     * using it until the next build.
     */
    override fun onDataChanged() {
        mApi = null
        mRetrofit = null
    }

    private companion object {
        val CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
