package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity

interface UpdateEmployeeUseCase {

    /**
     * Untyped result, like createEmployee; callers must check its runtime type.
     */
    suspend fun updateEmployee(employeeId: Long, entity: CreateOrEditInputEntity): Any?
}
