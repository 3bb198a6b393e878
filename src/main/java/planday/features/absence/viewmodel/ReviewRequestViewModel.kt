/*
 * Loads an absence request draft for one account and a picked period, shows it through
 * requestData, then submits it with the typed comment. fetchData formats both dates, calls the
 * draft use case on viewModelScope and stores the draft. It then publishes view data, or on
 * failure reads the error body to choose between a negative-balance event and a generic fetch
 * error. onSendRequestClicked needs a loaded draft and silently does nothing without one; it
 * rebuilds the input from that draft and then navigates according to returnToOverview.
 */
package planday.features.absence.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.biz.utils.EnumTypeAdapter
import com.dorvofen.biz.utils.getErrorBodyString
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import kotlinx.coroutines.launch
import planday.domain.absence.entities.AbsenceDraftErrorEntity
import planday.domain.absence.entities.AbsenceDraftErrorTypeEntity
import planday.domain.absence.entities.AbsenceRequestInputModelEntity
import planday.domain.absence.usecases.UseCaseFetchAbsenceRequestDraft
import planday.domain.absence.usecases.UseCaseSubmitAbsenceRequest
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GoToTimeOffUseCase
import planday.domain.storeraiting.usecases.ShowRatingUseCase
import planday.features.absence.model.RequestDaysModelViewData
import planday.features.absence.model.RequestRegistrationViewData
import planday.features.absence.model.RequestViewData
import planday.features.absence.model.ReviewRequestAccountCostViewData
import planday.shared.shared.tracking.domain.entity.AbsenceViewEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDateWithPattern
import planday.util.extensions.extensions.toDate
import planday.util.logger.TLog

