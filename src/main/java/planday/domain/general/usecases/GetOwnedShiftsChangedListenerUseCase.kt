/*
 * Keeps the given HoursAndPayStateRepository, exposed to Java as a plain field.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayStateRepository

class GetOwnedShiftsChangedListenerUseCase(
    @JvmField val repository: HoursAndPayStateRepository
)
