/*
 * Composes a navigation drawer with ScheduleSettingsContent on the drawer side and
 * ScheduleOrThreadListLambda as the main content, passing through the constructor's callbacks,
 * view state, pager state and slot lambdas. One DrawerToggleAction built from scope and
 * drawerState is kept in the composer and reused as the close action of the settings drawer. It is
 * rebuilt only when either of those inputs changes.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlinx.coroutines.CoroutineScope
import planday.feature.schedule.view.DrawerToggleAction
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState

class ScheduleDrawerContent(
    val toggleOffNewScheduleClicked: () -> Unit, val scope: CoroutineScope, val drawerState: DrawerState,
    val viewState: ScheduleViewState, val onViewAction: (Any?) -> Unit,
    val onSettingsAction: () -> Unit, val pagerState: PagerState, val onFabClick: () -> Unit,
    val drawerContent: Function2<Composer, Int, Unit>,
    val topBarContent: Function2<Composer, Int, Unit>, val onRetry: () -> Unit, val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val scope = scope
            val drawerState = drawerState
            // On Booleans, or does not short-circuit, so composer.A and composer.M are both called
            // on every pass, even when the first already returns true.
            val invalid = composer.A(scope) or composer.M(drawerState)
            // Remembered close action, recreated when the scope or drawer state changes
            var remembered = composer.y()
            // A new DrawerToggleAction is created and stored through composer.r when an input
            // changed or when composer.y() returns Composer.Companion.a; otherwise the stored
            // object is cast and reused.
            if (invalid || remembered == Composer.Companion.a) {
                remembered = DrawerToggleAction(scope, drawerState, 0)
                composer.r(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val closeSettingsDrawerClicked = remembered as () -> Unit
            // The same drawerState goes to NavigationDrawerKt.c, to the remembered close action
            // and to ScheduleOrThreadListLambda, so all three refer to one state object.
            NavigationDrawerKt.c(
                ComposableLambdaKt.b(
                    217205971,
                    ScheduleSettingsContent(toggleOffNewScheduleClicked, closeSettingsDrawerClicked, 7, 0.toByte()),
                    composer
                ),
                null, drawerState, false, 0L,
                ComposableLambdaKt.b(
                    111398094,
                    ScheduleOrThreadListLambda(viewState, onViewAction, scope, drawerState, onSettingsAction, pagerState,
                        onFabClick, drawerContent, topBarContent, onRetry, onDismiss),
                    composer
                ),
                composer, 196608
            )
        } else {
            composer.F()
        }
    }
}
