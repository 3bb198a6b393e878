/*
 * Acts on one manual break of the breaks list view model, chosen by the punch clock break id of
 * the view data captured at construction; the argument given to invoke is never read. Mode 0 turns
 * the matching break into a BreakSelected event carrying the shift's suggested approval times, and
 * any other mode deletes the break from the list.
 */
package unnamed

import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import kotlin.Unit
import planday.features.breakeditor.list.view.BreaksListFragment
import planday.features.breakeditor.list.viewmodel.BreaksListViewModel
import planday.features.breakeditor.list.viewmodel.data.ManualBreakViewData
import planday.util.extensions.extensions.toDateOrNull

class BreakActionHandler(private val fragment: BreaksListFragment, private val viewData: ManualBreakViewData, private val mode: Int) : Function1<ManualBreakViewData, Unit> {
    override fun invoke(p1: ManualBreakViewData) =
        when (mode) {
            0 -> {
                fragment.viewModel.run {
                    val data = this.shiftData
                    // If no break has a matching id, which is always the case when the breaks list
                    // is empty, an Event carrying EventResult.ERROR goes to resultEvents() instead
                    // of a selection.
                    val punchClockBreak = this.breaks.firstOrNull {
                        it.breakId == viewData.punchClockBreakId
                    }

                    if (punchClockBreak == null) {
                        resultEvents().k(Event(EventData(EventResult.ERROR, null)))
                    } else {
                        val start =
                            data.suggestedApprovalTimes.start.toDateOrNull()
                        val end =
                            data.suggestedApprovalTimes.end?.toDateOrNull()

                        // A missing suggested end, or one that toDateOrNull cannot parse, leaves
                        // end null and also produces an ERROR Event.
                        if (end != null) {
                            this.breaksChangedEvents.k(
                                BreaksListViewModel
                                    .Events
                                    .BreakSelected(
                                        start,
                                        end,
                                        punchClockBreak,
                                        this
                                    )
                            )
                        } else {
                            resultEvents().k(Event(EventData(EventResult.ERROR, null)))
                        }
                    }
                }
                Unit
            }
            else -> {
                fragment.viewModel.run {
                    // Only the first break with the id is removed before the list is refreshed;
                    // with no match, neither step runs.
                    this.breaks.find { it.breakId == viewData.punchClockBreakId }
                        ?.let { breakItem ->
                            breaks.remove(breakItem)
                            refreshBreaks(breaks)
                        }
                }
                Unit
            }
        }
}
