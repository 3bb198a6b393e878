/*
 * Stand-in for the company's backend services (part of StandInServer): routing table, request and
 * reply types, the JSON store loaded from seed.json, and small JSON helpers. Written from the
 * app's API interfaces, not from the real services.
 */
package standin.services

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import java.io.File
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

// ---------------------------------------------------------------- routing

typealias Handler = Call.() -> Reply

class Route(val method: String, val service: String?, val pattern: String, val handler: Handler) {
    internal val segments: List<Regex?> = pattern.split('/').filter { it.isNotEmpty() }.map { seg ->
        if (!seg.contains('{')) null else Regex(
            Regex("\\{[^}]+}").split(seg).joinToString("([^/]+)") { Regex.escape(it) }, RegexOption.IGNORE_CASE
        )
    }
    internal val literals: List<String> = pattern.split('/').filter { it.isNotEmpty() }
    internal val names: List<String> = Regex("\\{([^}]+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    internal val literalCount = segments.count { it == null }
}

/** Routes by method and path; a route may be scoped to one service (the /svc/<service>/ prefix). */
class Router {
    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, service: String? = null, handler: Handler) {
        routes += Route(method, service?.lowercase(), pattern, handler)
    }

    fun get(pattern: String, service: String? = null, h: Handler) = on("GET", pattern, service, h)
    fun post(pattern: String, service: String? = null, h: Handler) = on("POST", pattern, service, h)
    fun put(pattern: String, service: String? = null, h: Handler) = on("PUT", pattern, service, h)
    fun delete(pattern: String, service: String? = null, h: Handler) = on("DELETE", pattern, service, h)

    fun match(method: String, service: String?, segs: List<String>): Pair<Route, Map<String, String>>? {
        val found = routes.mapNotNull { r -> if (r.method == method) tryMatch(r, segs)?.let { r to it } else null }
        if (found.isEmpty()) return null
        fun rank(r: Route) = when {
            r.service != null && r.service == service -> 0
            r.service == null -> 1
            else -> 2
        }
        return found.minWith(compareBy<Pair<Route, Map<String, String>>> { rank(it.first) }.thenByDescending { it.first.literalCount })
    }

    private fun tryMatch(r: Route, segs: List<String>): Map<String, String>? {
        if (r.segments.size != segs.size) return null
        val vars = LinkedHashMap<String, String>()
        var n = 0
        for (i in segs.indices) {
            val rx = r.segments[i]
            if (rx == null) {
                if (!r.literals[i].equals(segs[i], ignoreCase = true)) return null
            } else {
                val m = rx.matchEntire(segs[i]) ?: return null
                for (g in 1 until m.groupValues.size) vars[r.names[n++]] = StandInServer.decode(m.groupValues[g])
            }
        }
        return vars
    }
}

// ---------------------------------------------------------------- request / reply

class Part(val name: String, val fileName: String?, val contentType: String?, val data: ByteArray) {
    val text: String get() = String(data, StandardCharsets.UTF_8)
}

