package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository

public class GetAbsenceAccountDetailsUseCase public constructor(public val mobileRequestsRepository: AbsenceRepository)
