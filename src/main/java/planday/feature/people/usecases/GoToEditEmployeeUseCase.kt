package planday.feature.people.usecases

import androidx.core.os.bundleOf
import com.dorvofen.ui.navigation.Navigator
import planday.feature.people.createoreditemployee.view.CreateOrEditEmployeeFragment
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditType

class GoToEditEmployeeUseCase (private val navigator: Navigator) {

    /**
     * Opens the employee form in edit mode for employeeId; the fragment reads its type from the
     * "type" argument.
     */
    operator fun invoke(employeeId: Long) {
        navigator.navigateTo(CreateOrEditEmployeeFragment().apply {
            arguments = bundleOf("type" to CreateOrEditType.Edit(employeeId))
        })
    }
}