class Call(
    val server: StandInServer,
    val method: String,
    val path: String,
    val service: String?,
    private val vars: Map<String, String>,
    private val query: Map<String, List<String>>,
    val headers: Headers,
    val body: ByteArray,
) {
    val store: Store get() = server.store

    fun v(name: String): String = vars[name] ?: fail(400, "missing path value $name")
    fun vl(name: String): Long = v(name).toLongOrNull() ?: fail(400, "path value $name is not a number")
    fun q(name: String): String? = query[name.lowercase()]?.firstOrNull()
    fun qs(name: String): List<String> = query[name.lowercase()] ?: emptyList()
    fun ql(name: String): Long? = q(name)?.toLongOrNull()
    fun qi(name: String, default: Int): Int = q(name)?.toIntOrNull() ?: default
    fun qb(name: String): Boolean? = q(name)?.toBooleanStrictOrNull()
    fun header(name: String): String? = headers.getFirst(name)

    val text: String get() = String(body, StandardCharsets.UTF_8)

    /**
     * True for requests from the app's shared Ktor clients (Ktor's default HttpPlainText plugin adds
     * Accept-Charset; OkHttp/Retrofit does not). Used only where the Ktor model and the Retrofit
     * model of one endpoint differ in their keys.
     */
    val fromKtor: Boolean get() = header("Accept-Charset") != null

    fun json(): JsonElement = if (body.isEmpty()) JsonNull.INSTANCE else JsonParser.parseString(text)
    fun jsonObj(): JsonObject = json().let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

    /** application/x-www-form-urlencoded body. */
    fun form(): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) StandInServer.decode(it, true) to "" else StandInServer.decode(it.substring(0, i), true) to StandInServer.decode(it.substring(i + 1), true)
    }

    /** multipart/form-data body. */
    fun parts(): List<Part> {
        val ct = header("Content-Type") ?: return emptyList()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(ct)?.groupValues?.get(1) ?: return emptyList()
        val raw = String(body, StandardCharsets.ISO_8859_1)
        return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val c = chunk.removePrefix("\r\n")
            val end = c.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = c.substring(0, end)
            val data = c.substring(end + 4).removeSuffix("\r\n").toByteArray(StandardCharsets.ISO_8859_1)
            val disp = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
            val file = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
            val type = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            Part(name, file, type, data)
        }
    }

    /**
     * The signed-in employee: the one the bearer token was issued to, else the session's current
     * employee (the last one signed in, or set by StandInServer.actAs, or the seed's).
     */
    val meId: Long
        get() = server.auth.userForToken(header("Authorization"))?.l("employeeId") ?: store.single("session").l("currentEmployeeId")

    val me: JsonObject get() = store.byId("employees", meId) ?: fail(404, "employee $meId")
}

class Reply(val status: Int, val contentType: String?, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
    companion object {
        private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
        fun json(el: JsonElement?, status: Int = 200) =
            Reply(status, "application/json; charset=utf-8", gson.toJson(el ?: JsonNull.INSTANCE).toByteArray(StandardCharsets.UTF_8))

        fun empty(status: Int = 204) = Reply(status, null, ByteArray(0))
        fun ok() = Reply(200, null, ByteArray(0))
        fun bytes(contentType: String, data: ByteArray, fileName: String? = null) =
            Reply(200, contentType, data, if (fileName != null) mapOf("Content-Disposition" to "attachment; filename=\"$fileName\"") else emptyMap())

        fun redirect(location: String) = Reply(302, null, ByteArray(0), mapOf("Location" to location))
    }
}

fun json(el: Any?, status: Int = 200): Reply = Reply.json(jv(el), status)

// ---------------------------------------------------------------- JSON helpers

/** Converts Kotlin values (null, String, Number, Boolean, Map, Iterable, JsonElement, java.time) to JSON. */
fun jv(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Char -> JsonPrimitive(v.toString())
    is Enum<*> -> JsonPrimitive(v.name)
    is LocalDate -> JsonPrimitive(v.toString())
    is LocalTime -> JsonPrimitive(v.format(HHMMSS))
    is LocalDateTime -> JsonPrimitive(v.format(ISO_DT))
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), jv(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(jv(it)) } }
    is Array<*> -> JsonArray().also { a -> v.forEach { a.add(jv(it)) } }
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, jv(v)) } }
fun arr(items: Iterable<Any?>): JsonArray = jv(items) as JsonArray

val HHMMSS: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
val ISO_DT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

private fun JsonObject.prim(k: String): JsonPrimitive? = get(k)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
fun JsonObject.s(k: String): String? = prim(k)?.asString
fun JsonObject.l(k: String): Long = prim(k)?.let { if (it.isNumber) it.asLong else it.asString.toLongOrNull() } ?: 0L
fun JsonObject.lOrNull(k: String): Long? = prim(k)?.let { if (it.isNumber) it.asLong else it.asString.toLongOrNull() }
fun JsonObject.i(k: String): Int = l(k).toInt()
fun JsonObject.d(k: String): Double = prim(k)?.let { if (it.isNumber) it.asDouble else it.asString.toDoubleOrNull() } ?: 0.0
fun JsonObject.b(k: String): Boolean = prim(k)?.let { if (it.isBoolean) it.asBoolean else it.asString.toBoolean() } ?: false
fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.a(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
fun JsonObject.ids(k: String): List<Long> = a(k).mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asLong }
fun JsonObject.objs(k: String): List<JsonObject> = a(k).filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonObject.date(k: String): LocalDate? = s(k)?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
fun JsonObject.time(k: String): LocalTime? = s(k)?.let { runCatching { LocalTime.parse(it) }.getOrNull() }
fun JsonObject.set(k: String, v: Any?): JsonObject { add(k, jv(v)); return this }
fun JsonElement?.objOrNull(): JsonObject? = this?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.copy(): JsonObject = deepCopy()

