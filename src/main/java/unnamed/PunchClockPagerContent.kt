/*
 * Draws one page of the punch clock pager from a PunchClockWidgetViewState and the PagerState that
 * supplies the page count. A shift page shows the optional map and a shift card whose values
 * depend on whether the shift is punched in. Below the card it shows either a shift-ended info
 * tile or the alert state view with a start-shift button. The extra page shows the optional map,
 * an explanatory text and an outlined start-new-shift button. The five lambdas are only passed on
 * to buttons and to the alert view.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import planday.feature.overview.view.widgets.punchclock.component.PunchClockAlertStateView
import planday.feature.overview.view.widgets.punchclock.component.PunchClockMapView
import planday.feature.overview.view.widgets.punchclock.component.PunchClockShiftCard
import planday.feature.overview.view.widgets.punchclock.component.PunchClockShiftCardType
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewState
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.InfoTile
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import java.util.Locale

/**
 * Page content of the punch clock pager: one page per shift, plus a last page for starting
 * an extra shift when the view state asks for it.
 */
class PunchClockPagerContent(
    @JvmField val viewState: PunchClockWidgetViewState,
    @JvmField val pagerState: PagerState,
    @JvmField val onStartNewShift: () -> Unit,
    @JvmField val alertPrimaryAction: () -> Unit,
    @JvmField val alertSecondaryAction: () -> Unit,
    @JvmField val alertTertiaryAction: () -> Unit,
    @JvmField val onAlertContentAction: () -> Unit
) : @Composable (Int) -> Unit
{
    /**
     * page is the pager's page index.
     */
    @Composable
    override fun invoke(page: Int)
    {
        val state = viewState
        val hasExtraShift = state.showOffSchedulePunchIn
        val mapState = state.mapViewState
        val modifier = Modifier
        val horizontalAlignment = Alignment.CenterHorizontally
        // Spacing, shapes and typography come from composition locals, so they follow the Orbit
        // theme that surrounds this pager.
        val spacing = LocalSpacing.current
        // With an extra shift, the page at pagerState.pageCount - 1 shows the start-new-shift content.
        // Every other page reads a shift.
        if (hasExtraShift && page == pagerState.pageCount - 1)
        {
            // Fills the page width and centres the map, text and button horizontally, with 14 dp
            // added below the content.
            Column(
                modifier = modifier.padding(bottom = 14.dp).fillMaxWidth(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = horizontalAlignment,
            ) {
                // The map's presence only adds the map above the text.
                if (mapState.showMap)
                {
                    // The map appears on both kinds of page whenever mapState.showMap is true.
                    PunchClockMapView(mapState)
                }
                // Limited to two lines, so a longer text is cut off after the second line.
                Text(
                    text = stringResource(planday.feature.overview.R.string.WorkingExtraShiftToday),
                    modifier = modifier.padding(horizontal = spacing.m, vertical = spacing.m),
                    color = colorResource(planday.feature.overview.R.color.grey_50),
                    maxLines = 2,
                    style = LocalTypographySpecification.current.bodyGeneric,
                )
                // The label is uppercased with Locale.ROOT, so the result does not depend on the
                // device locale, which matters for letters such as the Turkish dotted i.
                LabeledButton(
                    modifier = modifier.padding(horizontal = spacing.m),
                    label = stringResource(planday.feature.overview.R.string.PunchClock_StartNewShift)
                        .uppercase(Locale.ROOT),
                    labeledButtonType = LabeledButtonType.OutlinedButton(false),
                    onButtonClick = onStartNewShift,
                    width = OrbitButtonWidth.FILL_MAX_WIDTH,
                )
            }
        }
        else
        {
            // The page number indexes shifts directly. For example, when hasExtraShift is true and
            // pageCount is 3, page 2 takes the branch above while pages 0 and 1 read shifts[0] and
            // shifts[1].
            val shiftState = state.shifts[page]
            Column(
                modifier = modifier.fillMaxWidth(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = horizontalAlignment,
            ) {
                if (mapState.showMap)
                {
                    PunchClockMapView(mapState)
                }
                val isPunchedIn = shiftState.isPunchedIn
                val shiftHasEnded = shiftState.shiftHasEnded
                // A punched-in shift shows punchClockTime first and shiftTime second. Otherwise
                // shiftTime leads and the third value is left out. The card type depends only on
                // shiftHasEnded.
                if (isPunchedIn)
                {
                    PunchClockShiftCard(shiftState.punchClockTime, shiftState.shiftTime,
                            shiftState.functionString,
                            if (shiftHasEnded) PunchClockShiftCardType.ShiftEnded.instance else PunchClockShiftCardType.PunchIn)
                }
                else
                {
                    PunchClockShiftCard(shiftState.shiftTime, shiftState.functionString,
                            cardType = if (shiftHasEnded) PunchClockShiftCardType.ShiftEnded.instance else PunchClockShiftCardType.PunchIn)
                }
                // The box is at least 48 dp tall and centres its content, so the info tile and the
                // alert view share the same minimum height.
                Box(
                    modifier = modifier
                        .heightIn(min = 48.dp)
                        .padding(start = spacing.m, end = spacing.m, bottom = spacing.s),
                    contentAlignment = Alignment.Center,
                ) {
                    // An ended shift shows a success tile and hides the alert view and its
                    // buttons, whatever alertState holds.
                    if (shiftHasEnded)
                    {
                        // The padding is applied before the clip, so the medium corner radius
                        // rounds the tile inside the padding rather than the padded area.
                        InfoTile(
                            modifier = modifier.padding(bottom = 14.dp).clip(LocalShapes.current.cornerRadiusM),
                            icon = SupportingVisual.Icon(planday.feature.overview.R.drawable.punch_clock_check, null),
                            type = InfoTileType.SUCCESS,
                            content = AnnotatedString(stringResource(planday.feature.overview.R.string.PunchclockWidget_ShiftEnded)),
                        )
                    }
                    else
                    {
                        // With access granted the alert view shows the start-shift button, which
                        // calls onAlertContentAction.
                        PunchClockAlertStateView(state.alertState, alertPrimaryAction, alertSecondaryAction,
                                alertTertiaryAction) {
                            // loading follows state.isLoading, so the button shows its loading
                            // state whenever the view state reports loading.
                            LabeledButton(
                                label = stringResource(planday.feature.overview.R.string.PunchclockWidget_StartShift)
                                    .uppercase(Locale.ROOT),
                                labeledButtonType = LabeledButtonType.ContainedButton(),
                                onButtonClick = onAlertContentAction,
                                loading = state.isLoading,
                                width = OrbitButtonWidth.FILL_MAX_WIDTH,
                            )
                        }
                    }
                }
            }
        }
    }
}
