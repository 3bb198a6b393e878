/*
 * Holds the shared telemetry instance together with its tracking metadata provider.
 */
package planday.shared.shared.general.telemetry

import planday.shared.shared.tracking.data.repository.TrackingMetadataProvider

class TelemetryController(
    val telemetry: SharedOpenTelemetry,
    val metadataProvider: TrackingMetadataProvider
)
