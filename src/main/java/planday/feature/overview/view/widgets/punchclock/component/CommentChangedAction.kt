/*
 * Stores each edited comment text in the view model state as the comment field, replacing whatever
 * value was there before.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class CommentChangedAction(private val receiver: PunchClockExtraShiftViewModel) :
    (String) -> Unit {
    override fun invoke(comment: String) {
        receiver.updateState { copy(comment = comment) }
    }
}
