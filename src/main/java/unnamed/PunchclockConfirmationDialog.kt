/*
 * Shows a modal confirmation for punching in or out. The title and the confirm label depend on
 * whether punchType is the start case, and a multi-line field edits an optional note held in the
 * caller's MutableState. Confirming hands the current note to punchType's confirmation handler and
 * only then calls onDismiss. Cancel, and any dismiss request from the Dialog itself, call
 * onDismiss alone. Because the note lives in noteState rather than local state, the caller owns it
 * and can read or reset it between showings.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.Dialog
import java.util.Locale
import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.views.StartOrEndType
import planday.ui.components.R as UiR
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.inputfields.InputType
import planday.ui.components.inputfields.TextInputField
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.withTestTag

class PunchclockConfirmationDialog(
    private val punchType: StartOrEndType,
    private val noteState: MutableState<String?>,
    private val onDismiss: () -> Unit
) {

    @Composable
    fun Content() {
        // Back presses and taps outside go straight to onDismiss and skip confirmationHandler, so
        // the note is not submitted.
        Dialog(onDismissRequest = onDismiss) {
            Surface(
                shape = LocalShapes.current.cornerRadiusS,
                color = LocalOrbitColor.current.surface
            ) {
                // One spacing set drives the outer padding, the column gaps and the button gaps,
                // so the dialog's rhythm changes with the theme.
                val spaces = LocalSpacing.current

                Column(
                    modifier = Modifier
                        .padding(all = spaces.l),
                    verticalArrangement = Arrangement.spacedBy(spaces.m),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Any punchType other than Start gets the punch-out wording, not only an
                    // explicit end case.
                    if (punchType is StartOrEndType.Start) {
                        Text(
                            text = stringResource(id = R.string.PunchclockWidget_Dialog_ConfirmPunchIn),
                            style = LocalTypographySpecification.current.title
                        )
                    } else {
                        Text(
                            text = stringResource(id = R.string.PunchclockWidget_Dialog_ConfirmPunchOut),
                            style = LocalTypographySpecification.current.title
                        )
                    }

                    // A null note is shown as empty text, but every edit stores a String. The
                    // handler can therefore receive null when the field was never touched and an
                    // empty string when it was cleared.
                    TextInputField(
                        modifier = Modifier.withTestTag("PunchClockConfirmationDialogInputField"),
                        keyboardType = KeyboardType.Text,
                        inputType = InputType.TextArea(8),
                        label = stringResource(UiR.string.PunchclockWidget_ManagerNoteOptional),
                        text = noteState.value ?: "",
                        maxLength = 250,
                        onValueChange = { noteState.value = it }
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spaces.s),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Taking all spare width, the spacer pushes both buttons to the end of the
                        // row.
                        Spacer(modifier = Modifier.weight(1f))

                        // Upper-casing with Locale.ROOT keeps labels independent of the device
                        // locale, for example avoiding the Turkish dotted capital I.
                        LabeledButton(
                            label = stringResource(id = R.string.Cancel).uppercase(Locale.ROOT),
                            labeledButtonType = LabeledButtonType.TextButton(),
                            onButtonClick = {
                                onDismiss.invoke()
                            }
                        )

                        // The handler runs before onDismiss and receives the note as read at the
                        // moment of the click.
                        LabeledButton(
                            label = if (punchType is StartOrEndType.Start) {
                                stringResource(id = R.string.PunchclockWidget_StartShift)
                            } else {
                                stringResource(id = R.string.PunchclockWidget_Dialog_EndShift)
                            }.uppercase(Locale.ROOT),
                            labeledButtonType = LabeledButtonType.TextButton(),
                            onButtonClick = {
                                punchType.confirmationHandler(noteState.value)
                                onDismiss.invoke()
                            }
                        )
                    }
                }
            }
        }
    }
}
