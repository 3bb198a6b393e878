package planday.feature.feature_shifts

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.MutableSharedFlow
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
import planday.feature.transactions.handover.container.view.HandoverShiftFragment
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminHandoverRequestItemViewData
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminRequestsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalHandoverRequestItemViewData
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalRequestsViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath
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
 * Ben hands a shift of his in three days over to Anna from the shift's details: the details'
 * Hand over action opens the handover flow, he picks Anna and requests the handover. The services stand-in
 * stores the pending handover, and Anna, signed in next, sees it in her personal requests, accepts it, and
 * as an administrator finds it awaiting approval.
 */
@RunWith(HostRunner::class)
class ShiftHandoverRequestTest : JobTest() {

    @Test
    fun handoverRequestedFromShiftDetailsIsListedInTheColleaguesRequests() {
        server.start()
        // Outside the app: the manager has scheduled Ben in three days, 10:00-14:00, as a waiter in Front of House.
        val shift = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to 102, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().plusDays(3).toString(), "start" to "10:00", "end" to "14:00", "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
        }
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val (host, container) = navigatorHost()
        val fragments = host.supportFragmentManager

        // The shift's details, opened as the schedule opens them; then the FAB menu's "Hand over".
        GlobalContext.get().get<GoToShiftDetailsUseCase>().goToShiftDetails(shift, ShiftAssignmentTypeEntity.YOUR_SHIFT, true, emptyList<Any>())
        var details: ShiftDetailsFragment? = null
        awaitUntil({ "details: ${details?.viewModel?.viewState?.state?.value}\n${server.log}" }) {
            details = fragments.fragments.filterIsInstance<ShiftDetailsFragment>().firstOrNull()
            details?.viewModel?.viewState?.state?.value?.let { s -> !s.isLoadingBlocking && s.fabMenuItems.isNotEmpty() } == true
        }
        details!!.viewModel.onFabItemClicked(ShiftDetailsFabAction(ShiftTransactionTypeEntity.HANDOVER))

        // The handover flow: tap Anna in the colleague list, then the request button on the overview.
        val handover = { fragments.fragments.filterIsInstance<HandoverShiftFragment>().firstOrNull()?.view }
        tap(server, handover) { "Anna Berg" in it }
        val request = host.getString(com.dorvofen.ui.base.R.string.Schedule_ShiftHandover_RequestHandoverButtonLabel)
        tap(server, handover) { it == listOf(request) }
        awaitUntil({ "stored: ${server.log}" }) { synchronized(server.store) { server.store.byId("shifts", shift)!!.has("transaction") } }

        // Anna's personal requests, as the requests screen loads them.
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val requests = GlobalContext.get().get<PersonalRequestsViewModel> { parametersOf(emptyList<NavigationPath>()) }
        requests.fetchPendingPersonalShiftRequests()
        awaitUntil({ "requests: ${requests.dataLiveData.value}\n${server.log}" }) { requests.dataLiveData.value != null }
        val items = requests.dataLiveData.value!!.items.filterIsInstance<PersonalHandoverRequestItemViewData>()
        assertEquals(listOf(shift to "Ben Carter"), items.map { it.id to it.employeeName })

        // Anna accepts it from the request's details (confirming the dialog); as an administrator she then
        // finds it awaiting approval: Ben's shift, handed over to her.
        val detailsModel = GlobalContext.get().get<PersonalHandoverRequestDetailsViewModel> {
            parametersOf(emptyList<NavigationPath>(), items.single().employeeAwaitingApprovalEntity)
        }
        val none = emptyFlow<Unit>()
        val confirm = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        detailsModel.init(PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsInput(
            none, none, confirm, none, none, none, none, none, none, none))
        awaitUntil({ "details loaded" }) { detailsModel.dataLiveData.value != null }
        confirm.tryEmit(Unit)
        awaitUntil({ "accepted: ${server.log}" }) {
            synchronized(server.store) { server.store.byId("shifts", shift)!!.get("transaction")?.asJsonObject?.get("state")?.asString == "pendingAdminApproval" }
        }
        val admin = GlobalContext.get().get<AdminRequestsViewModel> { parametersOf(emptyList<NavigationPath>()) }
        admin.fetchPendingAdminShiftRequests()
        awaitUntil({ "admin requests: ${admin.dataLiveData.value}\n${server.log}" }) { admin.dataLiveData.value != null }
        val pending = admin.dataLiveData.value!!.items.filterIsInstance<AdminHandoverRequestItemViewData>()
        assertEquals("Ben Carter" to "Anna Berg", pending.single { it.id == shift }.let { it.employeeName to it.handoverToFullName })
    }
}
