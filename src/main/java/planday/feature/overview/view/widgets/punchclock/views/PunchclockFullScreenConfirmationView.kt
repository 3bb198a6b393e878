/*
 * Shows a ConfirmationType inside the app theme and closes it through the view model. The
 * content's dismiss callback goes to the view model, and each event the view model emits calls
 * onDismiss. The collector starts once, because it is keyed on Unit, and stops when the composable
 * leaves composition.
 */
package planday.feature.overview.view.widgets.punchclock.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.compose.viewmodel.koinViewModel
import planday.feature.overview.view.widgets.punchclock.viewmodel.ConfirmationDialogViewModel
import planday.ui.components.theming.OrbitTheme
import unnamed.ConfirmationDialogContent

@Composable
fun PunchclockFullScreenConfirmationView(confirmationType: ConfirmationType, onDismiss: () -> Unit) {
    val vm = koinViewModel<ConfirmationDialogViewModel>()

    LaunchedEffect(Unit) {
        // The event value is ignored, so any emission dismisses.
        vm.events.collect {
            onDismiss()
        }
    }

    ConfirmationContent(
        type = confirmationType,
        onEmit = vm::onDismiss,
    )

}

@Composable
private fun ConfirmationContent(
    type: ConfirmationType,
    onEmit: (ConfirmationType) -> Unit,
) {
    OrbitTheme {
        ConfirmationDialogContent(
            confirmationType = type,
            onDismiss = onEmit,
        )
    }
}
