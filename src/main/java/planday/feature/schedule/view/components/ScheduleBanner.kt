/*
 * Wraps the imported banner in OrbitTheme, passing maybeLaterClicked as its dismiss action and
 * tryNewClicked as its main action.
 */
package planday.feature.schedule.view.components

import androidx.compose.runtime.Composable

import planday.ui.components.theming.OrbitTheme

import unnamed.BannerAction
import unnamed.ScheduleBannerComposable

@Composable
internal fun ScheduleBanner(
    maybeLaterClicked: BannerAction,
    tryNewClicked: BannerAction,
) {
    OrbitTheme {
        ScheduleBannerComposable(
            dismissAction = maybeLaterClicked,
            action = tryNewClicked,
        )
    }
}
