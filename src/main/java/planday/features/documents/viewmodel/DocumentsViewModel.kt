/*
 * Runs a documents screen: it publishes which sections the user may see, plus a badge counting
 * contracts awaiting signing, and reacts to taps. Folder taps open the documents folder at once.
 * Payslip and contract taps store a listener in confirmationListener and post
 * ShowDialogConfirmUser. startConfirmUser emits the URLs and locale for the confirmation activity.
 * When onConfirmResults is called, the stored listener writes the choice into selectedFilter.
 */
package planday.features.documents.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.biz.modularisation.LocaleUtils
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.accesscontrol.usecases.IsAllowedToSeeDocumentsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeePayslipsUseCase
import planday.domain.contracts.ContractsStatusFilter
import planday.domain.contracts.usecases.GetContractsUseCase
import planday.domain.contracts.usecases.GoToContractsUseCase
import planday.domain.documents.usecases.GoToDocumentsFragmentUseCase
import planday.domain.general.usecases.GoToPayslipsUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.features.documents.view.model.AllDocumentViewData
import planday.features.documents.view.model.UserConfirmationListener
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.util.logger.TLog

class DocumentsViewModel(
    private val basicInfoProvider: BasicInfoProvider,
    private val getProfileUseCase: GetProfileUseCase,
    private val localeUtils: LocaleUtils,
    private val getContractsUseCase: GetContractsUseCase,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
    val goToPayslipsUseCase: GoToPayslipsUseCase,
    private val goToDocumentsFragmentUseCase: GoToDocumentsFragmentUseCase,
    val goToContractsUseCase: GoToContractsUseCase,
    private val isAllowedToSeeDocumentsUseCase: IsAllowedToSeeDocumentsUseCase,
    private val isAllowedToSeePayslipsUseCase: IsAllowedToSeePayslipsUseCase,
) : BaseViewModel<AllDocumentViewData>() {

    /**
     * Rebuilds the screen state through refreshViewData.
     */
    public override fun reset() {
        refreshViewData()
    }

    /**
     * One instance is reused for every payslip tap because it carries no per-tap state, while
     * contract listeners are created per tap to hold their filter.
     */
    private val goToPayslipsListener = GoToPayslipsListener(this)
    /**
     * Each payslip or contract tap overwrites this, so only the most recent tap's choice is
     * applied on confirmation.
     */
    var confirmationListener: UserConfirmationListener? = null

    /**
     * Does nothing while no payslip or contract tap has set a listener; onFailure is never called
     * from this class.
     */
    fun onConfirmResults() {
        confirmationListener?.onSuccess()
    }

    // First: 0 = nothing chosen, 1 = payslips, 2 = contracts with the given filter
    internal var selectedFilter: Pair<Int, ContractsStatusFilter?> = Pair(0, null)

    /**
     * Each flow is collected in viewModelScope, so collection stops when the view model is
     * cleared.
     */
    fun observeInputs(input: AllDocumentInput) {
        input.payslipsClicked.onEach {
            confirmationListener = goToPayslipsListener
            event.postValue(AllDocumentEvents.ShowDialogConfirmUser)

        }.launchIn(viewModelScope)

        input.documentsClicked.onEach {
            goToDocumentsFragmentUseCase.openFolder(null)
        }.launchIn(viewModelScope)

        input.signedClicked.onEach {
            confirmationListener = GoToContractsListener(this, ContractsStatusFilter.ACCEPTED)
            event.postValue(AllDocumentEvents.ShowDialogConfirmUser)
        }.launchIn(viewModelScope)

        input.unsignedClicked.onEach {
            confirmationListener = GoToContractsListener(this, ContractsStatusFilter.SIGNING)
            event.postValue(AllDocumentEvents.ShowDialogConfirmUser)
        }.launchIn(viewModelScope)
    }


    fun startConfirmUser() {
        viewModelScope.launch {
            // Runs in viewModelScope, so setValue is called on the main thread; a missing OpenId
            // URL or locale tag is sent as an empty string.
            event.setValue(
                AllDocumentEvents.StartConfirmUserActivity(
                    openIdUrl = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.OpenId)
                        .orEmpty(),
                    portalUrl = basicInfoProvider.getSingletonInstance().getPortalURL(),
                    locale = localeUtils.getLocaleTag().orEmpty()
                )
            )
        }
    }

    fun refreshViewData() {
        val data = AllDocumentViewData(
            showPayslips = isAllowedToSeePayslipsUseCase(),
            showDocuments = isAllowedToSeeDocumentsUseCase(),
            showBadge = false,
            badgeCount = 0
        )
        // The section flags are published at once with the badge hidden, so the screen can render
        // before the contract count arrives.
        dataLiveData.setValue(data)
        viewModelScope.launch {
            runCatching {
                // The profile's personal id is used to fetch only contracts in SIGNING status; any
                // exception in either call lands in onFailure.
                getProfileUseCase(true).let {
                    getContractsUseCase.contractsRepository.getContracts(it.personalDetails.id, ContractsStatusFilter.SIGNING.type)
                }
            }.onSuccess { list ->
                dataLiveData.setValue(data.copy(showBadge = list.isNotEmpty(), badgeCount = list.size))
            }.onFailure { ex ->
                TLog.logThrowable(ex)
                // On failure the earlier value stays, so the badge remains hidden.
                TLog.printWarning("Unable to count contract")
            }
        }
    }

    /**
     * Holds the view model so a confirmed payslip tap can set selectedFilter to (1, null).
     */
    internal class GoToPayslipsListener(private val viewModel: DocumentsViewModel) : UserConfirmationListener {
        override fun onSuccess() {
            viewModel.selectedFilter = Pair(1, null)
        }

        override fun onFailure() {
            TLog.printDebug()
        }
    }

    /**
     * A confirmed signed or unsigned tap stores (2, filter), for example (2, ACCEPTED) after a
     * signed tap.
     */
    internal class GoToContractsListener(private val viewModel: DocumentsViewModel, private val filter: ContractsStatusFilter) :
        UserConfirmationListener {
        override fun onSuccess() {
            viewModel.selectedFilter = Pair(2, filter)
        }

        override fun onFailure() {
            TLog.printDebug()
        }
    }

    /**
     * ShowDialogConfirmUser asks the view to show a confirmation dialog, and
     * StartConfirmUserActivity carries the values for the activity that follows.
     */
    sealed class AllDocumentEvents : BaseEvent {
        object ShowDialogConfirmUser : BaseEvent
        data class StartConfirmUserActivity(val openIdUrl: String, val portalUrl: String, val locale: String) :
            BaseEvent
    }

    /**
     * Bundles the view's tap streams, and each flow emits Unit once per tap.
     */
    data class AllDocumentInput(
        val payslipsClicked: Flow<Unit>,

        val documentsClicked: Flow<Unit>,

        val signedClicked: Flow<Unit>,

        val unsignedClicked: Flow<Unit>,
    )

    companion object

}
