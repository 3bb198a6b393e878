/*
 * Navigates to shift details by building a ShiftDetailsFragment, filling its fields from the call
 * arguments and the listener injected at construction, and passing it to the navigator. A null
 * assignment type becomes UNKNOWN, and the untyped navigation path keeps only its NavigationPath
 * elements, so any other objects in it are dropped.
 */
package planday.feature.feature_shifts.usecase

import com.dorvofen.ui.navigation.Navigator

import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.feature.feature_shifts.view.ShiftActionNormalUserListener
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToShiftDetailsUseCaseImpl(private val navigator: Navigator, private val listener: ShiftActionNormalUserListener?) :
    GoToShiftDetailsUseCase {

    override fun goToShiftDetails(
        shiftId: Long,
        shiftAssignmentType: ShiftAssignmentTypeEntity?,
        isTimeRegShift: Boolean,
        navigationPath: List<Any>
    ) {

        navigator.navigateTo(
            fragment = ShiftDetailsFragment().apply {
                this.shiftId = shiftId
                this.shiftAssignmentType = shiftAssignmentType ?: ShiftAssignmentTypeEntity.UNKNOWN
                this.listener = this@GoToShiftDetailsUseCaseImpl.listener
                this.navigationPath = navigationPath.filterIsInstance<NavigationPath>()
            }
        )
    }

}
