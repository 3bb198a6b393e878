/*
 * Carries one HoursAndPayStateRepository, reachable directly as a public JVM field.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayStateRepository

class SetHoursAndPayLastSelectedSegmentUseCase(
    @JvmField val repository: HoursAndPayStateRepository
)
