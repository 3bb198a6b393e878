/*
 * Passes a sampling ratio to the SharedOpenTelemetry instance in Koin, and does nothing when Koin
 * or that instance is absent.
 */
package planday.shared.shared.general.telemetry

import org.koin.core.context.GlobalContext

fun applySamplingRatio(ratio: Double) {
    val initializer: TelemetryInitializer? = GlobalContext.getOrNull()?.getOrNull<SharedOpenTelemetry>()
    initializer?.setSamplingRatio(ratio)
}
