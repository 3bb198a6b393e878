/*
 * Makes a MobileScheduleShiftPublisher reachable through Koin, resolved only when first read.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.MobileScheduleShiftPublisher

class PublishShiftUseCase : KoinComponent {

    /**
     * Holds a Lazy, not a delegate, so callers read .value to resolve it.
     */
    internal val shiftPublisher = inject<MobileScheduleShiftPublisher>()

}
