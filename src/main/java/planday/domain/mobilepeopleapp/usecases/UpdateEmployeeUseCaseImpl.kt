package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity

class UpdateEmployeeUseCaseImpl(
    private val repository: MobilePeopleAppRepository
) : UpdateEmployeeUseCase {

    override suspend fun updateEmployee(
        employeeId: Long,
        entity: CreateOrEditInputEntity
    ): Any? {
        // The id picks which employee the repository edits.
        return repository.editEmployee(employeeId, entity)
    }
}
