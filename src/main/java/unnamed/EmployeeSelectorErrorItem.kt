/*
 * Renders one lazy-list error item for the employee selector, choosing by variant between a
 * connection-error layout and a loading-error layout, each with a try-again button that carries a
 * retry action built from the view model. invoke receives the LazyItemScope, the Composer and the
 * change flags as untyped arguments and casts them, so callers must pass them in that order. The
 * retry action is kept in the composition's remembered slot. It is rebuilt only when A on the view
 * model returns true or the slot is still empty.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.ui.components.views.EmptyOrErrorViewKt
import planday.feature.schedule.R as ScheduleR
import planday.ui.components.R as ComponentsR

// Variant 0: connection error item, otherwise: loading error item; both retry through the view model.
class EmployeeSelectorErrorItem(@JvmField val viewModel: EmployeeSelectorViewModel, i: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction: 0 gives the connection-error layout, and any other value gives the
     * loading-error layout.
     */
    @JvmField val variant: Int = i

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as LazyItemScope
        val composer = o1 as Composer
        val changed = o2 as Int
        when (variant) {
            0 -> {
                // The body runs only when q, given the lowest changed bit and whether bits 0x11
                // differ from 16, returns true; otherwise the branch calls skipToGroupEnd and
                // emits nothing new.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val connectionErrorRound = ScheduleR.drawable.connection_error_round
                    val message = ComponentsR.string.MobileCommonTermsInternetConnectionErrorTryAgain
                    val buttonText = ComponentsR.string.GenericTermTryAgain
                    val buttonIcon: Int? = ScheduleR.drawable.refresh_arrow
                    val viewModel = this.viewModel
                    val viewModelChanged = composer.A(viewModel)
                    var onRetry = composer.rememberedValue()
                    // Creating a new EmployeeSelectorRetryAction on every pass would hand
                    // EmptyOrErrorView a fresh lambda each time; keeping it in the remembered slot
                    // reuses one instance until A reports true for the view model.
                    if (viewModelChanged || onRetry === Composer.Empty) {
                        onRetry = EmployeeSelectorRetryAction(viewModel, 2)
                        composer.updateRememberedValue(onRetry)
                    }
                    EmptyOrErrorViewKt.EmptyOrErrorView(
                        connectionErrorRound, message, buttonText, null, buttonIcon, false, onRetry as Function0<*>,
                        composer, 196608, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val icErrorGeneric = ScheduleR.drawable.ic_error_generic
                    val message = ComponentsR.string.Schedule_QuickCreate_LoadingError
                    val buttonText = ComponentsR.string.GenericTermTryAgain
                    val buttonIcon: Int? = ScheduleR.drawable.refresh_arrow
                    val viewModel = this.viewModel
                    val viewModelChanged = composer.A(viewModel)
                    var onRetry = composer.rememberedValue()
                    if (viewModelChanged || onRetry === Composer.Empty) {
                        // This uses the same remember pattern as the connection branch, but the
                        // action is built with variant 1 instead of 2, so the two items give the
                        // button different actions.
                        onRetry = EmployeeSelectorRetryAction(viewModel, 1)
                        composer.updateRememberedValue(onRetry)
                    }
                    EmptyOrErrorViewKt.EmptyOrErrorView(
                        icErrorGeneric, message, buttonText, null, buttonIcon, false, onRetry as Function0<*>,
                        composer, 196608, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
