/*
 * Builds four composable lambdas, each wired to the same pair of callbacks, and returns them as a
 * positional List<Any>. Because the element type is Any, a caller must pick a slot by index and
 * cast it to the matching lambda type before invoking it: (PaddingValues) -> Unit for the first
 * two slots and (ColumnScope) -> Unit for the last two. Both permission screens share one layout.
 * It is a centred column with a top gap, an illustration, a title, a description, a filled button
 * bound to primaryAction and a text button bound to secondaryAction. The drawer slot hands both
 * callbacks to ScheduleSettingsViewDrawer.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import planday.feature.overview.R as OverviewR
import planday.feature.schedule.view.components.ScheduleSettingsViewDrawer
import planday.ui.components.R as ComponentsR
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import java.util.Locale

// Content slots in order: location prompt, notification prompt, message type sheet, schedule drawer.
internal fun permissionPromptContent(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) = listOf<Any>(
    @Composable { padding: PaddingValues ->
        LocationPermissionContent(
            consumedPadding = padding,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
    },
    @Composable { padding: PaddingValues ->
        NotificationPermissionContent(
            consumedPadding = padding,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
    },
    @Composable { columnScope: ColumnScope ->
        MessageTypeSheetContent(
            columnScope = columnScope,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
    },
    @Composable { columnScope: ColumnScope ->
        ScheduleDrawerContent(
            columnScope = columnScope,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
    }
)

/**
 * Location prompt. Its "Later" text button runs secondaryAction, and its allow button runs
 * primaryAction.
 */
@Composable
private fun LocationPermissionContent(
    consumedPadding: PaddingValues,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // Spacing and typography come from theme composition locals, so values change with whatever
    // theme encloses this call.
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current

    // Modifier order matters here. The caller's consumed padding is applied first, then
    // spacing.large is added on the left and right. fillMaxSize then fills only the area left
    // after both insets.
    Column(
        modifier = Modifier
            .padding(consumedPadding)
            .padding(horizontal = spacing.large)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding of 56.dp on an empty Spacer applies to all four sides. In this column it
        // reserves 112.dp of vertical space (56 top + 56 bottom) above the illustration.
        Spacer(Modifier.padding(56.dp))
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it and rely on the title text.
        Image(
            painter = painterResource(ComponentsR.drawable.misc_location_permission),
            modifier = Modifier.padding(bottom = spacing.xSmall),
            contentDescription = null,
        )

        Text(
            modifier = Modifier.padding(bottom = spacing.xSmall),
            text = stringResource(ComponentsR.string.InitialPermissionPrompt_LocationAccess_Title),
            style = typography.headlineStrong,
            textAlign = TextAlign.Center,
        )

        // The larger bottom padding (spacing.large rather than xSmall) separates the text block
        // from the buttons below.
        Text(
            modifier = Modifier.padding(bottom = spacing.large),
            text = stringResource(ComponentsR.string.InitialPermissionPrompt_LocationAccess_Description),
            style = typography.bodyGeneric,
            textAlign = TextAlign.Center,
        )

        // The filled button is the primary choice and invokes primaryAction directly when clicked.
        LabeledButton(
            text = stringResource(ComponentsR.string.InitialPermissionPrompt_LocationAccess_AllowButtonLabel),
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
            type = LabeledButtonType.ContainedButton(null),
            onClick = primaryAction
        )
        // Only bottom padding is set on this Spacer, which yields a spacing.xSmall gap between the
        // two stacked buttons.
        Spacer(modifier = Modifier.padding(bottom = spacing.xSmall))
        LabeledButton(
            text = stringResource(ComponentsR.string.InitialPermissionPrompt_LocationAccess_LaterButtonLabel),
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
            type = LabeledButtonType.TextButton(false),
            onClick = secondaryAction
        )
    }
}

/**
 * Same structure as the location prompt, differing only in the drawable and string resources. Its
 * secondary button uses the Deny label.
 */
@Composable
private fun NotificationPermissionContent(
    consumedPadding: PaddingValues,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current

    Column(
        modifier = Modifier
            .padding(consumedPadding)
            .padding(horizontal = spacing.large)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reserves the same 112.dp top gap as the location prompt, so both prompts line up when
        // swapped.
        Spacer(Modifier.padding(56.dp))
        Image(
            painter = painterResource(ComponentsR.drawable.misc_notification_permission),
            modifier = Modifier.padding(bottom = spacing.xSmall),
            contentDescription = null,
        )

        Text(
            modifier = Modifier.padding(bottom = spacing.xSmall),
            text = stringResource(ComponentsR.string.InitialPermissionPrompt_NotificationAccess_Title),
            style = typography.headlineStrong,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier.padding(bottom = spacing.large),
            text = stringResource(ComponentsR.string.InitialPermissionPrompt_NotificationAccess_Description),
            style = typography.bodyGeneric,
            textAlign = TextAlign.Center,
        )

        LabeledButton(
            text = stringResource(ComponentsR.string.InitialPermissionPrompt_NotificationAccess_AllowButtonLabel),
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
            type = LabeledButtonType.ContainedButton(null),
            onClick = primaryAction
        )
        Spacer(modifier = Modifier.padding(bottom = spacing.xSmall))
        // The deny button calls secondaryAction. This screen does not itself request or record any
        // permission.
        LabeledButton(
            text = stringResource(ComponentsR.string.InitialPermissionPrompt_NotificationAccess_DenyButtonLabel),
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
            type = LabeledButtonType.TextButton(false),
            onClick = secondaryAction
        )
    }
}

/**
 * Drawer slot. It adds no layout of its own and only forwards both callbacks.
 */
@Composable
private fun ScheduleDrawerContent(
    columnScope: ColumnScope,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // run makes columnScope the implicit receiver, so ScheduleSettingsViewDrawer is called inside
    // the ColumnScope supplied by whoever invokes this slot.
    columnScope.run {
        ScheduleSettingsViewDrawer(
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
    }
}
