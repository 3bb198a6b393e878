package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository

public class CancelPendingAbsenceRequestUseCase public constructor(public val mobileRequestsRepository: AbsenceRepository)
