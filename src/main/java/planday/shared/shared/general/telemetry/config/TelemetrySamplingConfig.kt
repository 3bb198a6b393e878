package planday.shared.shared.general.telemetry.config

/**
 * Sampling and batch-export settings for telemetry: the share of traces kept, the most spans kept per second,
 * and the batch span processor's delay, batch size, queue size and export timeout.
 */
data class TelemetrySamplingConfig(
    val samplingRatio: Double,
    val maxPerSecond: Int,
    val scheduleDelayMillis: Long,
    val maxExportBatchSize: Int,
    val maxQueueSize: Int,
    val exporterTimeoutMillis: Long,
)
