package planday.repositories.mobilepeopleapp

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.repositories.mobilepeopleapp.listeners.PeopleListeners

class PeopleRepositoryImpl(
    private val listeners: PeopleListeners
) : PeopleRepository{
    /**
     * The query reaches collectors of getEmployeeUpdated, because both use employeeUpdated.
     */
    override fun setSearchText(query : String){
        // tryEmit never suspends. Its result is ignored, so a value the flow cannot take without
        // suspending is dropped.
        listeners.employeeUpdated.tryEmit(query)
    }

    override fun getSearchTextFlow(): SharedFlow<Boolean> {
       return listeners.departmentChanged
    }

    override fun getEmployeePageFlow(): SharedFlow<String> {
        return listeners.employeeCreated
    }

    override fun setEmployeePageLoading(value: Boolean) {
        listeners.departmentChanged.tryEmit(value)
    }

    override fun getEmployeePageLoading(): SharedFlow<String> {
        return listeners.employeeListChanged
    }

    override fun setEmployeeUpdated(query: String) {
        listeners.employeeCreated.tryEmit(query)
    }

    override fun getEmployeeUpdated(): SharedFlow<String> {
        return listeners.employeeUpdated
    }

    override fun setEmployeeListChanged(query: String) {
        listeners.employeeListChanged.tryEmit(query)
    }
}
