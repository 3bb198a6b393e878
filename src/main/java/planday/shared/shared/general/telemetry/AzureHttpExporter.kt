/*
 * Turns span data into Azure telemetry JSON envelopes and posts them to a set endpoint as one JSON
 * array. exportSpans first reads device, OS, network and battery tags from Build and from Android
 * system services, using the Application resolved from Koin. It merges those tags into spans
 * marked as top-level operations. It then sorts each span into a request, an in-process dependency
 * or a remote dependency, and encodes one envelope per span plus one per "exception" event.
 * SpanToAzureMapper supplies the tags, timestamps, durations, status codes and the per-item
 * encoder, and the exporter's own Json serializes the final array.
 */
package planday.shared.shared.general.telemetry

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

import kotlin.coroutines.cancellation.CancellationException

import org.koin.core.context.GlobalContext

import planday.shared.shared.general.telemetry.data.AzureSpanData
import planday.shared.shared.general.telemetry.data.AzureSpanExportKind
import planday.shared.shared.general.telemetry.data.ExceptionBaseData
import planday.shared.shared.general.telemetry.data.ExceptionData
import planday.shared.shared.general.telemetry.data.ExceptionDetail
import planday.shared.shared.general.telemetry.data.ExceptionItem
import planday.shared.shared.general.telemetry.data.RemoteDependencyBaseData
import planday.shared.shared.general.telemetry.data.RemoteDependencyData
import planday.shared.shared.general.telemetry.data.RemoteDependencyItem
import planday.shared.shared.general.telemetry.data.RequestBaseData
import planday.shared.shared.general.telemetry.data.RequestData
import planday.shared.shared.general.telemetry.data.RequestItem
import planday.shared.shared.general.telemetry.data.SpanToAzureMapper

/**
 * endpoint is the POST target, and a blank one turns every export into a no-op that returns true.
 * instrumentationKey is written into each envelope's iKey and into the request header. roleName is
 * passed only to the mapper.
 */
