/*
 * Holds a HoursAndPayRepository that is resolved from Koin through KoinComponent.
 */
package planday.shared.shared.hoursandpay.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.hoursandpay.domain.repository.HoursAndPayRepository

public class GetHoursAndPayUseCase : KoinComponent {
    /**
     * Resolved lazily on first access, not when the use case is constructed.
     */
    private val repository: HoursAndPayRepository by inject()
}
