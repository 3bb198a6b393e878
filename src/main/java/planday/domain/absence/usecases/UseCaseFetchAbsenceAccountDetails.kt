/*
 * Holds an AbsenceRepositoryLegacy; the class declares no operations of its own.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepositoryLegacy

public class UseCaseFetchAbsenceAccountDetails public constructor(public val requestsRepository: AbsenceRepositoryLegacy)
