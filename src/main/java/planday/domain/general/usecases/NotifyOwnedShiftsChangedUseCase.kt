/*
 * Stores its constructor's HoursAndPayStateRepository as a public, accessor-free JVM field.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayStateRepository

class NotifyOwnedShiftsChangedUseCase(
    @JvmField val repository: HoursAndPayStateRepository
)
