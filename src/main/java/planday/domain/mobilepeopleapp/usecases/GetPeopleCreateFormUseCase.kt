/*
 * Loads the employee creation form from the repository and returns it unchanged. Each invoke makes
 * a new repository call.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.CreateEmployeeFormEntity

class GetPeopleCreateFormUseCase(
    private val repository: MobilePeopleAppRepository
) {
    suspend operator fun invoke(): CreateEmployeeFormEntity = repository.getCreateEmployeeForm()
}
