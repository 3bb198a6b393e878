/*
 * Subclasses supply the interface class, service type and request flags, and the api getter turns
 * these into a Retrofit client on first use. getRetrofit builds an OkHttp client with 40-second
 * timeouts, ResilientDns and a PlandayInterceptor set from those flags. It then blocks on
 * discovery for the base URL and picks a Gson or kotlinx.serialization converter. mRetrofit and
 * the api field are the shared state: api reuses mRetrofit when set, and onDataChanged clears
 * both. getClazz and getNetworkListener run while the base class is still being constructed.
 */
package planday.repositories.repository_base.network.connector

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.dorvofen.biz.utils.EnumTypeAdapter
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.repositories.repository_base.network.dns.ResilientDns
import planday.repositories.repository_base.network.interceptor.PlandayInterceptor
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repositories.repository_base.network.interfaces.UrlDistributorListener
import planday.repositories.repository_base.network.interfaces.UrlDistributorObservers
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.DateTimeDeserializer

/**
 * Lazily builds a Retrofit client and an API of type T for one discovered service. It registers
 * with UrlDistributorObservers so a URL change clears both and the next api rebuilds them.
 */
abstract class BaseServerConnector<T>(
    private val sessionManager: SessionManager?,
    private val networkListener: NetworkListener?
) : UrlDistributorListener, KoinComponent {

    /**
     * Called from the clazz initializer during base construction, before subclass properties are
     * initialized, so implementations must not read subclass state.
     */
    abstract fun getClazz(): Class<*>
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase by lazy {
        get()
    }

    abstract fun getNetworkListener(): NetworkListener?

    abstract fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType

    /**
     * Subclasses can start from their own builder; getRetrofit still adds the enum and date
     * adapters and lenient parsing on top of it.
     */
    open fun getGsonBuilder(): GsonBuilder {
        return GsonBuilder()
    }

    /**
     * Passed to the interceptor as jsonContent.
     */
    @get:Suppress("PropertyName")
    abstract val isGetMethod: Boolean?

    @get:Suppress("PropertyName")
    abstract val isRestEndPoint: Boolean

    var gson: Gson? = null

    abstract val isRequireAuthorizationInHeader: Boolean

    enum class ConverterFactoryMode { GSON, KXS}

    /**
     * Read on each getRetrofit call; GSON is the default unless a subclass overrides it.
     */
    open fun getConverterFactoryMode(): ConverterFactoryMode {
        return ConverterFactoryMode.GSON
    }

    private val reportNonFatalCrashUseCase: ReportNonFatalCrashUseCase by lazy {
        get()
    }


    private val json = Json {

    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call and stores the result in mRetrofit; it
     * does not set api.
     */
    fun getRetrofit() {
        // Becomes the interceptor's apiKeyDisabled, so it is true exactly when isRestEndPoint is
        // false.
        val isJsonContent = !isRestEndPoint
        val isGetMethod = this.isGetMethod
        val isAuthTokenInHeader = this.isRequireAuthorizationInHeader
        val serviceMode = this.getServiceMode()
        val customDns = ResilientDns(reportNonFatalCrashUseCase = reportNonFatalCrashUseCase)
        // A 40-second limit applies separately to connecting, reading and writing.
        val builder = OkHttpClient.Builder()
            .connectTimeout(
                SERVICE_CONNECTOR_TIMEOUT,
                TimeUnit.SECONDS
            )
            .readTimeout(
                SERVICE_CONNECTOR_TIMEOUT,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                SERVICE_CONNECTOR_TIMEOUT,
                TimeUnit.SECONDS
            )
            .dns(customDns)
            .addInterceptor(
                PlandayInterceptor().apply {
                    apiKeyDisabled = isJsonContent
                    authRequired = isAuthTokenInHeader
                    extraHeaders = this@BaseServerConnector.extraParamsForHeaders
                    jsonContent = isGetMethod
                    // requestTag is private and only assigned here, so the interceptor always
                    // receives REQUEST_TAG.
                    if (this@BaseServerConnector.requestTag == null) {
                        this@BaseServerConnector.requestTag = REQUEST_TAG
                    }
                    requestTag = this@BaseServerConnector.requestTag!!
                    this.serviceType = serviceMode
                    this.sessionManager = this@BaseServerConnector.sessionManager
                    this.networkListener = this@BaseServerConnector.networkListener
                })
        val okHttpClient = builder.build()
        // Blocks the caller until discovery returns the base URL for this service mode; the lookup runs on the IO threads,
        // which a caller blocked here on a background worker (all of them, at a busy start) does not hold up.
        val url = runBlocking(Dispatchers.IO) {
            getDiscoveryUrlUseCase.execute(type = serviceMode)
        }
        // GSON mode uses the subclass builder plus adapters; KXS mode uses the shared json
        // instance with an application/json media type.
        val converterFactory  = getConverterFactoryMode().let {
           when(it){
                ConverterFactoryMode.GSON -> {
                    GsonConverterFactory.create(getGsonBuilder()
                        .registerTypeHierarchyAdapter(Enum::class.java, EnumTypeAdapter<ConverterFactoryMode>())
                        // 0: LocalDateTime, 1: LocalDate, 2: LocalTime
                        .registerTypeAdapter(LocalDateTime::class.java, DateTimeDeserializer(0))
                        .registerTypeAdapter(LocalDate::class.java, DateTimeDeserializer(1))
                        .registerTypeAdapter(LocalTime::class.java, DateTimeDeserializer(2))
                        .setLenient()
                        .create()
                    )
                }
             ConverterFactoryMode.KXS -> {
                 "application/json".toMediaType().let {
                     json.asConverterFactory(it)

                 }
             }
            } }
        // Callbacks run on a single thread shared by every connector, and RxJava calls subscribe
        // on the IO scheduler.
        mRetrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(converterFactory)
            .callbackExecutor(CALLBACK_EXECUTOR)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient)
            .build()
    }

    private var requestTag: String? = null

    /**
     * Left null until getRetrofit runs, and cleared again by onDataChanged.
     */
    var mRetrofit: Retrofit? = null

    var mNetworkListener: NetworkListener? = null

    /**
     * Resolved once at construction; if getClazz returns null, the first api access throws at
     * clazz!!.
     */
    private val clazz: Class<*>? = getClazz()

    /**
     * Runs after clazz is set. Adding this to the shared listener list means every constructed
     * connector receives onDataChanged.
     */
    init {
        mNetworkListener = getNetworkListener()
        UrlDistributorObservers.listeners.add(this)
    }


    /**
     * By default a fresh empty map on each read; it is read once per getRetrofit, so header
     * changes take effect only after a rebuild.
     */
    open val extraParamsForHeaders: HashMap<String, String?>
        get() = HashMap()

    /**
     * On first access with mRetrofit null, getRetrofit runs (blocking on discovery) and the
     * created interface is cached in the field. Later reads return it until onDataChanged or a
     * setter clears it.
     */
    @Suppress("UNCHECKED_CAST")
    open var api: T? = null
        get() {
            if (field == null) {
                if (mRetrofit == null) {
                    getRetrofit()
                }
                field = mRetrofit!!.create(clazz!!) as T
            }
            return field
        }

    /**
     * mRetrofit is set before the !!, so a null argument leaves mRetrofit null and then throws.
     * Otherwise api comes from the given Retrofit, and the getRetrofit call afterwards replaces
     * mRetrofit with a newly built one.
     */
    open fun updateRetrofit(retrofit: Retrofit?) {
        mRetrofit = retrofit
        @Suppress("UNCHECKED_CAST")
        api = retrofit!!.create(clazz!!) as T
        getRetrofit()
    }

    companion object {
        const val REQUEST_TAG: String = "PLANDAY_RETROFIT_TAG"
        /**
         * Shared by all subclasses; with one thread, callbacks from every connector run one at a
         * time.
         */
        private val CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor()
        private const val SERVICE_CONNECTOR_TIMEOUT: Long = 40
    }

    /**
     * Clearing both makes the next api rediscover the URL and rebuild the client.
     */
    override fun onDataChanged() {
        // Both must be cleared: with only api cleared, the getter would reuse the old Retrofit and
        // its old base URL.
        api = null
        mRetrofit = null
    }
}
