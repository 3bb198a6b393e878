/*
 * Builds the schedule screen's top bar in Jetpack Compose: a tappable title block that opens a
 * sort-mode dropdown, followed by previous, today and next buttons. ScheduleTopBarTitle picks the
 * label from the view mode, owns the menu's open flag and passes it with the callbacks to
 * ScheduleTopBarTitleContent, which lays out the row. The menu closes itself and then reports the
 * chosen ScheduleSortMode through onSortModeChange. The caller still owns the current sortMode and
 * must pass the new value back. The buttons share the theme's primary colour, a 48dp pill shape
 * and a confirm haptic, and the today button also plays a scale animation on long press.
 */
package planday.feature.schedule.v2.view.components.topbar

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import java.time.LocalDate
import kotlinx.coroutines.launch
import planday.feature.schedule.v2.view.components.calendar.formatMonthName
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.colors.OrbitColor

/**
 * Entry point for the bar: the caller supplies the date, view mode, sort mode and navigation
 * callbacks, and this function keeps only the menu's open flag. modifier styles the Surface, and
 * contentModifier styles the inner row, so padding can sit inside the background.
 */
@Composable
internal fun ScheduleTopBarTitle(
    title: String,
    viewMode: ScheduleViewMode,
    date: LocalDate,
    sortMode: ScheduleSortMode,
    onSortModeChange: (ScheduleSortMode) -> Unit,
    onPreviousClick: () -> Unit,
    onTodayClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
) {
    // Remembered here so the menu stays open across recompositions but closes if the bar leaves
    // composition. It is passed down as the MutableState itself so the content can both read and
    // write it.
    val expanded = remember { mutableStateOf(false) }
    // The when is exhaustive over the view modes, so adding a mode forces a new branch. THREE_DAY
    // shows a fixed string, and SEVEN_DAY shows the month of date; for example, a date in March
    // sends monthValue 3 to formatMonthName with the primary locale.
    val monthName = when (viewMode) {
        ScheduleViewMode.THREE_DAY -> stringResource(R.string.Schedule)
        ScheduleViewMode.SEVEN_DAY -> formatMonthName(date.monthValue, LocalConfiguration.current.locales[0])
    }

    val colors: OrbitColor = LocalOrbitColor.current

    // contentColor lets children without an explicit colour inherit textPrimary.
    Surface(
        modifier = modifier,
        color = colors.background,
        contentColor = colors.textPrimary,
        shape = RectangleShape,
    ) {
        ScheduleTopBarTitleContent(
            modifier = contentModifier,
            onPreviousClick = onPreviousClick,
            onTodayClick = onTodayClick,
            onNextClick = onNextClick,
            sortMode = sortMode,
            onSortModeChange = onSortModeChange,
            expanded = expanded,
            label = monthName.toString(),
            title = title,
        )
    }
}

/**
 * Shows one radio item per ScheduleSortMode. The checked item is taken from sortMode, not stored
 * here, so it moves only when the caller passes a new value.
 */
@Composable
internal fun ScheduleViewMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    sortMode: ScheduleSortMode,
    onViewChange: (ScheduleSortMode) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier.widthIn(min = 232.dp),
        shape = RoundedCornerShape(12.dp),
        containerColor = LocalOrbitColor.current.surface,
        tonalElevation = 4.dp,
    ) {
        // entries follows enum declaration order, so a new sort mode appears here automatically
        // but also needs a branch in sortModeLabel. The radio's onClick is null, so the tap is
        // handled by the whole item row.
        ScheduleSortMode.entries.forEach { option ->
            DropdownMenuItem(
                text = { Text(sortModeLabel(option)) },
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.Confirm)
                    onViewChange(option)
                },
                leadingIcon = {
                    RadioButton(selected = option == sortMode, onClick = null)
                },
            )
        }
    }
}

/**
 * Circular calendar button. A tap gives a haptic and calls onClick at once. A long press starts
 * the scale animation in a coroutine and calls onLongClick straight away without waiting for it.
 */
@Composable
internal fun ScheduleCalendarNavButton(
    contentDescription: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val haptic = LocalHapticFeedback.current
    // The scope is tied to this composition, so a running press animation is cancelled when the
    // button leaves the screen.
    val scope = rememberCoroutineScope()
    // Starts at 1f, the normal size. It is read inside graphicsLayer, so changes in scale only
    // redraw the layer and do not recompose.
    val scale = remember { Animatable(1f) }
    val colors: OrbitColor = LocalOrbitColor.current

    // clip comes before background, so the rectangle background is cut to the circle.
    // RoundedCornerShape(50) means 50 percent corners, which turns the 48dp square into a circle.
    Box(
        modifier = modifier
            .size(48.dp)
            // Press animation scales the whole button
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
            }
            .clip(RoundedCornerShape(50))
            .background(
                color = colors.primary,
                shape = RectangleShape,
            )
            .pointerInput(onClick, onLongClick) {
                // Keyed on both callbacks, so the gesture detector restarts with the new lambdas
                // when either changes. Without the keys, it would keep calling the ones captured
                // first.
                detectTapGestures(
                    onLongPress = {
                        scope.launch { navPressFeedback(scale, haptic) }
                        onLongClick()
                    },
                    onTap = {
                        haptic.performHapticFeedback(HapticFeedbackType.Confirm)
                        onClick()
                    },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.calendar_days),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = colors.onPrimary,
        )
    }
}

