package planday.feature.people.usecases

import androidx.core.os.bundleOf
import com.dorvofen.ui.navigation.Navigator
import planday.feature.people.createoreditemployee.view.CreateOrEditEmployeeFragment
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditType

class GoToCreateEmployeeUseCase (private val navigator: Navigator) {

    /**
     * Opens the employee form in create mode; the fragment reads its type from the "type"
     * argument.
     */
    operator fun invoke() {
        navigator.navigateTo(CreateOrEditEmployeeFragment().apply {
            arguments = bundleOf("type" to CreateOrEditType.Create)
        })
    }
}
