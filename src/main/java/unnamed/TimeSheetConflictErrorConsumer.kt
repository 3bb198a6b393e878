package unnamed

import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetObjectValidate
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment

import io.reactivex.functions.Consumer

/**
 * Error consumer of the department lookup behind a time sheet's conflicts on the week schedule.
 */
class TimeSheetConflictErrorConsumer(
	val target: WeekScheduleFragment,
	val payload: TimeSheetObjectValidate,
	val extra: BaseRxFragment?,
) : Consumer<Any?> {

	override fun accept(error: Any?) {
				// On failure the time sheet is handled as having no conflicts
				payload.setConflicting(ArrayList())
				target.showApproveAlert(payload, extra)
	}
}
