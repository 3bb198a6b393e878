/*
 * Draws one row of a schedule grid. An 80 dp header cell on the left shows whose shifts the row
 * holds, and one column follows for each header day, with that day's shift blocks stacked inside
 * it. The busiest day sets the row height so all day columns line up. The width of each day column
 * comes from the screen width left over after the header cell. Block clicks go straight to the
 * caller's onShiftClicked.
 */
package planday.feature.schedule.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.R
import planday.feature.schedule.viewmodel.viewstate.DayInShiftsRowViewState
import planday.feature.schedule.viewmodel.viewstate.ShiftBlockViewState
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowType
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Every date in daysInHeader gets a column, even when daysWithShifts has no entry for it, so the
 * grid always has one column per header day.
 */
@Composable
fun ShiftsRow(viewState: ShiftsRowViewState, onShiftClicked: (ShiftBlockViewState, ScheduleShiftBlockStatus) -> Unit) {
    val shiftsRowType = viewState.shiftsRowType
    val daysWithShifts = viewState.daysWithShifts
    val daysInHeader = viewState.daysInHeader

    val shiftHeight = 66

    // Takes the largest shift count of any day, and falls back to 0 when daysWithShifts is empty.
    val maxAmountOfItemsPerDay = daysWithShifts.maxByOrNull { it.shifts.size }?.shifts?.size ?: 0
    // The height is the count times 66 dp, with one shift height as the floor: 3 shifts give 198
    // dp, and 0 or 1 shift gives 66 dp.
    val maxDayHeight = maxOf((maxAmountOfItemsPerDay * shiftHeight).dp, shiftHeight.dp)

    // An employee row with at most one shift per day is compact. Its header content is centred
    // vertically and uses 2 dp vertical padding instead of the theme's s spacing.
    val singleEmployee = shiftsRowType is ShiftsRowType.EmployeesShifts && maxAmountOfItemsPerDay <= 1
    val shiftRowPadding = if (singleEmployee) 2.dp else LocalSpacing.current.s

    Row(
        modifier = Modifier.fillMaxWidth().height(maxDayHeight)
    ) {
        Box(
            modifier = Modifier.width(80.dp).fillMaxHeight()
                .padding(horizontal = LocalSpacing.current.xxs, vertical = shiftRowPadding),
            contentAlignment = if (singleEmployee) {
                Alignment.Center
            } else Alignment.TopCenter
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                when (shiftsRowType) {
                    is ShiftsRowType.EmployeesShifts -> {
                        Avatar(
                            avatarUrl = shiftsRowType.avatarUrl,
                            initials = shiftsRowType.employeeInitials,
                            size = AvatarSize.SMALL
                        )
                        Text(
                            modifier = Modifier.padding(start = LocalSpacing.current.xxs, top = 2.dp),
                            text = shiftsRowType.employeeName,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            style = LocalTypographySpecification.current.caption2
                        )
                    }
                    is ShiftsRowType.YourShifts -> {
                        Icon(
                            painterResource(R.drawable.calendar_account),
                            null,
                            tint = LocalOrbitColor.current.primary
                        )
                        Text(
                            modifier = Modifier.padding(top = 2.dp),
                            text = stringResource(R.string.YourShifts),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            style = LocalTypographySpecification.current.caption2
                        )
                    }
                    is ShiftsRowType.OpenShifts -> {
                        Icon(
                            painterResource(R.drawable.calendar_question),
                            null,
                            tint = LocalOrbitColor.current.secondary
                        )
                        Text(
                            modifier = Modifier.padding(top = 2.dp),
                            text = stringResource(R.string.OpenShiftTitle),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            style = LocalTypographySpecification.current.caption2
                        )
                    }
                }
            }
        }

        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
        // This must match the 80 dp width of the header Box above; if it does not, the day columns
        // are sized for a different header width than the one drawn.
        val headerColumnWidth = 80f
        val availableScreenWidth = screenWidth - headerColumnWidth
        // For example, a 400 dp screen with 7 header days gives (400 − 80) / 7 ≈ 45.7 dp per day.
        val totalWidth = availableScreenWidth / daysInHeader.size

        val dividerThickness = 1f
        val horizontalPadding = 2f

        // Takes off the 1 dp divider and the 2 dp start padding that each divider after the first
        // gets, so a 45.7 dp slot leaves about 42.7 dp for blocks.
        val shiftBlockWidth = totalWidth - dividerThickness - horizontalPadding

        // Each day draws its divider and then its content. The first divider has no start padding,
        // so it sits flush against the header cell.
        daysInHeader.forEachIndexed { index, date ->
            Divider(
                modifier = Modifier.padding(start = if (index == 0) 0.dp else 2.dp).width(1.dp).fillMaxHeight(),
                color = LocalOrbitColor.current.divider
            )

            // Days are matched by date equality, and if several entries share a date, only the
            // first one found is shown.
            val day = daysWithShifts.find { it.date == date }
            if (day?.shifts?.isNotEmpty() == true) {
                Column {
                    // The blocks stack from the top with 2 dp below each one, and the row height
                    // set from 66 dp per shift leaves room for the busiest day's stack.
                    day.shifts.forEach { shift ->
                        ShiftBlock(
                            shiftBlockWidth.dp,
                            modifier = Modifier.padding(bottom = 2.dp),
                            shiftBlockViewState = shift,
                            onClickShiftBlock = onShiftClicked
                        )
                    }
                }
            } else {
                // A day with no shifts still takes up the block width, so the columns after it
                // keep their positions.
                Box(modifier = Modifier.width(shiftBlockWidth.dp))
            }
        }
    }
}
