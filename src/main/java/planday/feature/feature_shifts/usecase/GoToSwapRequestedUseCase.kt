package planday.feature.feature_shifts.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobile_schedule.entities.SwapShiftDetailsEntity
import planday.feature.feature_shifts.view.SwapRequestedFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

/**
 * Opens the details of the swap requested on your shift, on top of the back stack.
 */
class GoToSwapRequestedUseCase(val navigator: Navigator) {
    operator fun invoke(
        yourShiftId: Long,
        swapShiftDetailsEntity: SwapShiftDetailsEntity,
        navigationPath: List<NavigationPath>,
    ) {
        navigator.navigateTo(
            fragment = SwapRequestedFragment.newInstance(yourShiftId, swapShiftDetailsEntity, navigationPath),
        )
    }
}
