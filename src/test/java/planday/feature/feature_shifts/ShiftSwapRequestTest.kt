package planday.feature.feature_shifts

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.feature.feature_shifts.view.ShiftDetailsFabAction
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.feature.transactions.swap.colleagues.viewmodel.SwapColleagueListViewModel
import planday.feature.transactions.swap.container.view.SwapTransactionFragment
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.AcceptClickedAndValidated
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.ConfirmAcceptClickedSuccess
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminRequestsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminSwapRequestItemViewData
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel.PersonalSwapRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalRequestsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalSwapRequestItemViewData
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.util.extensions.extensions.TimeFormatter
import reactivecircus.flowbinding.common.InitialValueFlow
import standin.services.obj
import start.JobTest
import start.tap
import start.navigatorHost
import start.HostRunner
import start.awaitUntil
import start.semanticsNodes
import start.signIn
import start.texts

/**
 * Ben asks Anna to swap his shift in three days for hers in two from the shift's details: the details' Swap
 * action opens the swap flow, he picks Anna, her shift and requests the swap. Anna, signed in next, finds it in
 * her personal requests and accepts it; as an administrator she approves it, and the two shifts change hands.
 */
@RunWith(HostRunner::class)
class ShiftSwapRequestTest : JobTest() {

    @Test
    fun swapRequestedFromShiftDetailsIsAcceptedAndApproved() {
        server.start()
        // Outside the app: the manager has scheduled Ben in three days, 10:00-14:00, and Anna in two, 06:00-10:00.
        fun shift(employee: Long, days: Long, start: String, end: String) = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to employee, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().plusDays(days).toString(), "start" to start, "end" to end, "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
        }
        val bens = shift(102, 3, "10:00", "14:00")
        val annas = shift(101, 2, "06:00", "10:00")
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val (host, container) = navigatorHost()
        val fragments = host.supportFragmentManager

        // The shift's details, opened as the schedule opens them; then the FAB menu's "Swap".
        GlobalContext.get().get<GoToShiftDetailsUseCase>().goToShiftDetails(bens, ShiftAssignmentTypeEntity.YOUR_SHIFT, true, emptyList<Any>())
        var details: ShiftDetailsFragment? = null
        awaitUntil({ "details: ${details?.viewModel?.viewState?.state?.value}\n${server.log}" }) {
            details = fragments.fragments.filterIsInstance<ShiftDetailsFragment>().firstOrNull()
            details?.viewModel?.viewState?.state?.value?.let { s -> !s.isLoadingBlocking && s.fabMenuItems.isNotEmpty() } == true
        }
        details!!.viewModel.onFabItemClicked(ShiftDetailsFabAction(ShiftTransactionTypeEntity.SWAP))

        // The swap flow: tap Anna, then her 06:00-10:00 shift, then the request button on the overview.
        val swap = { fragments.fragments.filterIsInstance<SwapTransactionFragment>().firstOrNull()?.view }
        tap(server, swap) { "Anna Berg" in it }
        // Her row offered her shifts from today on (three in the seed, the one above) as its "shifts available".
        val anna = fragments.fragments.filterIsInstance<SwapTransactionFragment>().single().viewModelStore.let { s -> s.keys().map { s[it] } }
            .filterIsInstance<SwapColleagueListViewModel>().single().state.value.listOfColleagues.single { it.fullName == "Anna Berg" }
        assertEquals(listOf("4"), anna.shiftAmount.args?.toList())
        tap(server, swap) { TimeFormatter.formatRange(LocalTime.of(6, 0), LocalTime.of(10, 0)) in it }
        tap(server, swap) { it == listOf(host.getString(planday.feature.feature_transactions.R.string.Schedule_ShiftSwap_RequestSwapButtonLabel)) }
        awaitUntil({ "stored: ${server.log}" }) { synchronized(server.store) { server.store.byId("shifts", bens)!!.has("transaction") } }

        // Anna's personal requests: Ben's shift offered for hers.
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val requests = GlobalContext.get().get<PersonalRequestsViewModel> { parametersOf(emptyList<NavigationPath>()) }
        requests.fetchPendingPersonalShiftRequests()
        awaitUntil({ "requests: ${requests.dataLiveData.value}\n${server.log}" }) { requests.dataLiveData.value != null }
        val item = requests.dataLiveData.value!!.items.filterIsInstance<PersonalSwapRequestItemViewData>().single()
        assertEquals(listOf(bens, 102L, 101L), listOf(item.id, item.employeeId, item.employeeIdSwap))

        // She accepts it from the request's details (confirming the dialog).
        val personal = GlobalContext.get().get<PersonalSwapRequestDetailsViewModel> { parametersOf(mutableListOf<NavigationPath>(), item.employeeAwaitingApprovalEntity) }
        val none = emptyFlow<Unit>()
        val confirm = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        personal.init(PersonalSwapRequestDetailsViewModel.PersonalSwapRequestDetailsInput(none, none, confirm, none, none, none, none, none, none, none))
        awaitUntil({ "details loaded" }) { personal.dataLiveData.value != null }
        confirm.tryEmit(Unit)
        awaitUntil({ "accepted: ${server.log}" }) { synchronized(server.store) { server.store.byId("shifts", bens)!!.get("transaction")?.asJsonObject?.get("state")?.asString } == "pendingAdminApproval" }

        // As an administrator she finds the swap awaiting approval and approves it (validated, then confirmed).
        val admin = GlobalContext.get().get<AdminRequestsViewModel> { parametersOf(emptyList<NavigationPath>()) }
        admin.fetchPendingAdminShiftRequests()
        awaitUntil({ "admin requests: ${admin.dataLiveData.value}\n${server.log}" }) { admin.dataLiveData.value != null }
        val pending = admin.dataLiveData.value!!.items.filterIsInstance<AdminSwapRequestItemViewData>().single { it.id == bens }
        val approve = GlobalContext.get().get<AdminSwapRequestDetailsViewModel> { parametersOf(emptyList<NavigationPath>(), pending.adminAwaitingApprovalEntity) }
        val (accept, positive) = List(2) { MutableSharedFlow<Any?>(extraBufferCapacity = 1) }
        val off = InitialValueFlow<Boolean>(emptyFlow())
        approve.init(AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsInput(accept, none, positive, none, none, none, none, none, none, none,
            InitialValueFlow(emptyFlow()), off, off, off, off))
        awaitUntil({ "admin details loaded" }) { approve.dataLiveData.value != null }
        accept.tryEmit(Unit)
        awaitUntil({ "validated: ${approve.event.value}\n${server.log}" }) { approve.event.value == AcceptClickedAndValidated }
        positive.tryEmit(Unit)
        awaitUntil({ "approved: ${approve.event.value}\n${server.log}" }) { approve.event.value == ConfirmAcceptClickedSuccess }
        // The two shifts have changed hands: Ben's is now Anna's, and hers Ben's.
        assertEquals(listOf(101L, 102L), synchronized(server.store) { listOf(bens, annas).map { server.store.byId("shifts", it)!!.get("employeeId").asLong } })
    }
}
