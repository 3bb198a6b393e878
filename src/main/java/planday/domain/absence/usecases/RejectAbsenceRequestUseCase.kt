package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository

/**
 * Holds an AbsenceRepository; the class declares no operations of its own.
 */
public class RejectAbsenceRequestUseCase public constructor(public val absenceRepository: AbsenceRepository)
