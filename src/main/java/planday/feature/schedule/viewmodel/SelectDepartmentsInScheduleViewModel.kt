/*
 * Builds the starting state for a department picker. Each given department becomes a
 * DepartmentViewState, selected when its id matches selectedDepartmentId. The init block then
 * pushes that list into the view state once; the search fields keep their initial values.
 */
package planday.feature.schedule.viewmodel

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.mobile_schedule.entities.ScheduleDepartmentEntity
import planday.feature.schedule.viewmodel.viewstate.DepartmentViewState
import planday.feature.schedule.viewmodel.viewstate.SelectDepartmentInScheduleViewState

class SelectDepartmentsInScheduleViewModel(
    internal val selectedDepartmentId: Long?,
    private val departments: List<ScheduleDepartmentEntity>,
    internal val goBackUseCase: GoBackUseCase,
    internal val goBackWithDataUseCase: GoBackWithDataUseCase,
) : ViewModel(), HasViewState<SelectDepartmentInScheduleViewState> {

    /**
     * The state starts with no departments, and init fills them in. Search text starts empty, with
     * search inactive and the no-result flag off.
     */
    override val viewState = HasViewStateImpl(
        SelectDepartmentInScheduleViewState(
            departments = emptyList(),
            searchInput = "",
            isSearchActive = false,
            showNoSearchResult = false,
        )
    )

    /**
     * This field must be declared above init. Kotlin runs initializers and init blocks top to
     * bottom, so an initializer placed below init would reset this field to empty.
     */
    internal var departmentViewStates: List<DepartmentViewState> = emptyList()

    init {
        // With a null id, no department is selected. Example: for id 7 and departments 5 and 7,
        // only 7 is selected. If several departments share id 7, each of them is marked.
        departmentViewStates = departments.map { department ->
            DepartmentViewState(
                id = department.id,
                name = department.name,
                isSelected = selectedDepartmentId != null && department.id == selectedDepartmentId,
            )
        }

        // copy replaces only departments and keeps the search fields as they are.
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            departments = departmentViewStates,
        )
    }
}
