/*
 * Fetches the repository's can-create-employee answer. As an operator invoke, an instance is
 * called like a function.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.CanCreateEmployeeEntity

class GetCanCreateEmployeeUseCase(
    private val repository: MobilePeopleAppRepository
) {
    suspend operator fun invoke(): CanCreateEmployeeEntity = repository.canCreateEmployee()
}