class ReviewRequestViewModel(
    private val accountId: Long,
    private val selectedTime: SelectTimeResult,
    private val fetchAbsenceRequestDraft: UseCaseFetchAbsenceRequestDraft,
    private val submitAbsenceRequest: UseCaseSubmitAbsenceRequest,
    private val showRatingUseCase: ShowRatingUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val returnToOverview: Boolean,
    private val goToTimeOffUseCase: GoToTimeOffUseCase,
) : BaseViewModelLegacy() {

    /**
     * Assigned only inside fetchData's success path and read by onSendRequestClicked.
     */
    private var draft: AbsenceRequestInputModelEntity? = null
    var draftId: String? = null
    /**
     * The comment typed on the review screen; sent as the request's note.
     */
    private var draftComment: String? = null
    /**
     * Holds the latest load outcome: isSuccess true with accounts and registrations, or false with
     * only the requested days.
     */
    val requestData = MutableLiveData<RequestViewData>()

    sealed class Events {
        object OnNegativeBalance : Events()
        object OnFetchDraftError : Events()
        object OnSendRequestError : Events()
        object GoToOverviewFragment : Events()
        // Shows or hides the send action: true after a draft loads, false after a load failure.
        data class SendRequestItemVisibility(val isVisible: Boolean) : Events()
    }

    val events = LiveEvent<Events>()

    fun fetchData() {
        // If either date is null, the method returns before loading starts, so no state or event
        // changes.
        val startDate = selectedTime.startDate?.toDate()?.formatDateWithPattern(OutputDatePattern.YEAR_MONTH_DATE) ?: return
        val endDate = selectedTime.endDate?.toDate()?.formatDateWithPattern(OutputDatePattern.YEAR_MONTH_DATE) ?: return

        // Raised before the coroutine starts; both the try and catch paths lower it again.
        loading.value = true
        viewModelScope.launch {
            try {
                val draftResult = fetchAbsenceRequestDraft(
                    accountId = accountId,
                    startDate = startDate,
                    endDate = endDate
                )
                draft = draftResult.absenceRequest

                // With the hide-balances flag on, accounts stays null and no balance costs reach
                // the view.
                val accounts =
                    if (isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ABSENCE_HIDE_ACCOUNT_BALANCES)) {
                        null
                    } else {
                        draftResult.accounts.map { ReviewRequestAccountCostViewData.fromEntity(it) }
                    }

                val registrations = draftResult.absenceRequest.registrations
                // A list is only built when there are several registrations: 3 registrations give
                // 3 view items, while 1 gives null.
                val requestRegistrations = if (registrations.size > 1) {
                    registrations.map { RequestRegistrationViewData.fromRegistration(it) }
                } else {
                    null
                }
                requestData.value = RequestViewData(

                    requestDays = RequestDaysModelViewData.fromSelectedTime(selectedTime),
                    isSuccess = true,
                    accounts = accounts,
                    draftRegistrations = requestRegistrations,
                )

                events.value = Events.SendRequestItemVisibility(true)
                loading.value = false
            } catch (e: java.lang.Exception) {
                // errorDraft is null when there is no error body or when Gson cannot parse it,
                // since runCatching turns a parse exception into null. Enum values the adapter
                // cannot map go to TLog through its callback.
                val errorDraft = e.getErrorBodyString()?.let { body ->
                    runCatching {
                    GsonBuilder()
                        .registerTypeHierarchyAdapter(Enum::class.java, EnumTypeAdapter {
                            TLog.logException(it)
                        })
                        .create()
                        .fromJson<AbsenceDraftErrorEntity>(
                            body,
                            object : TypeToken<AbsenceDraftErrorEntity>() {}.type,
                        )
                    }.getOrNull()
                }
                // Sent before the error event, so the send action is hidden by the time the error
                // is handled.
                events.value = Events.SendRequestItemVisibility(false)
                // Only an error type equal to the INSUFFICIENT code gives OnNegativeBalance. Any
                // other type, an unparsable body or a missing body all fall through the elvis to
                // OnFetchDraftError.
                events.value =
                    errorDraft?.let {
                        if (it.type == AbsenceDraftErrorTypeEntity.INSUFFICIENT.code) {
                            Events.OnNegativeBalance
                        } else {
                            if (it.type == AbsenceDraftErrorTypeEntity.UNKNOWN.code) {
                                // Unknown errors fall back to the generic fetch error.
                            }
                            null
                        }
                    } ?: Events.OnFetchDraftError

                // Even on failure the view gets the requested days, built from selectedTime as in
                // the success case.
                requestData.value = RequestViewData(
                    requestDays = RequestDaysModelViewData.fromSelectedTime(selectedTime),
                    isSuccess = false,
                    accounts = null,
                    draftRegistrations = null,
                )
                loading.value = false
                // The exception is logged whichever error event was chosen.
                TLog.logException(e)
            }
        }
    }

    /**
     * Only stores the text; it is read when the request is sent.
     */
    fun updateDraftComment(comment: String) {
        draftComment = comment
    }

    fun onSendRequestClicked() {
        // Tracked before the draft check, so the event is recorded even when nothing is submitted.
        trackActivityEventUseCase.trackEvent(AbsenceViewEvents.RequestCreateCompleted)
        // Without a loaded draft there is no loading state, no request and no event.
        val sendRequest = draft ?: return
        loading.value = true
        viewModelScope.launch {
            try {
                // The note is the typed comment (null when none was typed); the preferred account
                // is accountId from the constructor.
                val result = submitAbsenceRequest(
                    AbsenceRequestInputModelEntity(
                        note = draftComment?.takeIf { it.isNotBlank() },
                        absenceType = sendRequest.absenceType,
                        absencePeriod = sendRequest.absencePeriod,
                        registrations = sendRequest.registrations,
                        preferredAccountId = accountId,
                    ),
                )
                // On success the rating prompt is checked first, then navigation runs: an event
                // back to the overview, or a direct open of time off.
                if (result.result.isSuccessful) {
                    showRatingUseCase.showRatingIfDue()
                    if (returnToOverview) {
                        events.value = Events.GoToOverviewFragment
                    } else {
                        // This path emits no event; the use case does the navigation itself.
                        goToTimeOffUseCase.openTimeOff(withBackArrow = true)
                    }
                } else {
                    // A result that is not successful and a thrown exception both end in the same
                    // OnSendRequestError event.
                    events.value = Events.OnSendRequestError
                }
                // Lowered on both result branches. The catch block below lowers it too, so loading
                // never stays on.
                loading.value = false
            } catch (e: Exception) {
                events.value = Events.OnSendRequestError
                loading.value = false
            }
        }
    }
}
