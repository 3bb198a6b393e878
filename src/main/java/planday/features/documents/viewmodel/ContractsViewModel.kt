/*
 * Drives a contracts list screen for one status filter: it loads the current employee's contracts,
 * narrows them by a lowercase title search, and opens a chosen contract. When the filter is
 * SIGNING, opening a contract hands it to the signing flow. Otherwise it downloads the contract's
 * PDF into a given directory and emits an event with the saved file. Results reach the view
 * through dataLiveData, stateLiveData and event, all set from viewModelScope coroutines, while
 * bindInputs wires the view's search and refresh flows to filtering and loading.
 */
package planday.features.documents.viewmodel

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.io.FileUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import planday.domain.contracts.ContractsStatusFilter
import planday.domain.contracts.entities.ContractEntity
import planday.domain.contracts.usecases.DownloadContractUseCase
import planday.domain.contracts.usecases.GetContractsUseCase
import planday.domain.contracts.usecases.GoToSignContractUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.features.documents.R
import planday.features.documents.view.model.ContractViewData
import planday.util.logger.TLog
import reactivecircus.flowbinding.common.InitialValueFlow

/**
 * The launcher is public because the signing use case is built with it; viewMode picks both which
 * contracts are fetched and how openContract behaves.
 */
class ContractsViewModel(
    private val viewMode: ContractsStatusFilter,
    val unsignedContractLauncher: ActivityResultLauncher<*>,
    private val basicInfoProvider: BasicInfoProvider,
    private val getContractsUseCase: GetContractsUseCase,
    private val downloadContractUseCase: DownloadContractUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase
) : BaseViewModel<List<ContractViewData>>() {
    /**
     * Last full list from loadContracts, already sorted and mapped; search changes refilter this
     * copy without calling the repository.
     */
    private var contracts: List<ContractViewData> = listOf()
    /**
     * Stored lowercased by bindInputs, so it is matched directly against lowercased titles.
     */
    private var searchFilter: String = ""
    /**
     * The escaped dollar signs stop Kotlin string templating and leave positional specifiers for
     * directory, employee id and contract id; for example "/files", 12 and 7 give
     * "/files/contract_12_7.pdf".
     */
    private val fileNameFormat = "%1\$s/contract_%2\$s_%3\$s.pdf"

    // The sign use case is resolved with the launcher that receives the signing result
    private val goToSignUseCaseLazy = inject<GoToSignContractUseCase> { parametersOf(unsignedContractLauncher) }

    fun getStatusFilter(): ContractsStatusFilter = viewMode

    fun openContract(contractViewData: ContractViewData, fileDir: String) {
        // In SIGNING mode nothing is downloaded; the contract goes straight to the signing flow.
        if (viewMode == ContractsStatusFilter.SIGNING) {
            goToSignContract(contractViewData)
            return
        }

        viewModelScope.launch {
            event.value = ContractEvents.ShowProgressLoading(true)
            try {
                // The path depends only on employee and contract, so opening the same contract
                // again writes to the same file.
                val filePath = String.format(
                        fileNameFormat,
                        fileDir,
                        contractViewData.employeeId,
                        contractViewData.id
                )

                val contractResponse =
                        downloadContractUseCase.contractsRepository.downloadContract(
                                contractViewData.employeeId,
                                contractViewData.id
                        )
                val responseBody = contractResponse.data

                // A file is written only when the response succeeded and carries a body; a thrown
                // exception goes to the catch below instead.
                if (contractResponse.isSuccessful && responseBody != null) {
                    FileUtils.saveFile(filePath, responseBody)
                    event.value = ContractEvents.ShowSignedContract(File(filePath))
                } else {
                    TLog.printInfo("Get contract failed for ${contractViewData.id}: ${contractResponse.message}")
                    event.value =
                            GeneralEvent.Error(message = PDString(R.string.GeneralErrorDetails))
                }
            } catch (e: Exception) {
                TLog.logException(e)
                event.value = GeneralEvent.Error(message = PDString(R.string.GeneralErrorDetails))
            }
            // Reached after success, failure and caught exceptions alike, so the loading indicator
            // is hidden after each of those paths.
            event.value = ContractEvents.ShowProgressLoading(false)
        }
    }

    fun loadContracts() {
        viewModelScope.launch {
            // stateLiveData serves as the loading flag, set here and cleared at the end whether or
            // not the fetch succeeded.
            stateLiveData.value = true
            try {
                // Contracts are ordered by id from highest to lowest before mapping, so ids 3, 9,
                // 5 become 9, 5, 3.
                contracts = getContractsUseCase.contractsRepository.getContracts(
                        basicInfoProvider.getSingletonInstance().currentEmployeeId,
                        viewMode.type
                ).sortedByDescending { it.id }
                        .map { ContractViewData.fromEntity(it) }

                // Applies the current search text at once, so a reload keeps the user's filter.
                publishFilteredContracts()
            } catch (e: Exception) {
                TLog.logException(e)
                event.value = GeneralEvent.Error(message = PDString(R.string.GeneralErrorDetails))
            }
            stateLiveData.value = false
        }
    }

    // Shows the contracts whose title holds the search filter; the empty-state flag is sent
    // before the list.
    private fun publishFilteredContracts() {
        val filteredContracts = contracts.filter {
            it.title.lowercase(Locale.ROOT).contains(searchFilter)
        }
        event.value = GeneralEvent.FullScreenEmpty(filteredContracts.isEmpty())
        dataLiveData.value = filteredContracts
    }

    /**
     * Rebuilds a ContractEntity from the view data; the first call resolves the injected use case
     * tied to unsignedContractLauncher.
     */
    fun goToSignContract(contract: ContractViewData) {
        goToSignUseCaseLazy.value.navigate(
                ContractEntity(
                        id = contract.id,
                        employeeId = contract.employeeId,
                        title = contract.title,
                        employeeStatus = contract.employeeStatus,
                        employeeStatusChangedAt = contract.employeeStatusChangedAt,
                        unsignedAccessMode = contract.unsignedAccessMode,
                        permissions = contract.permissions
                )
        )
    }

    fun bindInputs(
        contractInput: ContractInput
    ) {
        // Each emitted text is lowercased and stored, then the cached list is refiltered.
        contractInput.searchFilterChanges.onEach { name ->
            searchFilter = name.toString().lowercase(Locale.ROOT)
            publishFilteredContracts()
        }.launchIn(viewModelScope)

        contractInput.refreshListener.onEach {
            // Without a network no reload starts; the error event is sent and the loading flag
            // cleared so a refresh indicator stops.
            if (isNetworkAvailableUseCase.execute()) {
                loadContracts()
            } else {
                event.value = ContractEvents.ShowInternetErrorMessage
                stateLiveData.value = false
            }
        }.launchIn(viewModelScope)
    }

    data class ContractInput(
        val searchFilterChanges: InitialValueFlow<CharSequence>,
        val refreshListener: Flow<Unit>
    )

    /**
     * Screen-specific events sent through event alongside the shared GeneralEvent ones.
     */
    sealed class ContractEvents : BaseEvent {
        data class ShowSignedContract(val file: File) : BaseEvent
        data class ShowUnsignedContract(val contract: ContractViewData, val data: ByteArray) : BaseEvent
        data class ShowProgressLoading(val show: Boolean) : BaseEvent
        object ShowInternetErrorMessage : BaseEvent
    }
}
