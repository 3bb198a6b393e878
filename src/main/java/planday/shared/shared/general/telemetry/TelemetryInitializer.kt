/*
 * Telemetry lifecycle: setup from a config, an initialized check, a flush returning a Boolean, and
 * the sampling ratio.
 */
package planday.shared.shared.general.telemetry

import planday.shared.shared.general.telemetry.config.TelemetryInitConfig

interface TelemetryInitializer {
    fun initialize(config: TelemetryInitConfig)
    fun isInitialized(): Boolean
    fun forceFlush(): Boolean
    fun setSamplingRatio(ratio: Double)
}