// ---------------------------------------------------------------- store

/**
 * The data the stand-in holds: named JSON collections (arrays of objects with numeric "id") and
 * singletons (objects), loaded from one seed file. String values "today", "today+N", "today-N",
 * optionally followed by "Thh:mm[:ss]", are turned into dates/date-times relative to the load day.
 */
class Store(val root: JsonObject) {

    fun list(name: String): JsonArray = root.get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { root.add(name, it) }
    fun all(name: String): List<JsonObject> = list(name).filter { it.isJsonObject }.map { it.asJsonObject }
    fun byId(name: String, id: Long?): JsonObject? = if (id == null) null else all(name).firstOrNull { it.l("id") == id }
    fun need(name: String, id: Long): JsonObject = byId(name, id) ?: fail(404, "no ${name.trimEnd('s')} with id $id")
    fun single(name: String): JsonObject = root.get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { root.add(name, it) }

    fun nextId(name: String): Long {
        val counters = single("idCounters")
        val next = maxOf(counters.l(name), all(name).maxOfOrNull { it.l("id") } ?: 0L) + 1
        counters.addProperty(name, next)
        return next
    }

    fun insert(name: String, o: JsonObject): JsonObject {
        if (o.lOrNull("id") == null || o.l("id") == 0L) o.addProperty("id", nextId(name))
        list(name).add(o)
        return o
    }

    fun remove(name: String, id: Long): Boolean {
        val l = list(name)
        val i = (0 until l.size()).firstOrNull { l[it].isJsonObject && l[it].asJsonObject.l("id") == id } ?: return false
        l.remove(i)
        return true
    }

    companion object {
        const val SEED_PROPERTY = "services.seed"

        fun load(file: File?): Store {
            val text = (file ?: locateSeed())?.readText()
                ?: Store::class.java.getResourceAsStream("/seed.json")?.use { String(it.readBytes(), StandardCharsets.UTF_8) }
                ?: Store::class.java.getResourceAsStream("/standin/services/seed.json")?.use { String(it.readBytes(), StandardCharsets.UTF_8) }
                ?: error("stand-in seed.json not found (set -D$SEED_PROPERTY=/path/to/seed.json)")
            val root = JsonParser.parseString(text).asJsonObject
            return Store(resolveDates(root, LocalDate.now()).asJsonObject)
        }

        private fun locateSeed(): File? {
            System.getProperty(SEED_PROPERTY)?.let { return File(it).takeIf { f -> f.isFile } }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                File(dir, "stubs/server/seed.json").takeIf { it.isFile }?.let { return it }
                dir = dir.parentFile
            }
            return null
        }

        private val TODAY = Regex("^today(?:([+-])(\\d+))?(T\\d{2}:\\d{2}(?::\\d{2})?)?$")

        fun resolveDates(e: JsonElement, today: LocalDate): JsonElement = when {
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolveDates(v, today)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolveDates(it, today)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString -> {
                val m = TODAY.matchEntire(e.asString)
                if (m == null) e else {
                    val n = m.groupValues[2].toLongOrNull() ?: 0L
                    val d = if (m.groupValues[1] == "-") today.minusDays(n) else today.plusDays(n)
                    val t = m.groupValues[3]
                    JsonPrimitive(if (t.isEmpty()) d.toString() else d.toString() + (if (t.length == 6) "$t:00" else t))
                }
            }
            else -> e
        }
    }
}
