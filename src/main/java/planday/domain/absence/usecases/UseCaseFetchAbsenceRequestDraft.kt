package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRequestsRepository

public class UseCaseFetchAbsenceRequestDraft public constructor(public val requestsRepository: AbsenceRequestsRepository)
