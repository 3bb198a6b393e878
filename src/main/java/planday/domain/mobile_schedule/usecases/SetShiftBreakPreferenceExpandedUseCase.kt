/*
 * Saves whether shift breaks are expanded through the preference repository, so
 * IsShiftBreakPreferenceExpandedUseCase can read it back later.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.ShiftBreaksExpansionPreferenceRepository

class SetShiftBreakPreferenceExpandedUseCase(private val shiftBreaksExpansionPreferenceRepository: ShiftBreaksExpansionPreferenceRepository) {
    operator fun invoke(isExpanded: Boolean) = shiftBreaksExpansionPreferenceRepository.setShiftBreaksExpanded(isExpanded)
}
