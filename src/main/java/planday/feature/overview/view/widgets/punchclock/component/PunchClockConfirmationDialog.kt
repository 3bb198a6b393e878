/*
 * Shows the punch confirmation dialog inside `OrbitTheme`, passing it a note state that is
 * remembered across recompositions.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.runtime.Composable
import unnamed.PunchclockConfirmationDialog
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import planday.feature.overview.view.widgets.punchclock.views.StartOrEndType
import planday.ui.components.theming.OrbitTheme

@Composable
fun PunchClockConfirmationDialog(
	startOrEndType: StartOrEndType,
	onDismiss: () -> Unit,
){
	// An End punch pre-fills the note with its comment, while Start begins empty; having no
	// `remember` keys means a later `startOrEndType` does not reset the note.
	val noteState = remember {
		mutableStateOf(if (startOrEndType is StartOrEndType.End) startOrEndType.comment else "")
	}
	OrbitTheme {
		PunchclockConfirmationDialog(
			punchType = startOrEndType,
			noteState = noteState,
			onDismiss = onDismiss,
		).Content()
	}
}
