package planday.domain.mobilepeopleapp

import kotlinx.coroutines.flow.SharedFlow

/**
 * The search text of each people tab and the toolbar search focus, passed from the people screen
 * to its tabs. The setters are plain non-suspending calls; each flow emits what its setter sent.
 */
interface PeopleRepository {
    fun notifyTextChangesSearchEmployees(query: String)
    fun getTextChangesSearchEmployees(): SharedFlow<String>

    fun notifyTextChangesSearchDepartments(query: String)
    fun getTextChangesSearchDepartments(): SharedFlow<String>

    fun notifyTextChangesSearchGroups(query: String)
    fun getTextChangesSearchGroups(): SharedFlow<String>

    fun notifyIsToolbarSearchFocused(isFocused: Boolean)
    fun getIsToolbarSearchFocused(): SharedFlow<Boolean>
}
