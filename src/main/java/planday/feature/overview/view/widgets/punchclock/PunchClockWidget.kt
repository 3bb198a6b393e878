/*
 * Draws the punch clock widget from a single PunchClockWidgetViewState and holds no state of its
 * own. Error alerts are each composed only while their own boolean flag is set. A start or end
 * confirmation dialog is chosen from dialogType, and the card holding the pager content is always
 * drawn. A full-screen confirmation is laid on top when its flag and type are present. Every user
 * action goes straight up through a callback, so a dialog only disappears once the caller clears
 * the matching flag. Several flags can be true at once, and each true flag composes its own
 * dialog.
 */
package planday.feature.overview.view.widgets.punchclock

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.PDAlertDialog
import com.dorvofen.ui.compose.PDAlertDialogButton
import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.component.PunchClockConfirmationDialog
import planday.feature.overview.view.widgets.punchclock.viewmodel.DialogType
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewState
import planday.feature.overview.view.widgets.punchclock.views.PunchclockFullScreenConfirmationView
import planday.feature.overview.view.widgets.punchclock.views.StartOrEndType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes

/**
 * Stateless entry point: the caller owns both the view state and the pager state, and wires every
 * callback. The start-confirm callback's single nullable String is named latitude. The end-confirm
 * callback receives the dialog's message, seeded with the current shift comment.
 */