/**
 * animateTo suspends, so the steps run in order: shrink to 0.85 over 90ms, then spring back to 1
 * with a bouncy, low-stiffness overshoot. The haptic fires only once the spring settles. A new
 * animation on the same Animatable cancels this one, and that skips its haptic.
 */
private suspend fun navPressFeedback(scale: Animatable<Float, *>, haptic: HapticFeedback) {
    scale.animateTo(0.85f, tween(durationMillis = 90))
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow,
        ),
    )
    haptic.performHapticFeedback(HapticFeedbackType.Confirm)
}

/**
 * Same circular primary look as the calendar button, but it uses plain clickable with no long
 * press or animation. The haptic fires before onClick.
 */
@Composable
internal fun ScheduleIconButton(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val haptic = LocalHapticFeedback.current

    val colors: OrbitColor = LocalOrbitColor.current

    Box(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(50))
            .background(
                color = colors.primary,
                shape = RectangleShape,
            )
            .clickable {
                haptic.performHapticFeedback(HapticFeedbackType.Confirm)
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {

        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = colors.onPrimary,
        )
    }
}

/**
 * Pill-shaped text button with a minimum height of 48dp and a width that follows the text. Padding
 * comes after clickable, so the padded area is part of the touch target.
 */
@Composable
internal fun ScheduleTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors: OrbitColor = LocalOrbitColor.current

    val haptic = LocalHapticFeedback.current
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(50))
            .background(colors.primary, shape = RectangleShape)
            .clickable {
                haptic.performHapticFeedback(HapticFeedbackType.Confirm)
                onClick()
            }
            .padding(
                horizontal = LocalSpacing.current.medium,
                vertical = LocalSpacing.current.small,
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Limited to one line with an ellipsis, so long text cannot make the pill taller.
        Text(
            text,
            color = colors.onPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalOrbitTypography.current.buttonM
        )
    }
}

/**
 * Composable because stringResource needs composition. The when is exhaustive, so a new sort mode
 * will not compile until it has a label.
 */
@Composable
internal fun sortModeLabel(mode: ScheduleSortMode): String = when (mode) {
    ScheduleSortMode.EMPLOYEES -> stringResource(R.string.ScheduleTopBar_ViewMenu_Employees)
    ScheduleSortMode.GROUPS -> stringResource(R.string.ScheduleTopBar_ViewMenu_Groups)
    ScheduleSortMode.POSITIONS -> stringResource(R.string.ScheduleTopBar_ViewMenu_Positions)
}

/**
 * The bar's row: the month label and title (a tap opens the sort-mode menu), then the previous,
 * today and next buttons. Picking a sort mode closes the menu.
 */
@Composable
private fun ScheduleTopBarTitleContent(
    modifier: Modifier,
    onPreviousClick: () -> Unit,
    onTodayClick: () -> Unit,
    onNextClick: () -> Unit,
    sortMode: ScheduleSortMode,
    onSortModeChange: (ScheduleSortMode) -> Unit,
    expanded: MutableState<Boolean>,
    label: String,
    title: String,
) {
    val colors: OrbitColor = LocalOrbitColor.current
    // The three fixed 48dp buttons keep their size. The weighted column takes the remaining width,
    // so a long label is cut with an ellipsis instead of pushing the buttons off screen.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A tap anywhere on the label or title opens the menu.
        Column(modifier = Modifier.weight(1f).clickable { expanded.value = true }) {
            Text(
                label,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalOrbitTypography.current.titleM,
            )
            Text(
                title,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalOrbitTypography.current.bodyS,
            )
            // Placed inside the column so the dropdown is anchored below the title block. Choosing
            // an option clears the open flag before calling onSortModeChange.
            ScheduleViewMenu(
                expanded = expanded.value,
                onDismiss = { expanded.value = false },
                sortMode = sortMode,
                onViewChange = { mode ->
                    expanded.value = false
                    onSortModeChange(mode)
                },
            )
        }
        ScheduleIconButton(
            iconRes = R.drawable.arrow_chevron_left,
            contentDescription = stringResource(R.string.Previous),
            onClick = onPreviousClick,
        )
        // Tap and long press both go to onTodayClick. Only the long press adds the
        // shrink-and-bounce animation, and its haptic comes after the animation instead of at
        // once.
        ScheduleCalendarNavButton(
            contentDescription = stringResource(R.string.Today),
            onClick = onTodayClick,
            onLongClick = onTodayClick,
        )
        ScheduleIconButton(
            iconRes = R.drawable.arrow_chevron_right,
            contentDescription = stringResource(R.string.Next),
            onClick = onNextClick,
        )
    }
}
