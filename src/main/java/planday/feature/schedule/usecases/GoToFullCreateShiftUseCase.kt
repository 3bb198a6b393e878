/*
 * Opens the shared create-or-edit shift screen in create mode, seeded with quick-create data.
 * openFullCreateShift builds a FullCreateOrEditShiftFragment with the navigation path, transfer
 * data and success listener, then passes it to the Navigator.
 */
package planday.feature.schedule.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToFullCreateShiftUseCase constructor(
    private val navigator :Navigator
)  {

    fun openFullCreateShift(
        navigationPath: List<NavigationPath>,
        transferData : QuickCreateDataTransferEntity,
        createShiftSuccessListener: CreateShiftListener
    ){
        val frag = FullCreateOrEditShiftFragment().apply {
            this.navigationPath = navigationPath
            this.transferDataFromQuickCreateView = transferData
            this.createShiftSuccessListener = createShiftSuccessListener
            // A null editShiftId selects create mode; GoToEditShiftUseCase sets a shift id and
            // department id on the same fragment instead.
            this.editShiftId = null
        }
        navigator.navigateTo(
            fragment = frag
        )
    }
}
