package planday.feature.feature_shifts

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus
import planday.ui.components.objectitems.ShiftInfoBlockStatusBadge
import standin.services.obj
import start.JobTest
import start.tap
import start.navigatorHost
import start.HostRunner
import start.awaitUntil
import start.signIn

/**
 * Ben has asked Anna to take over his shift in three days. He opens the shift's details, which show the
 * handover pending, taps "Cancel handover" and confirms the dialog: the stand-in no longer holds the request,
 * and the details, fetched again, show the shift as his with the hand over / swap / sell actions back.
 */
@RunWith(HostRunner::class)
class CancelShiftRequestTest : JobTest() {

    @Test
    fun pendingHandoverCancelledFromShiftDetailsIsGone() {
        server.start()
        // Outside this session: Ben's shift in three days, 10:00-14:00, with his pending handover to Anna (as the handover flow stores it).
        val shift = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to 102, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().plusDays(3).toString(), "start" to "10:00", "end" to "14:00", "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>(),
                "transaction" to obj("type" to "handover", "byEmployeeId" to 102, "toEmployeeId" to 101, "state" to "pendingEmployeeApproval"))).get("id").asLong
        }
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val (host, _) = navigatorHost()
        val fragments = host.supportFragmentManager

        // The shift's details, opened as the schedule opens them: the handover to Anna is pending.
        GlobalContext.get().get<GoToShiftDetailsUseCase>().goToShiftDetails(shift, ShiftAssignmentTypeEntity.YOUR_SHIFT, true, emptyList<Any>())
        var details: ShiftDetailsFragment? = null
        awaitUntil({ "details: ${details?.viewModel?.viewState?.state?.value}\n${server.log}" }) {
            details = fragments.fragments.filterIsInstance<ShiftDetailsFragment>().firstOrNull()
            details?.viewModel?.viewState?.state?.value?.let { s -> !s.isLoadingBlocking && s.showCancelHandover } == true
        }
        val model = details!!.viewModel
        assertEquals("Anna Berg", model.viewState.state.value.handoverRequestColleagueName)

        // The pending-handover sheet's "Cancel handover" opens the confirmation; its confirm button cancels.
        tap(server, { details!!.view }) { it == listOf("Cancel handover") }
        awaitUntil({ "dialog: ${model.viewState.state.value}" }) { model.viewState.state.value.isCancelHandoverDialogShowing }
        tap(server, { ShadowDialog.getLatestDialog()?.window?.decorView }) { it == listOf("Cancel handover") }

        // The stand-in no longer holds the request; the details, fetched again, show the shift as Ben's with its actions back.
        awaitUntil({ "stored: ${synchronized(server.store) { server.store.byId("shifts", shift) }}\n${server.log}" }) {
            synchronized(server.store) { !server.store.byId("shifts", shift)!!.has("transaction") }
        }
        awaitUntil({ "after cancel: ${model.viewState.state.value}\n${server.log}" }) {
            model.viewState.state.value.let { s -> !s.isLoadingBlocking && !s.isCancelHandoverLoading && !s.showCancelHandover && s.fabMenuItems.isNotEmpty() }
        }
        val after = model.viewState.state.value
        assertEquals(listOf(ShiftTransactionTypeEntity.SWAP, ShiftTransactionTypeEntity.HANDOVER, ShiftTransactionTypeEntity.SELL), after.fabMenuItems.map { it.type })
        assertEquals(ShiftInfoBlockStatusBadge.Icon(badge = ShiftInfoBlockIconStatus.APPROVED_FOR_PAYROLL), after.shiftStatus)
    }
}
