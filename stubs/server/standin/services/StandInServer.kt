/*
 * Stand-in for the company's backend services: one small local HTTP server that answers the
 * requests the app makes to its ~50 discovered services (Discovery, OpenID sign-in, portal, HR,
 * schedule, people, messaging, absence, punch clock, timesheets, documents, news, notification
 * preferences). Written from the app's own Retrofit interfaces, Ktor resources and their models,
 * not from the real services. All answers are computed from one in-memory data set loaded from
 * stubs/server/seed.json; what a POST/PUT/DELETE changes, a later GET returns.
 *
 * Start: val base = StandInServer().start()   // http://127.0.0.1:<free port>
 * start() also sets the system property services.discovery.url (read by the app's DiscoveryAPI)
 * to "$base/v1.0"; the discovery answer then points every service type at "$base/svc/<type>/".
 * It also sets services.signup.url, services.userservice.url and services.cdn.url (the app's
 * SignupApp, UserService fallback and Cdn bases, which discovery doesn't give) to the stand-in.
 */
package standin.services

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors

class StandInServer(private val seedFile: File? = null) {

    private var http: HttpServer? = null
    private var previousDiscoveryProperty: String? = null

    /** Base URL without trailing slash, e.g. http://127.0.0.1:43127; empty until start(). */
    var baseUrl: String = ""
        private set

    lateinit var store: Store
        private set

    internal val auth = AuthState()
    private val router = Router().also { r ->
        discoveryRoutes(r)
        signInRoutes(r)
        portalRoutes(r)
        profileRoutes(r)
        overviewRoutes(r)
        scheduleRoutes(r)
        peopleRoutes(r)
        messageRoutes(r)
        absenceRoutes(r)
        punchClockRoutes(r)
        timesheetRoutes(r)
        documentRoutes(r)
        newsRoutes(r)
        notificationRoutes(r)
        signUpRoutes(r)
    }

