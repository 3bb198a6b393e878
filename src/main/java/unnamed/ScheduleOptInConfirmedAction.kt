/*
 * Confirms the schedule opt-in: it tracks the confirmation event, then refreshes the week
 * schedule's current page, opens the FAB menu when the host activity is a PlandayActivity, and
 * flags the schedule repository as loading and visible. invoke always yields Unit, whatever the
 * steps return.
 */
package unnamed

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.ScheduleSettingFragment

import planday.domain.mobile_schedule.usecases.SaveScheduleUpdatedUseCase
import planday.shared.shared.tracking.domain.entity.MobileScheduleViewEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * "Try the new schedule" action of the schedule settings banner (SwitchFunction02's kind 7 in a
 * class of its own).
 */
class ScheduleOptInConfirmedAction(val subject: ScheduleSettingFragment) : Function0<Any?> {
    override fun invoke(): Any? =
        subject.also { fragment ->
            ((fragment.trackActivityUseCase as Lazy<*>).value as TrackActivityEventUseCase).trackEvent(
                MobileScheduleViewEvents.ScheduleSettingsOptInConfirmed
            )
            // The !! throws when no week schedule fragment is set, and by then the event has
            // already been tracked.
            fragment.weekScheduleFragment!!.also {
                it.refreshCurrentPage()
                (it.activity as? PlandayActivity)?.openFabMenu()
                (it.saveUpdatedLazy.value as SaveScheduleUpdatedUseCase).scheduleStateRepository.apply {
                    setScheduleLoading(isLoading = true)
                    setScheduleVisible(isVisible = true)
                }
            }
        }.let { }
}
