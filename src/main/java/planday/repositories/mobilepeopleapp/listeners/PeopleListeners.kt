package planday.repositories.mobilepeopleapp.listeners

import planday.util.flow.createPublishSharedFlow

/**
 * Three text flows and one Boolean flow; PeopleRepositoryImpl pairs each with one setter.
 */
class PeopleListeners {
    val employeeListChanged = createPublishSharedFlow<String>()
    val employeeUpdated = createPublishSharedFlow<String>()
    val employeeCreated = createPublishSharedFlow<String>()
    val departmentChanged = createPublishSharedFlow<Boolean>()
}
