/*
 * Builds a Ktor client plugin that wraps each HTTP request in a telemetry span. The request hook
 * starts the span and adds its traceparent as a request attribute and as a header. The response
 * hook ends that span with the status code. The Send hook fails the span when sending throws. The
 * attribute carries the traceparent from one hook to the next, and a shared atomic set records the
 * traceparents of spans still open.
 */
package planday.shared.shared.general.network

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.util.AttributeKey
import java.util.concurrent.atomic.AtomicReference
import planday.shared.shared.general.telemetry.SharedOpenTelemetry

/**
 * Keys the traceparent on the request so the response and Send hooks find which span to end or
 * fail.
 */
internal val traceparentKey = AttributeKey<String>("OtelTraceparent")

internal fun createAzureTracingPlugin(telemetry: SharedOpenTelemetry): ClientPlugin<Unit> =
    createClientPlugin("SharedTracing", body = tracingPluginConfig(telemetry))

/** The tracing plugin that reports this telemetry's HTTP spans. */
internal fun SharedOpenTelemetry.plugin(): ClientPlugin<Unit> = createAzureTracingPlugin(this)

private fun tracingPluginConfig(
    telemetry: SharedOpenTelemetry
): ClientPluginBuilder<Unit>.() -> Unit = {
    val traceIds = AtomicReference<Set<String>>(emptySet())

    onRequest { request, _ ->
        if (!telemetry.isInitialized()) return@onRequest

        // If starting the span throws or returns null, the request goes ahead untraced instead of
        // failing.
        val traceparent = runCatching {
            telemetry.startHttpSpan(
                request.url.toString(),
                request.method.value,
            )
        }.getOrNull() ?: return@onRequest

        // A rejected traceparent is neither stored nor sent, so no later hook ends or fails a span
        // for it.
        if (telemetry.isInvalidTraceId(traceparent)) return@onRequest
        request.attributes.put(traceparentKey, traceparent)
        request.headers.append("traceparent", traceparent)
        traceIds.updateAndGet { it + traceparent }
    }

    onResponse { response ->
        val traceparent = response.call.request.attributes.getOrNull(traceparentKey)
            ?: return@onResponse
        telemetry.endHttpSpan(
            response.status.value,
            traceparent,
        )
        traceIds.updateAndGet { it - traceparent }
    }

    on(Send) { request ->
        try {
            proceed(request)
        } catch (cause: Throwable) {
            // Only requests that got a traceparent have a span to fail; the reason falls back from
            // the message to the class name to fixed text, and the cause is then rethrown.
            request.attributes.getOrNull(traceparentKey)?.let { traceparent ->
                telemetry.failHttpSpan(
                    traceparent,
                    cause.message ?: (cause::class.simpleName ?: "HTTP client error"),
                )
                traceIds.updateAndGet { it - traceparent }
            }
            throw cause
        }
    }
}
