package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRequestsRepository

public class UseCaseSubmitAbsenceRequest public constructor(public val requestsRepository: AbsenceRequestsRepository)
