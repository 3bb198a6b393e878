/*
 * Runs one deferred action picked by kind, and casts target and payload to the types that action
 * needs. Kind 0 registers the portal URL listener in the welcome view model's registry, under the
 * view model's listenerOwner. Kinds 1 and 2 make the same call on the window info tracker with a
 * window layout consumer. Any other kind invokes target as a one-argument function, passing the
 * localDate of the multiple-item view state.
 */
package unnamed

import androidx.window.layout.WindowInfoTrackerImpl
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetItemViewState

/**
 * Deferred callback that applies the captured target to the captured payload; [kind] selects
 * which pairing is used.
 */
class SwitchableCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val listener = target as PortalUrlFragmentResultListener
                val viewModel = payload as WelcomeScreenViewModel
                viewModel.portalUrlListenerRegistry.register(listener, viewModel.listenerOwner)
            }
            1 -> {
                (target as WindowInfoTrackerImpl).b.a(payload as WindowLayoutChannelConsumer)
            }
            2 -> {
                (target as WindowInfoTrackerImpl).b.a(payload as WindowLayoutChannelConsumer)
            }
            else -> {
                (target as Function1<Any?, Any?>).invoke(
                    (payload as YourScheduleWidgetItemViewState.YourScheduleWidgetMultipleItemViewState).localDate
                )
            }
        }
    }
}
