package planday.feature.feature_shifts

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import planday.domain.dashboard.model.WidgetLoadingState
import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity
import planday.feature.feature_shifts.view.ShiftDetailsFabAction
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetItemViewState.OpenShiftWidgetSingleItemViewState
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewModel
import planday.feature_shift_requests.R
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.view.AdminHandoverRequestDetailsFragment
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminHandoverRequestItemViewData
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminRequestsViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus
import standin.services.obj
import start.JobTest
import start.navigatorHost
import start.HostRunner
import start.awaitUntil
import start.signIn

/**
 * The manager has published an open waiter shift in four days. Ben finds it in the Overview's open-shifts
 * widget, opens its details and requests it from the FAB menu (confirming the dialog); the details then show
 * it requested. Anna, signed in next as an administrator, finds Ben's request awaiting approval, opens it and
 * approves it: the stand-in then has the shift as Ben's.
 */
@RunWith(HostRunner::class)
class OpenShiftRequestTest : JobTest() {

    @Test
    fun openShiftRequestedFromItsDetailsBecomesTheEmployeesOnceTheAdminApproves() {
        server.start()
        // Outside the app: the manager's open shift (no employee) in four days, 12:00-16:00, for waiters in Front of House.
        val shift = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to null, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().plusDays(4).toString(), "start" to "12:00", "end" to "16:00", "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
        }
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val (host, container) = navigatorHost()
        val fragments = host.supportFragmentManager

        // The Overview's open-shifts widget (built with the values its composable passes) lists it, unassigned; Ben taps it.
        val widget = GlobalContext.get().get<OpenShiftWidgetViewModel> { parametersOf(MutableLiveData<Boolean>(), { _: WidgetLoadingState -> }) }
        fun listed() = widget.viewState.value.sections.flatMap { it.items }.filterIsInstance<OpenShiftWidgetSingleItemViewState>().firstOrNull { it.shiftId == shift }
        awaitUntil({ "widget: ${widget.viewState.value}\n${server.log}" }) { listed() != null }
        assertEquals(ShiftInfoBlockIconStatus.UNASSIGNED, listed()!!.shiftStatus)
        widget.onOpenShiftClicked(shift)

        // Its details offer "Request shift"; the FAB item opens the confirmation, and its confirm button requests it.
        var details: ShiftDetailsFragment? = null
        awaitUntil({ "details: ${details?.viewModel?.viewState?.state?.value}\n${server.log}" }) {
            details = fragments.fragments.filterIsInstance<ShiftDetailsFragment>().firstOrNull()
            details?.viewModel?.viewState?.state?.value?.let { s -> !s.isLoadingBlocking && s.fabMenuItems.isNotEmpty() } == true
        }
        val model = details!!.viewModel
        assertEquals(listOf(ShiftTransactionTypeEntity.REQUEST_OPEN_SHIFT), model.viewState.state.value.fabMenuItems.map { it.type })
        model.onFabItemClicked(ShiftDetailsFabAction(ShiftTransactionTypeEntity.REQUEST_OPEN_SHIFT))
        assertEquals(true, model.viewState.state.value.isRequestShiftDialogShowing)
        model.onRequestShiftDialogConfirmationClicked()
        awaitUntil({ "stored: ${server.log}" }) { synchronized(server.store) { server.store.byId("shifts", shift)!!.get("requests").asJsonArray.any { it.asLong == 102L } } }
        // The details, fetched again, show the shift requested with the cancel-request action.
        awaitUntil({ "after request: ${model.viewState.state.value}" }) {
            model.viewState.state.value.let { s -> !s.isLoadingBlocking && s.showCancelRequest && s.fabMenuItems.isEmpty() }
        }

        // Anna, an administrator, finds Ben's request awaiting approval and opens it.
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val admin = GlobalContext.get().get<AdminRequestsViewModel> { parametersOf(emptyList<NavigationPath>()) }
        admin.fetchPendingAdminShiftRequests()
        awaitUntil({ "admin requests: ${admin.dataLiveData.value}\n${server.log}" }) { admin.dataLiveData.value != null }
        val pending = admin.dataLiveData.value!!.items.filterIsInstance<AdminHandoverRequestItemViewData>().single { it.id == shift }
        assertEquals("Ben Carter", pending.handoverToFullName)
        admin.handleUserAction(shift)
        var request: View? = null
        awaitUntil({ "admin details: ${request?.let { viewText(it, R.id.itemAdminHandoverRequestDetailsRecipientName) }}" }) {
            request = fragments.fragments.filterIsInstance<AdminHandoverRequestDetailsFragment>().firstOrNull()?.view
            request?.let { viewText(it, R.id.itemAdminHandoverRequestDetailsRecipientName) } == "Ben Carter"
        }

        // She approves: Accept, then OK on the confirmation; the stand-in now has the shift as Ben's.
        request!!.findViewById<View>(R.id.itemAdminHandoverRequestDetailsAcceptButton).performClick()
        awaitUntil({ "confirmation: ${server.log}" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAdminConfirmOk).performClick()
        awaitUntil({ "approved: ${synchronized(server.store) { server.store.byId("shifts", shift) }}\n${server.log}" }) {
            synchronized(server.store) { server.store.byId("shifts", shift)!!.get("employeeId")?.takeUnless { it.isJsonNull }?.asLong == 102L }
        }
    }

    private fun viewText(root: View, id: Int) = root.findViewById<TextView>(id)?.text?.toString()
}
