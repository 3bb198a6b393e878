package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository
import planday.domain.absence.entities.AbsenceAccountDetailsEntity

public class GetAbsenceAccountDetailsUseCase public constructor(public val mobileRequestsRepository: AbsenceRepository) {
  /**
   * A null balanceDate asks for the balance as of today.
   */
  public suspend fun execute(accountId: Long, balanceDate: String?): AbsenceAccountDetailsEntity =
    mobileRequestsRepository.getAbsenceAccountDetails(accountId, balanceDate)
}