    /** Request log ("METHOD path -> status"), newest last; handy in tests. */
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Starts on 127.0.0.1 at a free port and returns the base URL. */
    @Synchronized
    fun start(): String {
        if (http != null) return baseUrl
        store = Store.load(seedFile)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex -> handle(ex) }
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "standin-services").apply { isDaemon = true } }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:" + server.address.port
        previousDiscoveryProperty = System.getProperty(DISCOVERY_URL_PROPERTY)
        System.setProperty(DISCOVERY_URL_PROPERTY, discoveryUrl)
        System.setProperty(SIGNUP_URL_PROPERTY, "$baseUrl/")
        System.setProperty(USER_SERVICE_URL_PROPERTY, serviceUrl("userService"))
        System.setProperty(CDN_URL_PROPERTY, "$baseUrl/")
        return baseUrl
    }

    /** The URL the app's DiscoveryAPI should call (what start() puts in services.discovery.url). */
    val discoveryUrl: String get() = "$baseUrl/v1.0"

    /** Base URL the discovery answer gives one service type, e.g. "$baseUrl/svc/hrApi/". */
    fun serviceUrl(serviceKey: String): String = "$baseUrl/svc/$serviceKey/"

    /** The user the next authorize request signs in (by username); without it, login_hint or the first seed user. */
    fun signInAs(username: String) {
        synchronized(store) { store.single("session").addProperty("signInUser", username) }
    }

    /** The employee that requests without a bearer token act as (one this stand-in didn't issue, or has revoked, is refused). */
    fun actAs(employeeId: Long) {
        synchronized(store) { store.single("session").addProperty("currentEmployeeId", employeeId) }
    }

    @Synchronized
    fun stop() {
        val server = http ?: return
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        http = null
        if (System.getProperty(DISCOVERY_URL_PROPERTY) == discoveryUrl) {
            val prev = previousDiscoveryProperty
            if (prev == null) System.clearProperty(DISCOVERY_URL_PROPERTY) else System.setProperty(DISCOVERY_URL_PROPERTY, prev)
        }
        if (System.getProperty(SIGNUP_URL_PROPERTY) == "$baseUrl/") System.clearProperty(SIGNUP_URL_PROPERTY)
        if (System.getProperty(USER_SERVICE_URL_PROPERTY) == serviceUrl("userService")) System.clearProperty(USER_SERVICE_URL_PROPERTY)
        if (System.getProperty(CDN_URL_PROPERTY) == "$baseUrl/") System.clearProperty(CDN_URL_PROPERTY)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val rawPath = ex.requestURI.rawPath ?: "/"
            var segments = rawPath.split('/').filter { it.isNotEmpty() }
            var service: String? = null
            if (segments.size >= 2 && segments[0].equals("svc", ignoreCase = true)) {
                service = segments[1].lowercase()
                segments = segments.drop(2)
            }
            val path = "/" + segments.joinToString("/")
            val query = parseQuery(ex.requestURI.rawQuery)
            val body = ex.requestBody.use { it.readBytes() }
            val method = ex.requestMethod.uppercase()
            val match = router.match(method, service, segments)
            if (match == null) {
                problem(404, "Not Found", "No stand-in endpoint for $method $path")
            } else {
                val call = Call(this, method, path, service, match.second, query, ex.requestHeaders, body)
                synchronized(store) {
                    // As an OpenID server's services do: a bearer token this stand-in didn't issue, or has revoked, is refused.
                    val bearer = call.header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
                    if (bearer != null && auth.userForToken(bearer) == null) fail(401, "invalid_token: not issued here, or revoked")
                    match.first.handler(call)
                }
            }
        } catch (e: HttpError) {
            problem(e.status, e.title, e.message ?: "")
        } catch (e: Exception) {
            problem(500, "Server Error", e.toString())
        }
        log.add("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        try {
            reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            if (reply.contentType != null) ex.responseHeaders.set("Content-Type", reply.contentType)
            val noBody = reply.body.isEmpty() || reply.status == 204 || reply.status == 304 || ex.requestMethod.equals("HEAD", true)
            ex.sendResponseHeaders(reply.status, if (noBody) -1 else reply.body.size.toLong())
            if (!noBody) ex.responseBody.use { it.write(reply.body) }
        } finally {
            ex.close()
        }
    }

    companion object {
        /** The setting that points the app's Discovery base URL at a stand-in (full URL, e.g. http://127.0.0.1:4000/v1.0). */
        const val DISCOVERY_URL_PROPERTY = "services.discovery.url"

        /** The setting that points the app's sign-up service (SignupApp) at the stand-in. */
        const val SIGNUP_URL_PROPERTY = "services.signup.url"

        /** The setting that points the app's user service fallback (UserService, before any discovery) at the stand-in. */
        const val USER_SERVICE_URL_PROPERTY = "services.userservice.url"

        /** The setting that points the app's Cdn base (versions/versioninfo.json) at the stand-in. */
        const val CDN_URL_PROPERTY = "services.cdn.url"

        internal fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            for (part in raw.split('&')) {
                if (part.isEmpty()) continue
                val i = part.indexOf('=')
                val k = decode(if (i < 0) part else part.substring(0, i))
                val v = if (i < 0) "" else decode(part.substring(i + 1))
                out.getOrPut(k.lowercase()) { mutableListOf() }.add(v)
            }
            return out
        }

        /** Percent-decodes; '+' stays '+' in queries and becomes a space in form bodies. */
        internal fun decode(s: String, plusIsSpace: Boolean = false): String =
            URLDecoder.decode(if (plusIsSpace) s else s.replace("+", "%2B"), StandardCharsets.UTF_8)

        /** Runs the stand-in until the process is stopped; prints the base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.firstOrNull()?.let { File(it) })
            val base = server.start()
            println("Stand-in services at $base (discovery: ${server.discoveryUrl})")
            Thread.currentThread().join()
        }
    }
}

/** Raised by handlers to answer with an error status. */
class HttpError(val status: Int, val title: String, detail: String) : RuntimeException(detail)

fun fail(status: Int, detail: String): Nothing = throw HttpError(status, when (status) {
    400 -> "Bad Request"; 401 -> "Unauthorized"; 403 -> "Forbidden"; 404 -> "Not Found"; 409 -> "Conflict"
    else -> "Error"
}, detail)

/** RFC 7807 style error body. */
fun problem(status: Int, title: String, detail: String): Reply = Reply.json(
    JsonObject().apply {
        addProperty("type", "about:blank")
        addProperty("title", title)
        addProperty("status", status)
        addProperty("detail", detail)
        addProperty("traceId", java.util.UUID.randomUUID().toString())
    }, status
)
