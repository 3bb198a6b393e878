/*
 * Holds an AbsenceRepository; the class declares no operations of its own.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository

public class ApproveAbsenceRequestUseCase public constructor(public val absenceRepository: AbsenceRepository)
