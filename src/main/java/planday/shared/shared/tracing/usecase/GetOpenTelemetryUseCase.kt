/*
 * Gets the shared OpenTelemetry instance from Koin through delegated injection.
 */
package planday.shared.shared.tracing.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.general.telemetry.SharedOpenTelemetry

class GetOpenTelemetryUseCase : KoinComponent {
    /**
     * Resolved from Koin on first access, not at construction.
     */
    private val openTelemetry: SharedOpenTelemetry by inject()
}
