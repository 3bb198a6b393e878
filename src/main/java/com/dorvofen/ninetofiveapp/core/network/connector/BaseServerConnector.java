/*
 * Creates a Retrofit service proxy of type T and keeps it until URL data changes. getApi builds
 * the proxy on first use from the subclass's getRetrofit(), and onDataChanged clears it so the
 * next getApi builds it again; that callback arrives because the constructor registers the
 * instance in the shared UrlDistributorObservers list. The parameterized getRetrofit builds an
 * OkHttpClient with fixed timeouts, resilient DNS, and tracing and header interceptors. It then
 * blocks on the discovery use case for the base URL, can switch that URL's scheme to http, and
 * wires a Retrofit instance. That call also replaces the client that cancelRequests searches and
 * the Gson that getGson returns.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.google.gson.Gson;
import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.converter.NullOnEmptyConverterFactory;
import com.dorvofen.ninetofiveapp.core.network.converter.PlandayInterceptor;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.koin.java.KoinJavaComponent;

import planday.domain.auth.helper.SharedModuleAuthBridge;
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase;
import planday.repositories.repository_base.network.dns.ResilientDns;
import planday.repositories.repository_base.network.interceptor.AzureInsightsTracingInterceptor;
import planday.repositories.repository_base.network.interfaces.UrlDistributorListener;
import planday.repositories.repository_base.network.interfaces.UrlDistributorObservers;
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;
import planday.shared.shared.general.telemetry.SharedOpenTelemetry;
import planday.util.logger.TLog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseServerConnector<T> implements UrlDistributorListener {
    /**
     * Listener
     */
    protected BPlandayNetworkListener mNetworkListener;

    /**
     * {@link Gson} instance
     */
    private Gson mGson;

    /**
     * {@link Retrofit} instance
     */
    protected Retrofit mRetrofit;

    /**
     * {@link OkHttpClient} instance
     */
    private OkHttpClient mHttpClient;

    /**
     * {@link T} instance, Retrofit Service
     */
    private T mApi;

    /**
     * Retrofit service class
     */
    private Class<T> clazz;

    /**
     * Filled lazily by getRequestTag with a fixed string, so every connector instance ends up with
     * the same tag value.
     */
    private String requestTag;

    /**
     * Koin Lazy handles are resolved only on the first getValue(), so building a connector does
     * not require these dependencies to be available yet.
     */
    private final Lazy<GetDiscoveryUrlUseCase> getDiscoveryUrlUseCase = KoinJavaComponent.inject(GetDiscoveryUrlUseCase.class);
    private final Lazy<ReportNonFatalCrashUseCase> reportNonFatalCrashUseCase = KoinJavaComponent.inject(ReportNonFatalCrashUseCase.class);
    private final Lazy<SharedOpenTelemetry> sharedOpenTelemetry = KoinJavaComponent.inject(SharedOpenTelemetry.class);

    /**
     * Callback executor shared by every Retrofit instance built here.
     */
    private static final Executor CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * The contains check uses equals, so a connector that is already registered is not added a
     * second time. Once registered, onDataChanged runs whenever the observers are notified.
     */
    public BaseServerConnector(Class<T> clazz, BPlandayNetworkListener listener) {
        this.mNetworkListener = listener;
        this.clazz = clazz;
        List<UrlDistributorListener> listeners = UrlDistributorObservers.INSTANCE.getListeners();
        if (!listeners.contains(this)) listeners.add(this);
    }

    /**
     * Retrofit tries converter factories in the order they are added, so
     * NullOnEmptyConverterFactory gets the first chance at each type before Gson. Callbacks of
     * enqueued calls run on the single static executor, one at a time and off the main thread. Rx
     * calls subscribe on the io scheduler.
     */
    private Retrofit buildRetrofit(String baseUrl, Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(CALLBACK_EXECUTOR)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClient)
                .build();
    }

    /**
     * Returns the scheme, for example "https", or null when the string does not parse as a URL. An
     * empty string is one such case.
     */
    private String extractProtocolFromUrl(String url) {
        try {
            URL urlLink = new URL(url);
            return urlLink.getProtocol();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * Get the Retrofit instance used to create the API service
     *
     * @return {@link Retrofit}
     */
    public abstract Retrofit getRetrofit();

    /**
     * Cancel queued and running calls tagged with this connector's request tag.
     */
    public void cancelRequests() {
        // Does nothing until a parameterized getRetrofit call has built a client. Only calls on
        // the most recently built client are searched, because each build replaces mHttpClient.
        if (mHttpClient != null) {
            for (Call call : mHttpClient.dispatcher().queuedCalls()) {
                call.request();
                // Only calls whose request tag equals this connector's tag string are cancelled;
                // untagged calls are skipped by the null check.
                if (call.request().tag() != null
                        && call.request().tag().equals(getRequestTag())) {
                    call.cancel();
                }
            }
            // Running calls are checked as well as queued ones, so in-flight requests are
            // cancelled too, not only pending ones.
            for (Call call : mHttpClient.dispatcher().runningCalls()) {
                call.request();
                if (call.request().tag() != null
                        && call.request().tag().equals(getRequestTag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Retrofit Service
     *
     * @return {@link T}
     */
    public T getApi() {
        // The proxy is cached after the first call. It becomes null again only through
        // onDataChanged, which forces a rebuild from getRetrofit().
        if (mApi == null) {
            setApi(getRetrofit().create(clazz));
        }
        return mApi;
    }

    /**
     * Build an {@link OkHttpClient.Builder} with timeouts, DNS resolution, tracing and header interceptors
     *
     * @return {@link OkHttpClient.Builder}
     */
    private OkHttpClient.Builder getClientWithHeaderInfo(
            final boolean isAuthenticated,
            final Boolean forceNoCache,
            final boolean setUpTimeHour,
            final GetDiscoveryUrlUseCase.ServiceType serviceType) {
        // DNS lookups go through ResilientDns, which is given the crash-reporting use case.
        ResilientDns dnsHostResolverThrowingExceptionsToCrashlytics =
                new ResilientDns(reportNonFatalCrashUseCase.getValue());
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .dns(dnsHostResolverThrowingExceptionsToCrashlytics);

        // OkHttp runs application interceptors in the order they are added. Tracing therefore sees
        // each request before PlandayInterceptor changes it, and sees the response last.
        httpClient.addInterceptor(
                new AzureInsightsTracingInterceptor(sharedOpenTelemetry.getValue())
        );
        // The interceptor receives the per-build flags, the request tag and the extra header map
        // captured at this moment, so later changes to the map are not seen by this client.
        httpClient.addInterceptor(new PlandayInterceptor(
                isAuthenticated,
                forceNoCache,
                setUpTimeHour,
                serviceType,
                getRequestTag(),
                getExtraParamsForHeaders()
        ));
        return httpClient;
    }

    private Gson getGsonConfigure() {
        return GsonUtils.createGson();
    }

    /**
     * Overridable hook that adds header values. The default returns a new, empty map on every
     * call.
     */
    public HashMap<String, String> getExtraParamsForHeaders() {
        return new HashMap<>();
    }

    private String getRequestTag() {
        if (requestTag == null) {
            requestTag = "PLANDAY_RETROFIT_TAG";
        }
        return requestTag;
    }

    /**
     * Set Api service
     *
     * @param mApi service created by {@link Retrofit#create(Class)}
     */
    private void setApi(T mApi) {
        this.mApi = mApi;
    }

    @Deprecated
    public String getHeaderAuthorization() {
        return SharedModuleAuthBridge.Companion.getAuthorizationHeaderSync();
    }

    private String getUrlNonSecureProtocol(String argvUrl) {
        if (argvUrl == null) return null;
        String protocol = extractProtocolFromUrl(argvUrl);
        if (protocol != null) {
            return "http" + argvUrl.substring(protocol.length());
        }
        return argvUrl;
    }

    /**
     * Every call builds a new OkHttpClient and Gson and stores them in the fields. getGson returns
     * null until this has run once.
     */
    public Retrofit getRetrofit(
            final boolean isAuthenticated,
            final Boolean forceNoCache,
            final boolean setUpTimeHour,
            final GetDiscoveryUrlUseCase.ServiceType serviceType,
            boolean isNonSecure) {
        mHttpClient = getClientWithHeaderInfo(isAuthenticated, forceNoCache, setUpTimeHour, serviceType).build();
        mGson = getGsonConfigure();

        String url = "";
        // runBlocking blocks the calling thread until the discovery use case finishes on the
        // Default dispatcher. Any exception is only logged, and url stays the empty string.
        try {
            // Resolve the base URL for the service synchronously
            url = (String) BuildersKt.runBlocking(Dispatchers.getDefault(), (scope, c) -> getDiscoveryUrl(serviceType, scope, c));
        } catch (Exception e) {
            TLog.printDebug(e);
        }

        // With isNonSecure, a URL whose protocol is "https" has its first five characters replaced
        // by "http". Null or unparseable input is passed on unchanged.
        return buildRetrofit(isNonSecure ? getUrlNonSecureProtocol(url) : url, mGson, mHttpClient);
    }

    @Override
    public void onDataChanged() {
        // Clearing mApi makes the next getApi call create a new proxy from getRetrofit().
        mApi = null;
        mRetrofit = null;
    }

    /**
     * Bridges into the Kotlin suspend use case. It returns either the URL or the coroutine
     * suspension marker, which runBlocking resolves to the final String.
     */
    private Object getDiscoveryUrl(
            final GetDiscoveryUrlUseCase.ServiceType serviceType,
            CoroutineScope coroutineScope,
            Continuation<? super String> continuation) {
        return getDiscoveryUrlUseCase.getValue()
                .invoke(serviceType, continuation);
    }

    public Gson getGson() {
        return mGson;
    }

}
