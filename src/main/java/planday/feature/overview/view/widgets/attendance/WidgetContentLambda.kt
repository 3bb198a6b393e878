/*
 * Renders the attendance widget from one AttendanceWidgetViewState through a chain of early
 * returns: loading stops after the header, error or empty stops after the department tile, and
 * only otherwise do the three list sections draw. AttendanceSection lays out each list the same
 * way, showing the full count but a capped number of avatars. It gives every Avatar
 * invalidateAvatars as disableCache and onAvatarInvalidated as its onLoaded callback, so that
 * callback can run once per avatar drawn.
 */
package planday.feature.overview.view.widgets.attendance

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.overview.R
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentState
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetEmployeeListViewState
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewState
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Cap on avatars per section; the count beside the title ignores it, e.g. a dataList of 8 shows 8
 * beside at most five avatars.
 */
private const val MAX_AVATARS = 5

/**
 * The attendance widget's body: its title with "see all"; while loading a progress indicator;
 * otherwise the department picker tile (when there is more than one department), then either the
 * error or empty state with a refresh button, or the late-to-punch-in (with "message" when the
 * user may send), punched-in and late-to-punch-out sections, each with its count and avatars.
 */
@Composable
internal fun WidgetContentLambda(
    viewState: AttendanceWidgetViewState,
    onChangeDepartmentClicked: () -> Unit,
    seeAllClicked: () -> Unit,
    onRefreshData: () -> Unit,
    lateToPunchInClicked: () -> Unit,
    messageClicked: (messageBody: String) -> Unit,
    onDismiss: () -> Unit,
    punchedInClicked: () -> Unit,
    lateToPunchOutClicked: () -> Unit,
    onAvatarInvalidated: () -> Unit,
) {
    // Theme values are read once and reused for the header, tile and states below.
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    // Padding on the whole Column insets the header, tile, states and sections alike.
    Column(modifier = Modifier.fillMaxWidth().padding(spacing.m)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_attendance),
                contentDescription = null,
                modifier = Modifier.padding(end = spacing.s).size(24.dp),
            )
            Text(
                text = stringResource(R.string.Attendance_WidgetTitle),
                style = typography.title,
                color = colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = seeAllClicked) {
                Text(text = stringResource(R.string.Overview_SeeAll))
            }
        }
        // return@Column leaves only this Column's content lambda, so the header stays and nothing
        // after the spinner is drawn.
        if (viewState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(spacing.m).align(Alignment.CenterHorizontally))
            return@Column
        }
        // The tile comes before the error check, so it is still drawn in the error and empty
        // states.
        if (viewState.isDepartmentSelectorShowing) {
            val department = viewState.currentDepartments
            // Label by selection kind: the 'All' string, the single department's name, or amount
            // formatted into the X-selected string; e.g. amount 3 is passed as that string's
            // format argument.
            val label = when (department.type) {
                AttendanceDepartmentState.ALL_DEPARTMENTS -> stringResource(R.string.All)
                AttendanceDepartmentState.ONE_DEPARTMENT -> department.name
                AttendanceDepartmentState.X_SELECTED_DEPARTMENTS ->
                    stringResource(R.string.Attendance_WidgetDepartmentPickerXSelected, department.amount)
            }
            // With isActionEnabled false the row is still drawn but ignores taps, so the picker
            // cannot be opened from it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = department.isActionEnabled, onClick = onChangeDepartmentClicked)
                    .padding(vertical = spacing.s),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // title is a string resource id, unlike name, which is shown as is.
                Text(text = stringResource(department.title), style = typography.caption, color = colors.textSecondary)
                Text(
                    text = label,
                    style = typography.bodyStrong,
                    color = colors.textPrimary,
                    modifier = Modifier.padding(start = spacing.s).weight(1f),
                )
            }
        }
        // When both flags are set, error wins for picture, text and color; either way the button
        // calls onRefreshData.
        if (viewState.isError || viewState.isEmpty) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(if (viewState.isError) R.drawable.ic_error_generic else R.drawable.periscope),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )
                Text(
                    text = stringResource(
                        if (viewState.isError) R.string.AttendanceWidget_ErrorState_Description
                        else R.string.Attendance_WidgetEmptyStateSubtitle
                    ),
                    style = typography.bodyGeneric,
                    color = if (viewState.isError) colors.error else colors.textSecondary,
                    modifier = Modifier.padding(horizontal = spacing.s).weight(1f),
                )
                IconButton(onClick = onRefreshData) {
                    Icon(painter = painterResource(R.drawable.refresh_arrow), contentDescription = null)
                }
            }
            // Returning here skips attendanceData entirely, so no list shows alongside an error or
            // empty state.
            return@Column
        }
        // Each section has its own visibility flag; a visible section with an empty list still
        // draws, with count 0 and no avatars.
        val lists = viewState.attendanceData
        if (lists.isLateToPunchedInVisible) {
            AttendanceSection(
                title = stringResource(R.string.Attendance_ListViewLateToPunchIn),
                list = lists.lateToPunchedInList,
                invalidateAvatars = viewState.invalidateAvatars,
                onAvatarInvalidated = onAvatarInvalidated,
                onClick = lateToPunchInClicked,
            ) {
                // Offered only when canSend; the button takes its own taps, so pressing it calls
                // messageClicked with an empty body and not the section's onClick.
                if (viewState.canSend) {
                    TextButton(onClick = { messageClicked("") }) {
                        Text(text = stringResource(R.string.Message))
                    }
                }
            }
        }
        // Punched-in has no extra action, so it uses the empty default.
        if (lists.isPunchedInVisible) {
            AttendanceSection(
                title = stringResource(R.string.Attendance_ListViewPunchedIn),
                list = lists.punchedInList,
                invalidateAvatars = viewState.invalidateAvatars,
                onAvatarInvalidated = onAvatarInvalidated,
                onClick = punchedInClicked,
            )
        }
        // Late-to-punch-out follows the same pattern: its own flag, list and click callback, and
        // no action.
        if (lists.isLateToPunchedOutVisible) {
            AttendanceSection(
                title = stringResource(R.string.Attendance_ListViewLateToPunchOut),
                list = lists.lateToPunchedOutList,
                invalidateAvatars = viewState.invalidateAvatars,
                onAvatarInvalidated = onAvatarInvalidated,
                onClick = lateToPunchOutClicked,
            )
        }
    }
}

/** One attendance group: title and count, the first avatars, and an optional action. */
@Composable
private fun AttendanceSection(
    title: String,
    list: AttendanceWidgetEmployeeListViewState,
    invalidateAvatars: Boolean,
    onAvatarInvalidated: () -> Unit,
    onClick: () -> Unit,
    action: @Composable () -> Unit = {},
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    // The whole section, avatars included, is one tap target for onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = spacing.s),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                style = typography.bodyStrong,
                color = colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            // The count is the size of dataList, while the avatars come from avatarLineList; the
            // two lists are read separately.
            Text(text = list.dataList.size.toString(), style = typography.bodyStrong, color = colors.textPrimary)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // take copes with short lists, e.g. two entries draw two avatars and more than five
            // draw five.
            list.avatarLineList.take(MAX_AVATARS).forEach { avatar ->
                Avatar(
                    avatarUrl = avatar.avatarUrl,
                    initials = avatar.initials,
                    size = AvatarSize.SMALL,
                    disableCache = invalidateAvatars,
                    onLoaded = onAvatarInvalidated,
                )
            }
            // The action sits after the avatars in the same row; by default it draws nothing.
            action()
        }
    }
}
