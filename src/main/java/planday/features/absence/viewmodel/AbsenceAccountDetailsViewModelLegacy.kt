/*
 * Loads one absence account's details by id and publishes them as view data through
 * accountDetails, with errors sent as an ERROR result event. Each fetchData call runs in
 * viewModelScope, toggles the shared loading flag around the request, and records after the first
 * attempt that a load has happened.
 */
package planday.features.absence.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import kotlinx.coroutines.launch
import planday.domain.absence.usecases.UseCaseFetchAbsenceAccountDetails
import planday.features.absence.model.AbsenceAccountDetailsViewDataLegacy
import planday.shared.shared.tracking.domain.entity.AbsenceViewEvents
import planday.shared.shared.tracking.domain.entity.FeatureVersion
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

class AbsenceAccountDetailsViewModelLegacy(
    private val accountId: Long,
    private val useCaseFetchAbsenceAccountDetails: UseCaseFetchAbsenceAccountDetails,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
) : BaseViewModelLegacy() {

    val accountDetails = MutableLiveData<AbsenceAccountDetailsViewDataLegacy>()

    // Set once the first load attempt has finished
    private var hasFetched = false

    /**
     * useCache only decides whether the account-opened event is tracked; the request below runs on
     * every call.
     */
    fun fetchData(useCache: Boolean) {
        if (!useCache) {
            trackActivityEventUseCase.trackEvent(AbsenceViewEvents.AccountViewOpened(FeatureVersion.V1))
        }
        viewModelScope.launch {
            try {
                loading.value = true

                val entity = useCaseFetchAbsenceAccountDetails.requestsRepository.fetchAbsenceAccountDetails(accountId)
                // The flag passed is true only for the first attempt; any later call, including a
                // refresh, passes false.
                accountDetails.value = AbsenceAccountDetailsViewDataLegacy.fromEntity(entity, !hasFetched)
            } catch (exception: Exception) {
                resultEvents().value = Event(EventData(EventResult.ERROR, exception))
                exception.printStackTrace()
            } finally {
                // This runs after failures too, so if the first attempt fails, the next successful
                // load still passes false.
                hasFetched = true
                // Clearing loading in finally ends the loading state on both success and error.
                loading.value = false
            }
        }
    }
}
