/*
 * Builds the OpenTelemetry SDK once and decides which spans to keep. Spans go to an Azure exporter
 * through a batching processor wrapped in DiscardingSpanProcessor. initialize sets samplingConfig
 * and sampler before it publishes sdk, and the other methods act only once sdk is non-null. The
 * provider's sampler is an inner delegate that reads the sampler field on every decision, so
 * setSamplingRatio can change the ratio at runtime without rebuilding the provider. Child spans
 * follow their parent's sampled flag, while root spans must pass a trace-id ratio test and then a
 * per-second cap.
 */
package planday.shared.shared.general.telemetry

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.data.LinkData
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.samplers.Sampler
import io.opentelemetry.sdk.trace.samplers.SamplingDecision
import io.opentelemetry.sdk.trace.samplers.SamplingResult
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.time.Clock
import planday.shared.shared.general.telemetry.config.TelemetryInitConfig
import planday.shared.shared.general.telemetry.config.TelemetrySamplingConfig
import planday.shared.shared.general.telemetry.sampling.MobileRatioSampler
import planday.shared.shared.general.telemetry.sampling.RateLimitedSampler

/**
 * Handles OTel SDK lifecycle: initialization, flushing, and sampling configuration.
 */
class TelemetryInitializerImpl : TelemetryInitializer {
    /**
     * Assigned last in initialize, so a non-null value means sampler and samplingConfig are
     * already set.
     */
    @Volatile
    internal var sdk: OpenTelemetrySdk? = null

    /**
     * setSamplingRatio replaces this whole, and SamplerDelegate reads it on each decision, so the
     * new value is seen across threads.
     */
    @Volatile
    private var sampler: RateLimitedSampler? = null

    /**
     * Set only in initialize, before sdk, so it is safe to read once sdk is non-null;
     * setSamplingRatio depends on that check.
     */
    @Volatile
    private lateinit var samplingConfig: TelemetrySamplingConfig

    override fun isInitialized(): Boolean = sdk != null

