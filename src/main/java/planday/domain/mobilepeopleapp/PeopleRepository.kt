package planday.domain.mobilepeopleapp

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.mobilepeopleapp.entities.PeopleEmployeeEntity
import planday.domain.mobilepeopleapp.entities.PeopleGroupEntity

/**
 * State is exposed only through shared flows, and the setters are plain non-suspending calls.
 */
interface PeopleRepository {
    val employeesFlow: SharedFlow<List<PeopleEmployeeEntity>>
    val selectedGroupFlow: SharedFlow<PeopleGroupEntity?>
    val loadingFlow: SharedFlow<Boolean>
    val errorFlow: SharedFlow<String?>

    fun setSearchText(text: String)
    /**
     * The group is passed as a String, while selectedGroupFlow emits a PeopleGroupEntity or null.
     */
    fun setSelectedGroup(group: String)
    fun setLoading(loading: Boolean)
    fun setErrorMessage(message: String?)
}
