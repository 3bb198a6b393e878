/*
 * Opens the hours and pay screen through the navigator and reports the banner-shown tracking
 * event, using the two collaborators that the DI factory supplies.
 */
package planday.feature.hoursandpay.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToHoursAndPayUseCase
import planday.feature.hoursandpay.view.HoursAndPayFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PayTransparencyEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

internal class GoToHoursAndPayUseCaseImpl(
    private val navigator: Navigator,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
): GoToHoursAndPayUseCase {
    override fun openHoursAndPay(navigationPath: List<*>) {
        // Entries that are not NavigationPath are dropped, so a path of [More, a string] reaches
        // the fragment as [More], and an empty list gives an empty path.
        val hoursAndPayFragment = HoursAndPayFragment().apply { this.navigationPath = navigationPath.filterIsInstance<NavigationPath>() }
        navigator.navigateTo(hoursAndPayFragment)
    }

    /** Tracks that the hours and pay banner was shown on the More screen. */
    override fun trackBannerShown() {
        trackActivityEventUseCase.trackEvent(PayTransparencyEvents.BannerShown(listOf(NavigationPath.More)))
    }
}
