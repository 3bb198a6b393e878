/*
 * Exports finished OpenTelemetry spans to Azure without blocking the caller. export drops spans of
 * traces listed in TraceExportGate and maps the rest to AzureSpanData on the calling thread. It
 * then launches the HTTP send on a shared IO coroutine scope and returns a result code that
 * completes when the send does. shutdown cancels that scope and closes the HTTP client, after
 * which export fails at once.
 */
package planday.shared.shared.general.telemetry

import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.export.SpanExporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import planday.shared.shared.general.telemetry.data.AzureSpanData

/**
 * OpenTelemetry SpanExporter that sends spans to Azure.
 *
 * Converts OTel SpanData to AzureSpanData and delegates the HTTP export
 * to [AzureHttpExporter].
 */
internal class AzureSpanExporter(
    private val httpExporter: AzureHttpExporter
) : SpanExporter {

    /**
     * A supervisor job keeps one failed send from cancelling the scope for later exports;
     * cancelling it marks the exporter as shut down.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    override fun export(spans: MutableCollection<SpanData>): CompletableResultCode {
        if (job.isCancelled) return CompletableResultCode.ofFailure()

        val exportable = spans.filter { span ->
            val traceId = span.spanContext.traceId
            // Drop spans whose trace id is in the gate's set; blank trace ids are always kept
            traceId.isBlank() ||
                traceId !in TraceExportGate.discardedTraceIds.get()
        }
        // An empty or fully discarded batch counts as a success and sends nothing.
        if (exportable.isEmpty()) return CompletableResultCode.ofSuccess()

        // Convert on the caller thread before handing off to the IO scope
        val azureSpans = exportable.map { span ->
            AzureSpanData(
                name = span.name,
                traceId = span.spanContext.traceId,
                spanId = span.spanContext.spanId,
                parentSpanId = span.parentSpanContext.takeIf { it.isValid }?.spanId ?: "",
                startEpochNanos = span.startEpochNanos,
                endEpochNanos = span.endEpochNanos,
                statusCode = when (span.status.statusCode) {
                    // UNSET and any other status code map to UNSET.
                    StatusCode.OK -> AzureSpanData.Status.OK
                    StatusCode.ERROR -> AzureSpanData.Status.ERROR
                    else -> AzureSpanData.Status.UNSET
                },
                statusMessage = span.status.description ?: "",
                events = span.events.map { event ->
                    AzureSpanData.Event(
                        name = event.name,
                        attributes = event.attributes.asMap().entries.associate {
                            it.key.key to it.value.toString()
                        }
                    )
                },
                attributes = span.attributes.asMap().entries.associate {
                    // Values of every attribute type, arrays included, are turned into strings
                    // with toString.
                    it.key.key to it.value.toString()
                },
                resourceAttributes = span.resource.attributes.asMap().entries.associate {
                    it.key.key to it.value.toString()
                }
            )
        }

        // Export asynchronously; the returned result code completes when the HTTP export finishes
        val result = CompletableResultCode()
        scope.launch {
            try {
                if (httpExporter.exportSpans(azureSpans)) {
                    result.succeed()
                } else {
                    result.fail()
                }
            } catch (e: Exception) {
                // A thrown error fails the result instead of escaping the coroutine.
                result.fail()
            }
        }
        return result
    }

    /**
     * Nothing is buffered here, so flush succeeds at once without waiting for sends already
     * launched.
     */
    override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()

    override fun shutdown(): CompletableResultCode {
        // After this, export fails at its first check, and sends still running are asked to
        // cancel.
        job.cancel()
        httpExporter.httpClient.close()
        return CompletableResultCode.ofSuccess()
    }
}
