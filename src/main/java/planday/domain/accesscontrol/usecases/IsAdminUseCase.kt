package planday.domain.accesscontrol.usecases

import planday.domain.hr.usecases.GetEmployeeByIdUseCase
import planday.domain.hr.usecases.GetProfileUseCase

class IsAdminUseCase(
    private val getEmployeeByIdUseCase: GetEmployeeByIdUseCase,
    private val getProfileUseCase: GetProfileUseCase
) {
    /**
     * returns true if the given employeeId (an access priority) is lesser than or equals to the logged-in user's highest access priority
     */
    suspend fun execute(employeeId: Int): Boolean {
        val profileId = getProfileUseCase
            .execute(forceRefresh = true)
            .personalDetails
            .id
        val employee = getEmployeeByIdUseCase.execute(profileId)
        return employee.item.maxAccessPriority >= employeeId
    }
}
