package planday.feature.schedule.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobile_schedule.CreateShiftListener
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToEditShiftUseCase constructor(
    private val navigator: Navigator
) {
    /**
     * Opens the full create screen in edit mode for the shift, in its department; the listener is
     * told when the edited shift is saved.
     */
    operator fun invoke(
        navigationPath: List<NavigationPath>,
        shiftId: Long,
        departmentId: Long,
        editShiftSuccessListener: CreateShiftListener
    ) {
        val frag = FullCreateOrEditShiftFragment().apply {
            this.navigationPath = navigationPath
            this.editShiftId = shiftId
            this.editDepartmentId = departmentId
            this.createShiftSuccessListener = editShiftSuccessListener
        }
        navigator.navigateTo(
            fragment = frag
        )
    }
}
