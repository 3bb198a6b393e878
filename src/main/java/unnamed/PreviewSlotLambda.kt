/*
 * Maps an integer slot index to one fixed piece of Compose UI, so one class instance can be passed
 * wherever a parameterless composable lambda is expected. The class implements the `@Composable ()
 * -> Unit` function type itself, so calling it runs a single `when` over the index given at
 * construction. The index is a read-only property, so every recomposition of a given instance
 * draws the same branch. Branches read theme values through composition locals and load string and
 * drawable resources, so they must run inside a composition that provides those locals. Only the
 * selector and list-item branches hold remembered state, and that state is their callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.LocalTime
import planday.feature.schedule.quickcreate.view.picker.components.EmployeeSelector
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton

// Composable slot content selected by index; any index above 28 renders the back icon.
class PreviewSlotLambda(val slotIndex: Int) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // There is no range check on slotIndex. Negative values fall to the else branch just like
        // values above 28, so an index of -1 also renders the hours-and-pay back icon.
        when(slotIndex) {
            0 -> { // Edit icon
                // A null contentDescription marks the icon as decorative to accessibility
                // services. The tint follows whatever color scheme LocalOrbitColor currently
                // provides.
                Icon(
                    painter = painterResource(id = planday.feature.people.R.drawable.ic_edit),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.iconAccent
                )
            }
            1 -> { // Invite label
                Text(text = stringResource(id = planday.feature.people.R.string.People_EmployeeForm_InviteToPlanday))
            }
            2 -> { // Back icon
                // Slots 2 and 25 render the same drawable with no description and the default
                // tint, so they look identical.
                Icon(
                    painter = painterResource(id = planday.ui.components.R.drawable.back),
                    contentDescription = null
                )
            }
            3 -> { // Search icon
                Icon(
                    painter = painterResource(id = planday.ui.components.R.drawable.orbit_search),
                    contentDescription = null
                )
            }
            4 -> { // Unassigned info text
                // fillMaxWidth(1f) makes the text take the full width its parent offers, so line
                // wrapping happens at that width rather than at the text's natural width.
                Text(
                    text = stringResource(id = planday.ui.components.R.string.Schedule_ShiftEditor_EmployeeSelector_UnassignedInfoText),
                    modifier = Modifier.fillMaxWidth(1f),
                    color = LocalOrbitColor.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalOrbitTypography.current.bodyM
                )
            }
            5 -> { // Requested label
                Text(
                    text = stringResource(id = planday.ui.components.R.string.EmployeePicker_ShiftAssignment_Requested),
                    style = LocalOrbitTypography.current.bodyM
                )
            }
            6 -> { // Request badge
                // The 16dp badge box centers a 12dp icon, which leaves 2dp of badge background on
                // each side. Color.Unspecified keeps the drawable's own colors instead of applying
                // a tint.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(LocalOrbitColor.current.badgeBackground, LocalShapes.current.badge),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = planday.ui.components.R.drawable.orbit_request),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            7 -> { // Employee selector with sample shift times
                EmployeeSelector(
                    onEmployeePick = remember { {} },
                    onCancelClick = remember { {} },
                    onBack = remember { {} },
                    shiftStartTime = LocalTime.parse("10:00"),
                    shiftEndTime = LocalTime.parse("12:00"),
                    selectedEmployee = null,
                    preselectedEmployees = null,
                    availableEmployee = 0L,
                    currentWeekHours = 0L,
                    title = ""
                )
            }
            8 -> { // List item showcase
                Column {
                    // All three rows are built the same way: a single-line item type, an icon
                    // passed as metadata, and a remembered IntArgLambda with its own index (0, 1
                    // or 2) passed as onClick.
                    val type = ListItemType.SingleLineListItem(text = "Vivamus et pellentesque felis. Nunc ")
                    val meta = MetaData.Icon(iconDrawableId = planday.ui.components.R.drawable.heart)
                    // remember keeps one instance per call site across recompositions, so each row
                    // keeps the same onClick reference.
                    val intArgLambda = remember { IntArgLambda(index = 0) }
                    GenericListItem(
                        type = type,
                        metaData = meta,
                        onClick = intArgLambda
                    )
                    val type2 = ListItemType.SingleLineListItem(text = "Lorem ipsum dolor sit amet, consectetur")
                    val meta2 = MetaData.Icon(iconDrawableId = planday.ui.components.R.drawable.search)
                    val intArgLambda2 = remember { IntArgLambda(index = 1) }
                    GenericListItem(
                        type = type2,
                        metaData = meta2,
                        onClick = intArgLambda2
                    )
                    val type3 = ListItemType.SingleLineListItem(text = "Maecenas eget dolor maximus, euismod lacus")
                    val meta3 = MetaData.Icon(iconDrawableId = planday.ui.components.R.drawable.menu_hamburger)
                    // Only the third row passes a leading visual: an avatar with a null URL and
                    // two-letter initials.
                    val slot = SupportingVisual.Avatar(avatarUrl = null, initials = "JB")
                    val intArgLambda3 = remember { IntArgLambda(index = 2) }
                    GenericListItem(
                        type = type3,
                        leadingVisual = slot,
                        metaData = meta3,
                        onClick = intArgLambda3
                    )
                }
            }
            9 -> { // Expansion panel custom content
                Text(text = "Custom content expansion panel")
            }
            10 -> { // Create shift error title
                // Slots 10 and 20 show the same title string.
                Text(text = stringResource(id = planday.feature.schedule.R.string.Schedule_ShiftEditor_CreateShiftError_Title))
            }
            11 -> { // Connection error retry text
                Text(text = stringResource(id = planday.feature.schedule.R.string.MobileCommonTermsInternetConnectionErrorTryAgain))
            }
            12 -> { // Delete shift title
                Text(text = stringResource(id = planday.feature.schedule.R.string.DeleteShift))
            }
            13 -> { // Delete shift confirmation body
                Text(text = stringResource(id = planday.feature.schedule.R.string.DeleteShiftConfirmationBody))
            }
            14 -> { // Close icon
                // Unlike most icons in this class, this one carries a localized content
                // description, so accessibility services announce it.
                Icon(
                    painter = painterResource(id = planday.feature.schedule.R.drawable.close),
                    contentDescription = stringResource(id = planday.feature.schedule.R.string.Close)
                )
            }
            15 -> { // Calendar icon
                Icon(
                    painter = painterResource(id = planday.feature.schedule.R.drawable.calendar_days),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.iconDefault
                )
            }
            16 -> { // Select chevron
                // Slots 16, 17 and 18 render identical chevrons. The AutoMirrored icon flips
                // direction in right-to-left layouts.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(id = planday.feature.schedule.R.string.Select),
                    tint = LocalOrbitColor.current.iconDefault
                )
            }
            17 -> { // Select chevron
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(id = planday.feature.schedule.R.string.Select),
                    tint = LocalOrbitColor.current.iconDefault
                )
            }
            18 -> { // Select chevron
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(id = planday.feature.schedule.R.string.Select),
                    tint = LocalOrbitColor.current.iconDefault
                )
            }
            19 -> { // Chevron without description
                // This is the same chevron as slots 16 to 18, but with a null description, so
                // accessibility services treat it as decorative.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = LocalOrbitColor.current.iconDefault
                )
            }
            20 -> { // Create shift error title
                Text(text = stringResource(id = planday.feature.schedule.R.string.Schedule_ShiftEditor_CreateShiftError_Title))
            }
            21 -> { // Create shift error description
                Text(text = stringResource(id = planday.feature.schedule.R.string.Schedule_ShiftEditor_CreateShiftError_Description))
            }
            22 -> { // Duration text with chevron
                // The Row lays out the text and then the icon. The start padding, taken from the
                // theme's iconGap, separates them and sits on the icon's leading side in either
                // layout direction.
                Row {
                    Text(text = "5 days")
                    Icon(
                        painter = painterResource(id = planday.ui.components.R.drawable.arrow_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.padding(start = LocalSpacing.current.iconGap)
                    )
                }
            }
            23 -> { // "Custom view" text
                Text(text = "Custom view")
            }
            // The empty block emits no UI, so this slot draws nothing.
            24 -> { // Empty slot
            }
            25 -> { // Back icon
                // This is the same drawable as slot 2, from the shared components module.
                Icon(
                    painter = painterResource(id = planday.ui.components.R.drawable.back),
                    contentDescription = null
                )
            }
            26 -> { // Search icon
                Icon(
                    painter = painterResource(id = planday.ui.components.R.drawable.orbit_search),
                    contentDescription = null
                )
            }
            27 -> { // Users icon
                // The icon has no content description and no tint, so it uses the default icon
                // color.
                Icon(
                    painter = painterResource(id = planday.ui.components.R.drawable.users),
                    contentDescription = null
                )
            }
            28 -> { // Earnings title with today's date
                Column {
                    // The title and the "Today" label both come from the hours-and-pay module's
                    // strings, not from the shared components module.
                    val text = stringResource(id = planday.feature.hoursandpay.R.string.Earnings_PageTitle)
                    Text(text = text, style = LocalOrbitTypography.current.headlineM)
                    val today = stringResource(id = planday.feature.hoursandpay.R.string.Today)
                    // LocalDate.now() reads the system clock in the default time zone. It is not
                    // remembered, so every recomposition reads the date again, and a recomposition
                    // after midnight shows the new day.
                    val now = LocalDate.now()
                    // The subtitle is the localized "Today" text, then a comma and a space, then
                    // the current date formatted by formatWithSkeleton with the named skeleton
                    // pattern.
                    val subtitle = "$today, ${now.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH_OMIT_WEEKDAY)}"
                    Text(
                        text = subtitle,
                        color = LocalOrbitColor.current.textSecondary,
                        style = LocalOrbitTypography.current.subtitle
                    )
                }
            }
            else -> { // Back icon
                // Unlike slots 2 and 25, this fallback uses the hours-and-pay module's back
                // drawable and gives it the localized Back description.
                Icon(
                    painter = painterResource(id = planday.feature.hoursandpay.R.drawable.back),
                    contentDescription = stringResource(id = planday.feature.hoursandpay.R.string.Back)
                )
            }
        }
    }
}
