package planday.repositories.mobilepeopleapp.listeners

import planday.util.flow.createPublishSharedFlow

/**
 * The Unit events carry no data, so collectors learn only that something changed and must reload
 * it themselves.
 */
class PeopleListeners {
    val employeeListChanged = createPublishSharedFlow<Unit>()
    val employeeUpdated = createPublishSharedFlow<Unit>()
    val employeeCreated = createPublishSharedFlow<Unit>()
    val departmentChanged = createPublishSharedFlow<Unit>()
}
