/*
 * Builds the opening state of a department selector by merging the department list it is given
 * with the stored choice for each department. The view state and events come from the delegated
 * HasViewStateImpl and HasEventsImpl. The init block writes viewState once, with the full list and
 * the filtered list set to the same items.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import planday.domain.dashboard.model.AttendanceDepartmentEntity
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsUseCase

class AttendanceDepartmentSelectorViewModel(
    departmentList: List<AttendanceDepartmentEntity>,
    val getAttendanceDepartmentsUseCase: GetAttendanceDepartmentsUseCase,
    val setAttendanceDepartmentsUseCase: SetAttendanceDepartmentsUseCase,
    val goBackUseCase: GoBackUseCase
) : ViewModel()
    , HasViewState<AttendanceDepartmentSelectorViewState> by HasViewStateImpl(AttendanceDepartmentSelectorViewState())
    , HasEvents<AttendanceDepartmentSelectorViewModel.AttendanceDepartmentSelectorEvents> by HasEventsImpl() {

    sealed class AttendanceDepartmentSelectorEvents {
        object ShowEmptySelection : AttendanceDepartmentSelectorEvents()
    }

    init {
        // This is a map from department id to its stored choice. It is read once, at construction.
        val selected = getAttendanceDepartmentsUseCase()
        // A department without a stored choice counts as selected only when nothing has been stored yet
        val depList = departmentList.map { AttendanceDepartmentSelectorItemViewState(it.id, it.name, selected.getOrElse(it.id){selected.isEmpty()}) }
        // This looks only at the stored values, not at the department list. It holds when nothing
        // is stored, or when no stored value is false.
        val isAllSelected = selected.isEmpty() || !selected.values.contains(false)
        // With 3 departments, stored {1:true, 2:false} is partial, and so is {1:true}, because
        // departments without a stored choice count as unselected.
        val isPartialSelected = depList.any { it.isSelected } && depList.any { !it.isSelected }
        // The search fields keep their defaults. filteredDepartments starts as the full list, so
        // every department is shown before any search.
        viewState.value = AttendanceDepartmentSelectorViewState(
            departments = depList,
            isAllSelected = isAllSelected,
            isPartialSelected =isPartialSelected,
            filteredDepartments = depList
        )
    }
}
