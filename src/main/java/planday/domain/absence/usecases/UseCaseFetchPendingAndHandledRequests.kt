package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRequestsRepository

public class UseCaseFetchPendingAndHandledRequests public constructor(public val requestsRepository: AbsenceRequestsRepository)
