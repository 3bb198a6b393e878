/*
 * Draws the attendance widget as a Card with the theme's medium corner radius and surface colour.
 * All content and every callback are passed unchanged to WidgetContentLambda. onDismiss and
 * onAvatarInvalidated default to doing nothing, so callers may leave them out.
 */
package planday.feature.overview.view.widgets.attendance

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes

@Composable
internal fun AttendanceWidget(
    viewState: AttendanceWidgetViewState,
    seeAllClicked: () -> Unit,
    lateToPunchInClicked: () -> Unit,
    punchedInClicked: () -> Unit,
    lateToPunchOutClicked: () -> Unit,
    messageClicked: (messageBody: String) -> Unit,
    onChangeDepartmentClicked: () -> Unit,
    onRefreshData: () -> Unit,
    onDismiss: () -> Unit = {},
    onAvatarInvalidated: () -> Unit = {},
) = Card(
    shape = LocalShapes.current.cornerRadiusM,
    colors = CardDefaults.cardColors(
        containerColor = LocalOrbitColor.current.surface
    ),
) {
    // The arguments are named, so their order here does not need to match the parameter order.
    WidgetContentLambda(
        viewState = viewState,
        onChangeDepartmentClicked = onChangeDepartmentClicked,
        seeAllClicked = seeAllClicked,
        onRefreshData = onRefreshData,
        lateToPunchInClicked = lateToPunchInClicked,
        messageClicked = messageClicked,
        onDismiss = onDismiss,
        punchedInClicked = punchedInClicked,
        lateToPunchOutClicked = lateToPunchOutClicked,
        onAvatarInvalidated = onAvatarInvalidated,
    )
}
