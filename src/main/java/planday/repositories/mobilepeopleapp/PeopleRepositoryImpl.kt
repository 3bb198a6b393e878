/*
 * Relays search text and toolbar focus between screens through the shared flows held in
 * PeopleListeners. Each notify method emits into one flow, and its matching get method returns
 * that same flow to collectors. The flow names do not match the search they carry, so only the
 * pairing in this class links them.
 */
package planday.repositories.mobilepeopleapp

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.repositories.mobilepeopleapp.listeners.PeopleListeners

class PeopleRepositoryImpl(
    private val listeners: PeopleListeners
) : PeopleRepository {
    // tryEmit never suspends. Its result is ignored; the flows keep the latest value, so the
    // newest text always reaches collectors.
    override fun notifyTextChangesSearchEmployees(query: String) {
        listeners.employeeUpdated.tryEmit(query)
    }

    override fun getTextChangesSearchEmployees(): SharedFlow<String> {
        return listeners.employeeUpdated
    }

    override fun notifyTextChangesSearchDepartments(query: String) {
        // Department search text travels on employeeCreated, so emitters and collectors must both
        // go through this pair.
        listeners.employeeCreated.tryEmit(query)
    }

    override fun getTextChangesSearchDepartments(): SharedFlow<String> {
        return listeners.employeeCreated
    }

    override fun notifyTextChangesSearchGroups(query: String) {
        listeners.employeeListChanged.tryEmit(query)
    }

    override fun getTextChangesSearchGroups(): SharedFlow<String> {
        return listeners.employeeListChanged
    }

    override fun notifyIsToolbarSearchFocused(isFocused: Boolean) {
        // Focus changes use departmentChanged, the only Boolean flow among the four.
        listeners.departmentChanged.tryEmit(isFocused)
    }

    override fun getIsToolbarSearchFocused(): SharedFlow<Boolean> {
        return listeners.departmentChanged
    }
}
