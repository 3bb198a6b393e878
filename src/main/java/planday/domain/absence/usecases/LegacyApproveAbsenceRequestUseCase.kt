/*
 * Wraps an absence repository; its body declares no members.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository

class LegacyApproveAbsenceRequestUseCase(private val absenceRepository: AbsenceRepository) {}
