/*
 * Renders one radio-button row of a choice about overlapping shifts, picking the row's label and
 * selected flag by caseIdx. Every row gets the same top padding from LocalSpacing and calls the
 * same onClick. The caller therefore tells options apart by the caseIdx it passed.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvofen.absencerequests.R
import planday.features.absencerequests.viewmodel.viewstate.BottomSheetViewState
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.RadioButtonListItem
import planday.ui.components.theming.LocalSpacing

/**
 * Row 0 and the fallback row read changeShiftTypes with opposite signs, and rows 1 and 2 do the
 * same with createUnassignedCopies, so exactly one row in each pair shows as selected. Example:
 * changeShiftTypes true and createUnassignedCopies false select rows 0 and 1. Any index outside 0
 * to 2, negative ones included, renders the delete row.
 */
@Composable
fun LazyItemScope.OverlappingShiftsOptions(
    state: BottomSheetViewState,
    onClick: () -> Unit,
    caseIdx: Int,
) = when (caseIdx) {
    0 -> RadioButtonListItem(
        modifier = Modifier.padding(top = LocalSpacing.current.listItemSpacing),
        listItem = ListItemType.SingleLineListItem(
            stringResource(R.string.ApproveTimeOff_Approve_OverlappingShifts_ChangeTypes)
        ),
        selected = state.changeShiftTypes,
        onClick = { onClick() }
    )
    1 -> RadioButtonListItem(
        modifier = Modifier.padding(top = LocalSpacing.current.listItemSpacing),
        listItem = ListItemType.SingleLineListItem(
            stringResource(R.string.ApproveTimeOff_Approve_OverlappingShifts_DoNotCreateCopies)
        ),
        selected = !state.createUnassignedCopies,
        onClick = { onClick() }
    )
    2 -> RadioButtonListItem(
        modifier = Modifier.padding(top = LocalSpacing.current.listItemSpacing),
        listItem = ListItemType.SingleLineListItem(
            stringResource(R.string.ApproveTimeOff_Approve_OverlappingShifts_CreateUnassignedCopies)
        ),
        selected = state.createUnassignedCopies,
        onClick = { onClick() }
    )
    else -> RadioButtonListItem(
        modifier = Modifier.padding(top = LocalSpacing.current.listItemSpacing),
        listItem = ListItemType.SingleLineListItem(
            stringResource(R.string.ApproveTimeOff_Approve_OverlappingShifts_DeleteShifts)
        ),
        selected = !state.changeShiftTypes,
        onClick = { onClick() }
    )
}
