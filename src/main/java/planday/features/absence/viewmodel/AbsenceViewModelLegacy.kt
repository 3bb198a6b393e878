/*
 * Holds the state of an absence request flow, namely a calendar setting, the loaded accounts and
 * the picked period, and offers a one-shot event stream. Each Events subtype carries exactly the
 * data its target screen or message needs.
 */
package planday.features.absence.viewmodel

import com.android.planday.calendarpicker.models.SelectTimeResult
import com.android.planday.calendarpicker.view.CalendarSetting
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import planday.features.absence.model.AbsenceAccountsViewData
import planday.features.absence.model.AbsenceModelViewData
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

internal class AbsenceViewModelLegacy(
    val trackActivityEventUseCase: TrackActivityEventUseCase,
) : BaseViewModelLegacy() {

    /**
     * Created once with the view model, so the same setting object lives for the view model's
     * whole life.
     */
    val calendarSetting: CalendarSetting = CalendarSetting()

    /**
     * LiveEvent hands each value to observers once, so a navigation is not replayed after a
     * configuration change.
     */
    val events = LiveEvent<Events>()

    /**
     * Nullable until loaded; GoToSelectAccountFragment needs a non-null value.
     */
    var accountsViewData: AbsenceAccountsViewData? = null

    /**
     * The period picked on the calendar; the review screen is opened with it once an account is
     * chosen. Stays null until a period is confirmed.
     */
    var selectedTime: SelectTimeResult? = null

    sealed class Events {
        data class GoToAbsenceAccountDetails(
            val account: AbsenceModelViewData,
        ) : Events()

        /**
         * Carries the same two values that ReviewRequestViewModel takes as its accountId and
         * selectedTime.
         */
        data class GoToReviewRequestFragment(
            val accountId: Long,
            val selectedTime: SelectTimeResult,
        ) : Events()

        data class GoToCalendarView(
            val setting: CalendarSetting,
        ) : Events()

        data class GoToSelectAccountFragment(
            val accounts: AbsenceAccountsViewData,
        ) : Events()

        object GoToOverviewFragment : Events()

        object DisplaySnackBarMessage : Events()
    }
}
