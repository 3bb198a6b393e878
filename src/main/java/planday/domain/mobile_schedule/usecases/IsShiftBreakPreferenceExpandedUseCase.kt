/*
 * Reads from the preference repository whether shift breaks are expanded.
 * SetShiftBreakPreferenceExpandedUseCase stores that value.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.ShiftBreaksExpansionPreferenceRepository

class IsShiftBreakPreferenceExpandedUseCase(private val shiftBreaksExpansionPreferenceRepository: ShiftBreaksExpansionPreferenceRepository) {
    operator fun invoke(): Boolean = shiftBreaksExpansionPreferenceRepository.isShiftBreaksExpanded()
}
