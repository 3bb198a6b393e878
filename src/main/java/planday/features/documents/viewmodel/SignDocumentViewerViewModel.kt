/*
 * Downloads, marks as read, rejects and signs one contract of an organisation, each call launching
 * a coroutine in viewModelScope that calls the use case's contractsRepository directly. Download,
 * reject and sign results reach observers through three LiveData fields, while marking as read
 * only logs. Exceptions and unsuccessful responses become null or false instead of propagating,
 * and the calls share no state, so any order works.
 */
package planday.features.documents.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorvofen.ui.base.fragment.BaseViewModelLegacy

import kotlinx.coroutines.launch


import planday.domain.contracts.ContractsStatusFilter
import planday.domain.contracts.entities.ContractAcceptRequestEntity
import planday.domain.contracts.entities.ContractRejectRequestEntity
import planday.domain.contracts.usecases.DownloadContractUseCase
import planday.domain.contracts.usecases.RejectContractUseCase
import planday.domain.contracts.usecases.SetContractReadUseCase
import planday.domain.contracts.usecases.SignContractUseCase
import planday.util.logger.TLog

class SignDocumentViewerViewModel(
    private val downloadContractUseCase: DownloadContractUseCase,
    private val setContractReadUseCase: SetContractReadUseCase,
    private val rejectContractUseCase: RejectContractUseCase,
    private val signContractUseCase: SignContractUseCase,

    ) : BaseViewModelLegacy() {

    /**
     * Null stands for both an unsuccessful response and a thrown exception, so observers cannot
     * tell the two apart.
     */
    val downloadResult = MutableLiveData<ByteArray?>()
    /**
     * True only when the returned employeeStatus equals the REJECTED type, and false on any other
     * status or on failure.
     */
    val rejectResult = MutableLiveData<Boolean>()
    /**
     * Set the same way as rejectResult, but compared against the ACCEPTED type.
     */
    val signResult = MutableLiveData<Boolean>()

    fun downloadContract(organisationId: Long, contractId: Long) {
        viewModelScope.launch {
            try {
                // The repository is called directly on the coroutine launched in viewModelScope,
                // so the LiveData values below are set on the main thread.
                val responseEntity = downloadContractUseCase.contractsRepository.downloadContract(organisationId, contractId)
                if (responseEntity.isSuccessful) {
                    downloadResult.value = responseEntity.data
                } else {
                    TLog.printInfo(responseEntity.message)
                    downloadResult.value = null
                }
            } catch (ex: Exception) {
                TLog.logException(ex)
                downloadResult.value = null
            }
        }
    }


    fun rejectContract(organisationId: Long, contractId: Long, comment: String) {
        viewModelScope.launch {
            // runCatching turns any throwable into the onFailure branch, which logs it and
            // publishes false.
            runCatching {
                rejectContractUseCase.contractsRepository.rejectContract(organisationId, contractId, ContractRejectRequestEntity(comment))
            }.onSuccess { rejectContractEntity ->
                rejectResult.value = rejectContractEntity.employeeStatus == ContractsStatusFilter.REJECTED.type
            }.onFailure { ex ->
                TLog.logThrowable(ex)
                rejectResult.value = false
            }
        }
    }

    fun setContractRead(organisationId: Long, contractId: Long) {
       viewModelScope.launch {
            try {
                // Success is judged only by the returned id matching the requested contractId, and
                // no LiveData is updated, so observers never see this outcome.
                val markAsRead = setContractReadUseCase.contractsRepository.setContractRead(organisationId, contractId)
                if (markAsRead.id == contractId) {
                    TLog.printInfo("Mark contract as read: success")
                } else {
                    TLog.printInfo("Mark contract as read: failed")
                }
            } catch (ex: Exception) {
                TLog.logException(ex)
            }
        }
    }

    fun signContract(organisationId: Long, contractId: Long, signature: String) {
        viewModelScope.launch {
            try {
                val signedContract = signContractUseCase.contractsRepository.signContract(organisationId, contractId, ContractAcceptRequestEntity(signature))
                // A response still showing a pending or rejected status yields false even though
                // no exception occurred.
                signResult.value = signedContract.employeeStatus == ContractsStatusFilter.ACCEPTED.type
            } catch (ex: Exception) {
                TLog.logException(ex)
                signResult.value = false
            }
        }
    }

}
