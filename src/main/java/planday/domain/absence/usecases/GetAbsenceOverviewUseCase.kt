package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository

public class GetAbsenceOverviewUseCase public constructor(public val mobileRequestsRepository: AbsenceRepository)