    override fun initialize(config: TelemetryInitConfig) {
        // Without both a key and an endpoint the SDK is never built, and every sdk-guarded method
        // does nothing.
        if (config.instrumentationKey.isBlank() || config.trackEndpoint.isBlank()) return
        // Double-checked locking: the unlocked test skips the lock after startup, and the locked
        // test stops a second thread from building a second SDK.
        if (sdk != null) return
        synchronized(this) {
            if (sdk != null) return
            samplingConfig = config.samplingConfig
            // The ratio is clamped to 0..1 and a negative cap becomes 0, which SamplerDelegate
            // treats as no limit.
            sampler =
                RateLimitedSampler(
                    MobileRatioSampler(samplingConfig.samplingRatio.coerceIn(0.0, 1.0)),
                    samplingConfig.maxPerSecond.coerceAtLeast(0),
                )
            val exporter =
                AzureSpanExporter(
                    httpExporter =
                        AzureHttpExporter(
                            endpoint = config.trackEndpoint,
                            instrumentationKey = config.instrumentationKey,
                            roleName = config.cloudRole,
                        ),
                )
            val resource = Resource.builder()
                .put("service.name", config.serviceName)
                .put("service.version", config.appVersion)
                .build()
            val processor =
                BatchSpanProcessor.builder(exporter)
                    .setScheduleDelay(samplingConfig.scheduleDelayMillis, TimeUnit.MILLISECONDS)
                    .setMaxExportBatchSize(samplingConfig.maxExportBatchSize)
                    .setMaxQueueSize(samplingConfig.maxQueueSize)
                    .setExporterTimeout(samplingConfig.exporterTimeoutMillis, TimeUnit.MILLISECONDS)
                    .build()
            val discardingProcessor =
                DiscardingSpanProcessor(
                    Objects.requireNonNull(processor),
                )
            val tracerProvider =
                SdkTracerProvider.builder()
                    .setResource(resource)
                    .setSampler(SamplerDelegate())
                    .addSpanProcessor(discardingProcessor)
                    .build()
            sdk =
                OpenTelemetrySdk.builder()
                    .setTracerProvider(tracerProvider)
                    .setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance()))
                    .build()
        }
    }

    override fun forceFlush(): Boolean {
        val tracerProvider = (sdk ?: return false).sdkTracerProvider
        val completable = tracerProvider.forceFlush()
        // Waits at most five seconds; a flush still pending at that point reports isSuccess as
        // false.
        val result = completable.join(5, TimeUnit.SECONDS)
        return result.isSuccess
    }

    override fun setSamplingRatio(samplingRatio: Double) {
        if (sdk == null) return
        val clamped = samplingRatio.coerceIn(0.0, 1.0)
        // Copies the old config and changes only the ratio; the batch settings are read only in
        // initialize.
        val config = samplingConfig
        samplingConfig =
            TelemetrySamplingConfig(
                samplingRatio = clamped,
                maxPerSecond = config.maxPerSecond,
                scheduleDelayMillis = config.scheduleDelayMillis,
                maxExportBatchSize = config.maxExportBatchSize,
                maxQueueSize = config.maxQueueSize,
                exporterTimeoutMillis = config.exporterTimeoutMillis,
            )
        // Replaces the sampler only if one exists, and keeps its per-second cap.
        sampler?.let { sampler ->
            this.sampler =
                RateLimitedSampler(
                    MobileRatioSampler(clamped),
                    sampler.maxPerSecond,
                )
        }
    }

    private inner class SamplerDelegate : Sampler {
        override fun shouldSample(
            parentContext: Context,
            traceId: String,
            name: String,
            spanKind: SpanKind,
            attributes: Attributes,
            parentLinks: MutableList<LinkData>,
        ): SamplingResult {
            val parentSpan = Span.fromContext(parentContext)
            val parentSpanContext = parentSpan.spanContext
            // When the parent is valid it alone decides, so children are kept exactly when their
            // parent was sampled, and the ratio and cap are skipped.
            if (parentSpanContext.isValid) {
                return if (parentSpanContext.traceFlags.isSampled) {
                    SamplingResult.create(SamplingDecision.RECORD_AND_SAMPLE)
                } else {
                    SamplingResult.create(SamplingDecision.DROP)
                }
            }

            val rateLimiter = sampler ?: return SamplingResult.create(SamplingDecision.RECORD_AND_SAMPLE)
            val maxPerSecond = rateLimiter.maxPerSecond
            val ratioSampler = rateLimiter.inner
            val ratio = ratioSampler.samplingRatio
            val rootSampled =
                when {
                    ratio >= 1.0 -> true
                    ratio <= 0.0 -> false
                    else -> {
                        // The last 16 hex digits of the trace id act as the random value, and
                        // non-hex ids give null and are dropped. Example: ending 0000000000004e21
                        // is 20001, shifted right gives 10000, and mod 10000 gives 0, which passes
                        // whenever scaledRatio is above 0.
                        val randomValue = traceId.takeLast(16).toULongOrNull(16)
                        if (randomValue == null) {
                            false
                        } else {
                            (randomValue shr 1) % 10_000uL < ratioSampler.scaledRatio.toULong()
                        }
                    }
                }

            if (!rootSampled) return SamplingResult.create(SamplingDecision.DROP)

            // A cap of 0 turns the limit off. Each window lasts one second and opens at the first
            // root span that passes after the previous window expired.
            if (maxPerSecond > 0) {
                val windowCounter = rateLimiter.countInWindow
                val scheduled = rateLimiter.lastWindowStart
                while (true) {
                    val nowMs = Clock.System.now().toEpochMilliseconds()
                    val last = scheduled.get()
                    // Only the thread that wins compareAndSet opens the window and counts itself
                    // as 1; the others retry and are then counted inside it.
                    if (nowMs - last >= 1_000) {
                        if (scheduled.compareAndSet(last, nowMs)) {
                            windowCounter.set(1)
                            break
                        }
                        continue
                    }
                    // getAndAdd returns the count before this span. With a cap of 3, the opener
                    // counts as 1, the next two see 1 and 2 and are kept, and the fourth sees 3
                    // and is dropped.
                    return if (windowCounter.getAndAdd(1) < maxPerSecond) {
                        SamplingResult.create(SamplingDecision.RECORD_AND_SAMPLE)
                    } else {
                        SamplingResult.create(SamplingDecision.DROP)
                    }
                }
            }

            return SamplingResult.create(SamplingDecision.RECORD_AND_SAMPLE)
        }

        override fun getDescription(): String = "example-android-root-sampler"
    }

}
