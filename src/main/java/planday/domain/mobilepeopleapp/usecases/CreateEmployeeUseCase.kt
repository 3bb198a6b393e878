package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity

interface CreateEmployeeUseCase {

    /**
     * Untyped result; callers must check its runtime type.
     */
    suspend fun createEmployee(entity: CreateOrEditInputEntity): Any?
}
