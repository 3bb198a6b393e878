/*
 * Loads the absence overview by passing the call to the repository's suspend method; no mapping or
 * error handling happens here.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository
import planday.domain.absence.entities.AbsenceOverviewEntity

public class GetAbsenceOverviewUseCase public constructor(public val mobileRequestsRepository: AbsenceRepository) {
  public suspend fun execute(): AbsenceOverviewEntity = mobileRequestsRepository.getAbsenceOverview()
}
