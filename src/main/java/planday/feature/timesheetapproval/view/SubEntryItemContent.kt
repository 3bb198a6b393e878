/*
 * Renders one sub-entry row of the timesheet details lazy list as a shift card. For each index,
 * change flags decide whether the body runs. The body looks up the item, then reuses or creates a
 * click lambda for the sub-entry action and a bound reference to the view model's break-toggle
 * extension. These go to TimesheetDetailsShiftCard with the view state's break-toggle loading
 * fields.
 */
package planday.feature.timesheetapproval.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import planday.feature.timesheetapproval.view.components.TimesheetDetailsShiftCard
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsSubEntryViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState

class SubEntryItemContent(
    val items: List<TimesheetDetailsSubEntryViewState>,
    val viewState: TimesheetDetailsViewState,
    val onEntryClick: (segmentId: String) -> Unit,
    val onEntryEdit: (shiftBlockId: String) -> Unit,
    val onBreakEdit: (breakId: String) -> Unit,
    val onSubEntryAction: (TimesheetDetailsSubEntryViewState) -> Unit,
    val fragment: TimesheetDetailsFragment,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Change flags for the scope and index parameters decide whether the item can be skipped
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.M(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.d(index)) 32 else 16
        }
        // With changed = 0 and both checks choosing 2 and 16, dirty = 18, and 18 and 0x93 = 18 ≠
        // 146, so the second argument is true. It is false only when bits 2, 16 and 128 are set
        // and bit 1 is clear; this code sets bit 128 only through changed.
        if (composer.q(dirty and 1, (dirty and 0x93) != 146)) {
            // items[index] throws for an index outside the list, so the list's item count must
            // equal items.size.
            val item = items[index]
            composer.N(1304017440)
            val shiftBreakToggleLoading = viewState.isBreakRuleToggleLoading
            val togglingBreakId = viewState.togglingBreakId
            val subEntryActionChanged = composer.M(onSubEntryAction) or composer.A(item)
            var onItemAction = composer.y()
            // A new lambda is built and given to composer.r only when the change check is true or
            // composer.y() returned Composer.Empty; otherwise composer.y()'s value is used as is.
            if (subEntryActionChanged || onItemAction === Composer.Empty) {
                onItemAction = { onSubEntryAction(item) }
                composer.r(onItemAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSubEntryClick = onItemAction as () -> Unit
            val viewModel = fragment.viewModel
            val viewModelChanged = composer.A(viewModel)
            var onToggle = composer.y()
            if (viewModelChanged || onToggle === Composer.Empty) {
                // Binding to the view model ties each card's break switch to the extension that
                // rebuilds the timesheet and calls updateTimesheet.
                val reference = viewModel::onBreakRuleEnabledToggled
                composer.r(reference)
                onToggle = reference
            }
            @Suppress("UNCHECKED_CAST")
            val onBreakRuleEnabledToggled = onToggle as (String, String, Boolean) -> Unit
            TimesheetDetailsShiftCard(
                item,
                shiftBreakToggleLoading,
                togglingBreakId,
                onEntryClick,
                onEntryEdit,
                onBreakEdit,
                onSubEntryClick,
                onBreakRuleEnabledToggled,
                composer,
                0,
            )
            composer.H()
        } else {
            composer.F()
        }
    }
}
