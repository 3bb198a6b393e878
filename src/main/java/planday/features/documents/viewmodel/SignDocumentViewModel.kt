/*
 * Fetches an employee's contracts and downloads a single contract's bytes, publishing the results
 * through public MutableLiveData fields that the UI observes. Each call starts its own coroutine
 * in viewModelScope and reaches the repository through the use cases' contractsRepository
 * property. Failures are logged, and only the download reports them to observers, through
 * downloadFailed.
 */
package planday.features.documents.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import kotlinx.coroutines.launch
import planday.domain.contracts.ContractsStatusFilter
import planday.domain.contracts.usecases.DownloadContractUseCase
import planday.domain.contracts.usecases.GetContractsUseCase
import planday.domain.general.usecases.GoToPreLoginUseCase
import planday.features.documents.usecases.DoOnGetTokenErrorUseCase
import planday.features.documents.view.model.ContractViewData
import planday.util.logger.TLog

class SignDocumentViewModel (private val getContractsUseCase: GetContractsUseCase,
                             private val downloadContractUseCase: DownloadContractUseCase,
                             val doOnGetTokenErrorUseCase: DoOnGetTokenErrorUseCase,
                             val goToPreLoginUseCase: GoToPreLoginUseCase):
    BaseViewModelLegacy() {

    /**
     * Set only by a non-empty fetch; otherwise it keeps its earlier value.
     */
    val contracts = MutableLiveData<List<ContractViewData>>()
    val documentBytes = MutableLiveData<ByteArray>()
    val downloadFailed = MutableLiveData<Boolean>()

    fun downloadContracts(employeeId: Long, contractId: Long) {
        // Reset synchronously before the coroutine starts, so an observer sees false before this
        // download's outcome, even after an earlier failure.
        downloadFailed.value = false
        viewModelScope.launch {
            try {
                val entity = downloadContractUseCase.contractsRepository.downloadContract(employeeId, contractId)
                // An unsuccessful entity or null data sets downloadFailed, as a thrown exception
                // does, and leaves documentBytes unchanged.
                if (entity.isSuccessful) {
                    entity.data?.let {
                        documentBytes.value = it
                    } ?: run {
                        TLog.printInfo("Save document to path failed")
                        downloadFailed.value = true
                    }
                } else {
                    downloadFailed.value = true
                }
            } catch (e: Exception) {
                downloadFailed.value = true
                TLog.logException(e)
            }
        }
    }

    fun getContracts(employeeId: Long, statusFilter: ContractsStatusFilter) {
        viewModelScope.launch {
            try {
                val entityList = getContractsUseCase.contractsRepository.getContracts(employeeId, statusFilter.type)
                // An empty list or an exception is only logged: contracts keeps its previous value
                // and no failure flag is raised.
                if (entityList.isNotEmpty()) {
                    // The whole list is mapped before it is assigned, so observers receive it in
                    // one update.
                    val listViewData = entityList.map { ContractViewData.fromEntity(it) }
                    contracts.value = listViewData
                } else {
                    TLog.printWarning("Unable to get contract list")
                }
            } catch (exception: Exception) {
                TLog.logException(exception)
            }
        }
    }
}