@Composable
internal fun PunchClockWidget(
    viewState: PunchClockWidgetViewState,
    onStartShiftClicked: () -> Unit,
    onEndShiftClicked: () -> Unit,
    onDismissDialog: () -> Unit,
    onConfirmEndShiftDialogClicked: (message: String?) -> Unit,
    onConfirmStartShiftDialogClicked: (latitude: String?) -> Unit,
    onRefreshData: () -> Unit,
    onPageChange: (Int) -> Unit,
    onDismissStartShiftIpAndGpsErrorDialog: () -> Unit,
    onDismissStartShiftIpErrorDialog: () -> Unit,
    onDismissStartShiftIpOrGpsErrorDialog: () -> Unit,
    onDismissEndShiftIpAndGpsErrorDialog: () -> Unit,
    onDismissEndShiftIpErrorDialog: () -> Unit,
    onDismissEndShiftIpOrGpsErrorDialog: () -> Unit,
    onTurnOnLocationTapped: () -> Unit,
    onTurnOnPreciseLocationTapped: () -> Unit,
    onTurnOnWifiTapped: () -> Unit,
    onStartBreakClicked: () -> Unit,
    onEndBreakClicked: () -> Unit,
    onDismissStartBreakIpAndGpsErrorDialog: () -> Unit,
    onDismissStartBreakIpErrorDialog: () -> Unit,
    onDismissStartBreakGpsErrorDialog: () -> Unit,
    onDismissStartBreakGenericErrorDialog: () -> Unit,
    onDismissEndBreakIpAndGpsErrorDialog: () -> Unit,
    onDismissEndBreakIpErrorDialog: () -> Unit,
    onDismissEndBreakGpsErrorDialog: () -> Unit,
    onDismissEndBreakGenericErrorDialog: () -> Unit,
    onDismissPunchClockPunchInOrOutConnectionError: () -> Unit,
    onDismissPunchClockPunchInGenericError: () -> Unit,
    onDismissPunchClockPunchOutGenericError: () -> Unit,
    onStartExtraShiftClicked: () -> Unit,
    onDismissFullScreenConfirmationDialog: () -> Unit,
    pagerState: PagerState,
) {
    // Each alert below has the same shape. A view-state flag decides whether it is composed, and
    // string resources supply the title and message. Both the outside-dismiss request and the
    // single button call the same callback, so tapping away and pressing the button lead to the
    // same upstream change. These first three keep the button text as the resource gives it, while
    // the later ones uppercase it.
    if (viewState.showPunchInGenericErrorDialog) {
        val title = stringResource(R.string.PunchClock_StartShiftError_Title)
        val message = stringResource(R.string.PunchClock_StartShiftError_Description)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissPunchClockPunchInGenericError,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt),
                onClicked = onDismissPunchClockPunchInGenericError
            )
        )
    }

    // Generic punch-out failure, paired with its own dismiss callback and using the end-shift
    // error title and description.
    if (viewState.showPunchOutGenericErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndShiftError_Title)
        val message = stringResource(R.string.PunchClock_EndShiftError_Description)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissPunchClockPunchOutGenericError,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt),
                onClicked = onDismissPunchClockPunchOutGenericError
            )
        )
    }

    // The connection error reuses the end-shift error title and description, so on screen it reads
    // exactly like the punch-out generic error. It still has its own flag and dismiss callback.
    if (viewState.showPunchInOrOutConnectionErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndShiftError_Title)
        val message = stringResource(R.string.PunchClock_EndShiftError_Description)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissPunchClockPunchInOrOutConnectionError,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt),
                onClicked = onDismissPunchClockPunchInOrOutConnectionError
            )
        )
    }

    // From here on, the restriction alerts pick their message by which check failed: both
    // restrictions, the IP match alone, or location. Their title comes from the action being
    // attempted: start or end of a shift or a break.
    if (viewState.showStartShiftIpAndGpsErrorDialog) {
        val title = stringResource(R.string.PunchClock_StartShiftError_Title)
        val message = stringResource(R.string.PunchClockTwoRestricionsNotMet)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissStartShiftIpAndGpsErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissStartShiftIpAndGpsErrorDialog
            ),
        )
    }

    if (viewState.showStartShiftIpErrorDialog) {
        val title = stringResource(R.string.PunchClock_StartShiftError_Title)
        val message = stringResource(R.string.PunchClock_IPNotMatched)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissStartShiftIpErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissStartShiftIpErrorDialog
            ),
        )
    }

    // The start-shift GPS alert dismisses through onDismissStartShiftIpOrGpsErrorDialog. Clearing
    // this flag therefore depends on what that callback does upstream.
    if (viewState.showStartShiftGpsErrorDialog) {
        val title = stringResource(R.string.PunchClock_StartShiftError_Title)
        val message = stringResource(R.string.UnableToPunchInLocation)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissStartShiftIpOrGpsErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissStartShiftIpOrGpsErrorDialog
            ),
        )
    }

    // End-shift counterpart of the combined IP and GPS alert, with the end-shift title.
    if (viewState.showEndShiftIpAndGpsErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndShiftError_Title)
        val message = stringResource(R.string.PunchClockTwoRestricionsNotMet)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissEndShiftIpAndGpsErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissEndShiftIpAndGpsErrorDialog
            ),
        )
    }

    if (viewState.showEndShiftIpErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndShiftError_Title)
        val message = stringResource(R.string.PunchClock_IPNotMatched)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissEndShiftIpErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissEndShiftIpErrorDialog
            ),
        )
    }

    // The break alerts come in four kinds each for start and end: combined, IP, GPS and generic.
    // Each kind has its own flag and dismiss callback.
    if (viewState.showStartBreakIpAndGpsErrorDialog) {
        val title = stringResource(R.string.PunchClock_StartBreakError_Title)
        val message = stringResource(R.string.PunchClockTwoRestricionsNotMet)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissStartBreakIpAndGpsErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissStartBreakIpAndGpsErrorDialog
            )
        )
    }

    if (viewState.showStartBreakIpErrorDialog) {
        val title = stringResource(R.string.PunchClock_StartBreakError_Title)
        val message = stringResource(R.string.PunchClock_IPNotMatched)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissStartBreakIpErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissStartBreakIpErrorDialog
            ),
        )
    }

    // Both break GPS alerts, start and end, show the punch-in location message rather than a
    // break-specific one.
    if (viewState.showStartBreakGpsErrorDialog) {
        val title = stringResource(R.string.PunchClock_StartBreakError_Title)
        val message = stringResource(R.string.UnableToPunchInLocation)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissStartBreakGpsErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissStartBreakGpsErrorDialog
            ),
        )
    }

    // The generic break failure uses its own break description instead of a restriction message.
    if (viewState.showStartBreakGenericErrorDialog) {
        val title = stringResource(R.string.PunchClock_StartBreakError_Title)
        val message = stringResource(R.string.PunchClock_StartBreakError_Description)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissStartBreakGenericErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissStartBreakGenericErrorDialog
            ),
        )
    }

    // End-break combined restriction alert, titled with the end-break error title.
    if (viewState.showEndBreakIpAndGpsErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndBreakError_Title)
        val message = stringResource(R.string.PunchClockTwoRestricionsNotMet)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissEndBreakIpAndGpsErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissEndBreakIpAndGpsErrorDialog
            ),
        )
    }

    if (viewState.showEndBreakIpErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndBreakError_Title)
        val message = stringResource(R.string.PunchClock_IPNotMatched)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissEndBreakIpErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissEndBreakIpErrorDialog
            ),
        )
    }

    // Same punch-in location text as the start-break GPS alert, under the end-break title.
    if (viewState.showEndBreakGpsErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndBreakError_Title)
        val message = stringResource(R.string.UnableToPunchInLocation)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissEndBreakGpsErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissEndBreakGpsErrorDialog
            ),
        )
    }

    if (viewState.showEndBreakGenericErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndBreakError_Title)
        val message = stringResource(R.string.PunchClock_EndBreakError_Description)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissEndBreakGenericErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissEndBreakGenericErrorDialog
            ),
        )
    }

    // The end-shift GPS alert is composed after all the break alerts. It is the only one showing
    // the punch-out location message, and it dismisses through
    // onDismissEndShiftIpOrGpsErrorDialog.
    if (viewState.showEndShiftGpsErrorDialog) {
        val title = stringResource(R.string.PunchClock_EndShiftError_Title)
        val message = stringResource(R.string.UnableToPunchOutLocation)
        PDAlertDialog(
            message = message,
            title = title,
            onDismissRequest = onDismissEndShiftIpOrGpsErrorDialog,
            confirmButton = PDAlertDialogButton(
                text = stringResource(R.string.MobileCommonTerms_GotIt).uppercase(),
                onClicked = onDismissEndShiftIpOrGpsErrorDialog
            ),
        )
    }

    // A single confirmation dialog serves both directions, and the StartOrEndType value built
    // below decides which one.
    if (viewState.dialogType != DialogType.NONE) {
        // START wraps the start-confirm callback. END wraps the end-confirm callback with the
        // current shift comment, which is null when there is no current shift or it has no
        // comment. Any other value except NONE hits the bare return, which leaves the whole
        // composable. In that case neither the card nor the full-screen confirmation is drawn
        // during that composition.
        val startOrEndType = when (viewState.dialogType) {
            DialogType.START -> StartOrEndType.Start(onConfirmStartShiftDialogClicked)
            DialogType.END -> StartOrEndType.End(
                onConfirmEndShiftDialogClicked,
                viewState.currentShift?.comment
            )
            else -> return
        }
        // Dismissing, as opposed to confirming, goes through onDismissDialog for both directions.
        PunchClockConfirmationDialog(startOrEndType, onDismissDialog)
    }

    // The card takes its corner shape and surface colour from the theme composition locals, so it
    // follows whichever theme provides them.
    Card(
        shape = LocalShapes.current.cornerRadiusM,
        colors = CardDefaults.cardColors(
            containerColor = LocalOrbitColor.current.surface
        )
    ) {
        // Forwards the pager state and the page-change callback, together with the action
        // callbacks. onEndShiftClicked is passed as onStopClicked and onStartShiftClicked as
        // onStartClicked. The Wi-Fi, location and precise-location prompts also travel through
        // here.
        PunchClockWidgetCardContent(
            viewState = viewState,
            onRefreshData = onRefreshData,
            pagerState = pagerState,
            onPageChange = onPageChange,
            onTurnOnWifi = onTurnOnWifiTapped,
            onTurnOnLocation = onTurnOnLocationTapped,
            onTurnOnPreciseLocation = onTurnOnPreciseLocationTapped,
            onStartBreakClicked = onStartBreakClicked,
            onEndBreakClicked = onEndBreakClicked,
            onStopClicked = onEndShiftClicked,
            onStartExtraShiftClicked = onStartExtraShiftClicked,
            onStartClicked = onStartShiftClicked
        )
    }

    // Composed last, so it comes after the card in composition order. It needs both the flag and a
    // non-null fullScreenConfirmationType: a true flag with a null type draws nothing.
    if (viewState.showFullScreenConfirmationDialog) {
        viewState.fullScreenConfirmationType?.let { type ->
            PunchclockFullScreenConfirmationView(
                confirmationType = type,
                onDismiss = onDismissFullScreenConfirmationDialog,
            )
        }
    }
}
