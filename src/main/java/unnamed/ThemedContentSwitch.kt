/*
 * Wraps a fixed catalogue of small composable fragments (texts and icons) behind an integer key,
 * so an instance can go anywhere a @Composable () -> Unit slot is expected. invoke picks one
 * branch by id and draws it with string and drawable resources from several modules, styled
 * through the theme composition locals for typography, colours and spacing. Because of this, it
 * has to be invoked inside a composition that provides those locals. Some ids emit nothing at all,
 * and any id outside the listed cases falls back to an undescribed back-arrow icon.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * id is the only input and nothing is remembered, so a given instance draws the same branch on
 * every recomposition; only locale and theme values can change its output.
 */
class ThemedContentSwitch(val id: Int) : @Composable () -> Unit {
@Composable
override fun invoke() {
    when (id) {
        0 -> Text(
            text = stringResource(com.dorvofen.absencerequests.R.string.ApproveTimeOff_Approve_OverlappingShifts_Title),
            style = LocalTypographySpecification.current.title,
        )
        // Icons.Default is an alias of Icons.Filled, so ids 1 and 19 draw identical close icons.
        // Both have a null description and are therefore skipped by accessibility services.
        1 -> Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = LocalOrbitColor.current.contentPrimary,
        )
        2 -> Text(text = stringResource(id = com.dorvofen.ui.base.R.string.AbsenceDeletePendingRequestHeader))
        3 -> Text(
            text = stringResource(id = com.dorvofen.ui.base.R.string.FileOpenError),
            style = LocalTypographySpecification.current.title,
        )
        4 -> Text(
            text = stringResource(id = com.dorvofen.ui.base.R.string.MissingAppToOpenFileError),
            style = LocalTypographySpecification.current.bodyGeneric,
        )
        // A hard-coded literal rather than a string resource, so it is not translated; ids 7 to 9
        // below do the same.
        5 -> Text(
            text = "Secondary bar container",
        )
        // These ids emit no UI node, so the slot they fill stays empty and takes no space.
        6,
        15,
        16,
        17,
        18,
        25,
        27,
        -> Unit // empty content
        7,
        8,
        9,
        -> Text(
            text = "Expanded element",
        )
        10 -> Text(
            text = stringResource(id = planday.feature.schedule.R.string.CommonTerms_Breaks),
            style = LocalOrbitTypography.current.headlineM,
        )
        // Ids 11, 26, 28 and the fallback all draw back arrows but differ. 11 uses the schedule
        // module's drawable with a spoken description. 26 uses the components module's drawable
        // with no description. 28 uses an auto-mirrored vector that flips in right-to-left layouts
        // and has a description.
        11 -> Icon(
            painter = painterResource(id = planday.feature.schedule.R.drawable.back),
            contentDescription = stringResource(id = planday.feature.schedule.R.string.Back),
            tint = LocalOrbitColor.current.textSecondary,
        )
        12 -> Icon(
            painter = painterResource(id = planday.feature.schedule.R.drawable.check),
            contentDescription = stringResource(id = planday.feature.schedule.R.string.Done),
            tint = LocalOrbitColor.current.textSecondary,
        )
        13 -> Text(
            text = stringResource(id = planday.feature.schedule.R.string.FullShift_Breaks_BreakRule),
            style = LocalOrbitTypography.current.bodyXS,
        )
        14 -> Text(
            text = stringResource(id = planday.feature.schedule.R.string.FullShift_Breaks_ForecastedBreakRule),
            style = LocalOrbitTypography.current.bodyXS,
        )
        19 -> Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = LocalOrbitColor.current.contentPrimary,
        )
        // Ids 20 and 22 are bodyXS status texts, told apart by colour: success for 20, warning for
        // 22.
        20 -> Text(
            text = stringResource(id = planday.feature.schedule.R.string.Schedule_ShiftEditor_IsSalaryLocked),
            color = LocalOrbitColor.current.success,
            style = LocalOrbitTypography.current.bodyXS,
        )
        // The size is fixed at 20.dp instead of the icon's default size, and the success tint
        // pairs it with the id 20 text.
        21 -> Icon(
            painter = painterResource(id = planday.feature.schedule.R.drawable.circle_check),
            modifier = Modifier.size(20.dp),
            tint = LocalOrbitColor.current.success,
            contentDescription = null,
        )
        22 -> Text(
            text = stringResource(id = planday.feature.schedule.R.string.DraftModeThisShiftIsADraft),
            color = LocalOrbitColor.current.warning,
            style = LocalOrbitTypography.current.bodyXS,
        )
        // The second positional padding argument is the vertical one, so the text gets small
        // spacing left and right and extraSmall above and below.
        23 -> Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = planday.feature.schedule.R.string.MobileDocumentDownloadOpen),
                modifier = Modifier.padding(
                    horizontal = LocalSpacing.current.small,
                    LocalSpacing.current.extraSmall,
                ),
                color = LocalOrbitColor.current.onPrimary,
                style = LocalOrbitTypography.current.buttonM,
            )
        }
        24 -> Icon(
            painter = painterResource(id = com.dorvofen.ui.base.R.drawable.ic_trailing_error),
            contentDescription = null,
            tint = LocalOrbitColor.current.error,
        )
        26,
        -> Icon(
            painter = painterResource(id = planday.ui.components.R.drawable.back),
            contentDescription = null,
            tint = LocalOrbitColor.current.textSecondary,
        )
        // Any other id, for example 29 or -1, reaches the else branch. It draws the same
        // auto-mirrored arrow as id 28, but with no description and a contentPrimary tint instead
        // of textSecondary.
        28 -> Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(planday.ui.components.R.string.Back),
            tint = LocalOrbitColor.current.textSecondary,
        )
        else -> Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = LocalOrbitColor.current.contentPrimary,
        )
    }
}
}
