/*
 * Keeps the full payslip list in memory and publishes a search-filtered copy through dataLiveData,
 * with loading state in stateLiveData and one-off results in event. loadPayslips fetches and maps
 * entities into viewData, then re-applies the last search text. setupPayslipInput filters that
 * same viewData on each query change, so searching never refetches. searchFilter is the shared
 * state that lets a reload keep the user's current filter. downloadPayslip runs on its own,
 * wrapping the download in progress-bar events and emitting either the file or an error.
 */
package planday.features.documents.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.documents.usecases.DownloadPayslipsUseCase
import planday.domain.documents.usecases.GetPayslipsUseCase
import planday.features.documents.view.model.PayslipsListViewData
import planday.features.documents.view.model.PayslipsViewData
import planday.shared.shared.tracking.domain.entity.PayslipsEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog
import reactivecircus.flowbinding.common.InitialValueFlow

class PayslipsViewModel (private val getPayslipsUseCase: GetPayslipsUseCase,
                         private val downloadPayslipsUseCase: DownloadPayslipsUseCase,
                         private val trackActivityEventUseCase: TrackActivityEventUseCase,
): BaseViewModel<PayslipsListViewData>() {

    /**
     * Unfiltered mapped list from the last non-empty load. Both filters read from it, and an empty
     * or null result leaves it as it was.
     */
    private var viewData = PayslipsListViewData(emptyList())
    /**
     * Last query seen by setupPayslipInput, kept so loadPayslips filters a reloaded list the same
     * way.
     */
    private var searchFilter = ""

    fun downloadPayslip(id: Long, fileName: String) {
        viewModelScope.launch {
            event.value = PayslipViewEvent.UpdateProgressBar(true)
            try {
                val entity = downloadPayslipsUseCase.downloadPayslip(id, fileName)
                if (entity.isSuccessful) {
                    // Track View Payslip Details
                    trackActivityEventUseCase.trackEvent(PayslipsEvents.PayslipViewOpened)
                    event.value = PayslipViewEvent.FileClickedEvent(entity.file)
                } else {
                    event.value = GeneralEvent.Error(Throwable("Payslips download was unsuccessful"))
                }
            } catch (e: Exception) {
                TLog.logException(e)
                event.value = GeneralEvent.Error(e)
            }
            // Reached after a success, an unsuccessful result or a caught exception, so the bar is
            // hidden in each of those cases.
            event.value = PayslipViewEvent.UpdateProgressBar(false)
        }
    }

    fun loadPayslips() {
        viewModelScope.launch {
            stateLiveData.value = true
            try {
                val entities = getPayslipsUseCase.getPayslips()
                if (!entities.isNullOrEmpty()) {
                    viewData = PayslipsListViewData(entities.map { payslips ->
                        PayslipsViewData.fromEntity(
                            payslips)})
                    // Case-insensitive substring match: a filter "jan" keeps a title "Payslip
                    // JANUARY". With an empty filter every item passes, including those with blank
                    // titles.
                    val filteredList = viewData.payslips.filter {
                        searchFilter.isEmpty() || it.title.lowercase().contains(searchFilter.lowercase())
                    }
                    event.value = GeneralEvent.FullScreenEmpty(filteredList.isEmpty())
                    dataLiveData.value = PayslipsListViewData(filteredList)
                } else {
                    // dataLiveData is not updated here, so any list shown earlier stays in it.
                    event.value = GeneralEvent.FullScreenEmpty(true)
                }
            } catch (e: Exception) {
                TLog.logException(e)
                event.value = GeneralEvent.Error(e)
            }
            stateLiveData.value = false
        }
    }

    fun setupPayslipInput(input: PayslipInput) {
        // InitialValueFlow emits its current text when collected, so the filter runs once right
        // away and again on each change until viewModelScope is cancelled.
        input.searchFilterChanges.onEach { searchQuery ->
            searchFilter = searchQuery.toString()
            val filteredList = viewData.payslips.filter {
                // Unlike loadPayslips, blank titles are always dropped here, even when the query
                // is empty.
                it.title.isNotBlank() && it.title.lowercase()
                    .contains(searchQuery.toString().lowercase())
            }
            val filteredData = PayslipsListViewData(filteredList)
            event.value = GeneralEvent.FullScreenEmpty(filteredList.isEmpty())
            dataLiveData.value = filteredData
        }.launchIn(viewModelScope)
    }

    data class PayslipInput(
        val searchFilterChanges: InitialValueFlow<CharSequence>,
    )

    sealed class PayslipViewEvent:
        BaseEvent {
        data class FileClickedEvent(val file: File?): BaseEvent
        data class UpdateProgressBar(val visible: Boolean): BaseEvent
    }
}
