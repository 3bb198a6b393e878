/*
 * Holds the HoursAndPayStateRepository it is given as a public JVM field.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayStateRepository

class GetHoursAndPayLastSelectedSegmentUseCase(
    @JvmField val repository: HoursAndPayStateRepository
)