internal class AzureHttpExporter(
    private val endpoint: String,
    private val instrumentationKey: String,
    roleName: String
) {
    /**
     * Built once per exporter, so every envelope shares the same role name and key. Its json
     * instance encodes each item, while the exporter's json encodes only the outer array.
     */
    private val spanMapper = SpanToAzureMapper(roleName, instrumentationKey)
    /**
     * encodeDefaults writes fields even when they hold default values. ignoreUnknownKeys lets
     * decoding through this instance accept extra fields.
     */
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }
    internal val httpClient = HttpClient {
        install(ContentNegotiation) { json(json) }
        install(HttpTimeout)
    }

    /**
     * Returns true when there is nothing to send. Otherwise it returns true only on a 2xx
     * response.
     */
    suspend fun exportSpans(spans: List<AzureSpanData>): Boolean {
        // Returns before any system service is queried, so an empty batch or a missing endpoint
        // counts as handled.
        if (spans.isEmpty() || endpoint.isBlank()) return true

        // Rebuilt on every call, so network and battery values describe the moment of export, not
        // the moment each span was recorded.
        val deviceTags = buildMap {
            put("device.platform", "Android")

            // Null or blank Build fields become "unknown".
            val man = Build.MANUFACTURER.orEmpty().ifBlank { "unknown" }
            val model = Build.MODEL.orEmpty().ifBlank { "unknown" }
            put("device.manufacturer", man)
            // Avoids repeating the maker. For example, "Google" with "Pixel 7" gives "Google Pixel
            // 7", while "samsung" with "Samsung SM-A" keeps the model as is because the prefix
            // check ignores case.
            put("device.model", if (model.startsWith(man, ignoreCase = true)) model else "$man $model")

            val osVer = Build.VERSION.RELEASE.orEmpty().ifBlank { "unknown" }
            val osApi = Build.VERSION.SDK_INT
            put("os.version", osVer)
            // For example, release "14" on API 34 gives "Android 14 (API 34)", and an unknown
            // release gives "Android (API 34)".
            put("os.version.label", if (osVer != "unknown") "Android $osVer (API $osApi)" else "Android (API $osApi)")

            // Null when Koin is not started or has no Application, which sends control to the
            // all-unknown branch below.
            val ctx = runCatching { GlobalContext.get().get<Application>() }.getOrNull()
            if (ctx != null) {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                if (cm != null) {
                    val active = cm.activeNetwork
                    // No active network is reported as "none" and not metered.
                    if (active == null) {
                        put("net.type", "none"); put("net.subtype", "none"); put("net.metered", "false")
                    } else {
                        val caps = cm.getNetworkCapabilities(active)
                        // Null capabilities make both flags false, which leads to the unknown
                        // branch.
                        val hasWifi = caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                        val hasCellular = caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

                        // Wi-Fi wins when both Wi-Fi and cellular transports are reported.
                        if (hasWifi) {
                            put("net.type", "wifi"); put("net.subtype", "wifi")
                        } else if (hasCellular) {
                            put("net.type", "cellular")
                            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                            val gen = if (tm != null) {
                                // A read that throws gives null and is treated like
                                // NETWORK_TYPE_UNKNOWN. Any radio type not listed falls to
                                // "other".
                                when (runCatching { tm.dataNetworkType }.getOrNull()) {
                                    null, NETWORK_TYPE_UNKNOWN -> "unknown"
                                    NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA,
                                    NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN -> "2g"
                                    NETWORK_TYPE_UMTS, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA,
                                    NETWORK_TYPE_HSPA, NETWORK_TYPE_HSPAP -> "hspa"
                                    NETWORK_TYPE_LTE -> "lte"
                                    NETWORK_TYPE_NR -> "5g"
                                    else -> "other"
                                }
                            } else "unknown"
                            put("net.subtype", gen)
                        } else {
                            // Transports other than Wi-Fi or cellular, and missing capabilities,
                            // report unknown type and subtype.
                            put("net.type", if (caps == null) "unknown" else "unknown")
                            put("net.subtype", "unknown")
                        }

                        // Metering comes from the system's view of the active network, whatever
                        // its type.
                        put("net.metered", cm.isActiveNetworkMetered.toString())
                    }
                } else {
                    put("net.type", "unknown"); put("net.subtype", "unknown"); put("net.metered", "unknown")
                }

                // Looked up again apart from the connection type, so carrier and roaming are
                // reported even on Wi-Fi.
                val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                if (tm != null) {
                    val carrier = tm.networkOperatorName.orEmpty()
                    put("net.carrier", carrier.ifBlank { "unknown" })
                    put("net.roaming", tm.isNetworkRoaming.toString())
                } else {
                    put("net.carrier", "unknown"); put("net.roaming", "unknown")
                }

                val bm = ctx.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
                // Without a BatteryManager, no battery keys are added at all, unlike the
                // no-context branch.
                if (bm != null) {
                    val levelPct = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                    // Converts a percentage to a fraction, so 85 gives "0.85". Any reading outside
                    // 0..100 becomes "unknown".
                    if (levelPct in 0..100) put("battery.level", (levelPct / 100.0).toString()) else put("battery.level", "unknown")
                    val charging = bm.isCharging
                    put("battery.charging", charging.toString())
                }
            } else {
                // With no Application, every network and battery key is "unknown", and only the
                // device and OS keys hold real values.
                put("net.type", "unknown"); put("net.subtype", "unknown"); put("net.carrier", "unknown")
                put("net.roaming", "unknown"); put("net.metered", "unknown")
                put("battery.level", "unknown"); put("battery.charging", "unknown")
            }
        }.filterValues { it.isNotBlank() }

        // Only spans whose telemetry.operation attribute is exactly "true" get device tags.
        // Because the span's attributes are added last, the span's own value wins on a key clash.
        val spansToMap = if (deviceTags.isEmpty()) spans else spans.map { span ->
            if (span.attributes["telemetry.operation"] != "true") span
            else span.copy(attributes = deviceTags + span.attributes)
        }

        // Each span yields its main envelope first and then its exception envelopes, so the output
        // keeps span order.
        val envelopes = spansToMap.flatMap { span ->
            val mapperJson = spanMapper.json
            val iKey = instrumentationKey
            val items = ArrayList<JsonElement>()
            val attributes = span.attributes
            val spanName = span.name
            // The operation flag takes priority over sub_operation. A missing flag or any value
            // other than "true" makes the span a remote dependency.
            val kind = when {
                attributes["telemetry.operation"] == "true" -> AzureSpanExportKind.REQUEST
                attributes["telemetry.sub_operation"] == "true" -> AzureSpanExportKind.IN_PROC_DEPENDENCY
                else -> AzureSpanExportKind.REMOTE_DEPENDENCY
            }
            val element = when (kind) {
                AzureSpanExportKind.REQUEST -> {
                    // contextTags feed buildTags and baseDataProperties become the item's
                    // properties. The same split is used in each branch.
                    val partition = span.partition()
                    val item = RequestItem(
                        time = SpanToAzureMapper.toTimestamp(span), iKey = iKey,
                        tags = spanMapper.buildTags(span, spanName, partition.contextTags),
                        data = RequestData(
                            baseData = RequestBaseData(
                                id = span.spanId, name = span.name,
                                duration = SpanToAzureMapper.formatDuration(span), responseCode = SpanToAzureMapper.getHttpStatusCode(span),
                                success = SpanToAzureMapper.isSuccessful(span), properties = partition.baseDataProperties
                            )
                        )
                    )
                    mapperJson.encodeToJsonElement(RequestItem.serializer(), item)
                }
                AzureSpanExportKind.IN_PROC_DEPENDENCY -> {
                    val partition = span.partition()
                    // A blank span name becomes "InProc", used for the name, the data and the
                    // tags.
                    val dependencyName = spanName.ifBlank { "InProc" }
                    val item = RemoteDependencyItem(
                        time = SpanToAzureMapper.toTimestamp(span), iKey = iKey,
                        tags = spanMapper.buildTags(span, dependencyName, partition.contextTags),
                        data = RemoteDependencyData(
                            baseData = RemoteDependencyBaseData(
                                id = span.spanId, name = dependencyName, type = "InProc", target = "app", data = dependencyName,
                                duration = SpanToAzureMapper.formatDuration(span), resultCode = SpanToAzureMapper.getHttpStatusCode(span),
                                success = SpanToAzureMapper.isSuccessful(span), properties = partition.baseDataProperties
                            )
                        )
                    )
                    mapperJson.encodeToJsonElement(RemoteDependencyItem.serializer(), item)
                }
                AzureSpanExportKind.REMOTE_DEPENDENCY -> {
                    val url = attributes["http.url"]
                    // The method is taken from http.method, then http.request.method, then the
                    // literal "HTTP".
                    val method = attributes["http.method"] ?: attributes["http.request.method"] ?: "HTTP"
                    // URL path without query or fragment, each segment passed through the mapper
                    var path = "/"
                    if (url != null) {
                        val pathStart = url.indexOf('/', url.indexOf("://") + 3)
                        if (pathStart >= 0) {
                            val pathEnd = url.indexOfAny(charArrayOf('?', '#'), pathStart)
                            val rawPath = url.substring(pathStart, if (pathEnd >= 0) pathEnd else url.length).ifEmpty { "/" }
                            // Every segment goes through the URL sanitizer, including the empty
                            // one before the leading slash.
                            path = TelemetryUrlSanitizer.sanitizePath(rawPath)
                        }
                    }
                    // For example, GET with the sanitized path gives "GET <path>", which becomes
                    // the dependency name and the tag name.
                    val dependencyName = "$method $path"
                    // Host part of the URL, used as the dependency target
                    val target = if (url != null) {
                        val schemeEnd = url.indexOf("://")
                        // Without "://", the whole URL is read as starting with the host.
                        val rest = if (schemeEnd >= 0) url.substring(schemeEnd + 3) else url
                        val hostEnd = rest.indexOfAny(charArrayOf('/', '?', '#'))
                        rest.substring(0, if (hostEnd >= 0) hostEnd else rest.length).ifEmpty { "unknown" }
                    } else "unknown"
                    val partition = span.partition()
                    val item = RemoteDependencyItem(
                        time = SpanToAzureMapper.toTimestamp(span), iKey = iKey,
                        tags = spanMapper.buildTags(span, dependencyName, partition.contextTags),
                        data = RemoteDependencyData(
                            baseData = RemoteDependencyBaseData(
                                id = span.spanId, name = dependencyName, target = target, data = url ?: "",
                                duration = SpanToAzureMapper.formatDuration(span), resultCode = SpanToAzureMapper.getHttpStatusCode(span),
                                success = SpanToAzureMapper.isSuccessful(span), properties = partition.baseDataProperties
                            )
                        )
                    )
                    mapperJson.encodeToJsonElement(RemoteDependencyItem.serializer(), item)
                }
            }
            items.add(element)

            // Only events named exactly "exception" become ExceptionItems, one per event. The
            // partition is computed only when at least one such event exists.
            val exceptionEvents = span.events.filter { it.name == "exception" }
            val exceptionItems = if (exceptionEvents.isEmpty()) emptyList<ExceptionItem>() else {
                val partition = span.partition()
                exceptionEvents.map { event ->
                    val type = event.attributes["exception.type"] ?: "Exception"
                    val message = event.attributes["exception.message"] ?: ""
                    val stackTrace = event.attributes["exception.stacktrace"] ?: ""
                    ExceptionItem(
                        time = SpanToAzureMapper.toTimestamp(span), iKey = iKey,
                        tags = spanMapper.buildTags(span, spanName, partition.contextTags),
                        data = ExceptionData(
                            baseData = ExceptionBaseData(
                                exceptions = listOf(
                                    ExceptionDetail(typeName = type, message = message, hasFullStack = stackTrace.isNotBlank(), stack = stackTrace),
                                ),
                                properties = partition.baseDataProperties
                            )
                        )
                    )
                }
            }
            for (item in exceptionItems) {
                items.add(mapperJson.encodeToJsonElement(ExceptionItem.serializer(), item))
            }
            items
        }
        if (envelopes.isEmpty()) return true

        return try {
            // The whole batch goes out as one array in a single POST, so one failure reports every
            // span in it as not sent.
            val payload = json.encodeToString(JsonArray.serializer(), JsonArray(envelopes))
            val response: HttpResponse = httpClient.post(endpoint) {
                contentType(ContentType.Application.Json)
                // The key travels both in this header and in each envelope's iKey.
                header("X-Instrumentation-Key", instrumentationKey)
                setBody(payload)
            }
            // Only a 2xx status counts as sent. Any other thrown exception, whether from encoding,
            // the network or a timeout, returns false; cancellation is passed on.
            response.status.value in 200..299
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // The exception is discarded, so the caller sees only false and no cause.
            false
        }
    }
}
