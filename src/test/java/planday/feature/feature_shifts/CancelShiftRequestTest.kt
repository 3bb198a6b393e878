package planday.feature.feature_shifts

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.Fragment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus
import planday.ui.components.objectitems.ShiftInfoBlockStatusBadge
import standin.services.obj
import start.JobTest
import start.tap
import start.HostRunner
import start.awaitUntil
import start.confirmAlert
import start.openTab
import start.startMain

/**
 * Ben has asked Anna to take over his shift in three days. From the Schedule tab he opens the shift, whose details
 * show the handover pending, taps "Cancel handover" and confirms: the stand-in no longer holds the request, and the
 * details, fetched again, show the shift as his with the hand over / swap / sell actions back.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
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
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        openTab(main, 2)
        val list = shown<Fragment>(server, main) { it.javaClass.simpleName == "YourScheduleFragment" }
        tap(server, { list.view }) { hours(10, 14) in it }

        // Its details: the handover to Anna is pending.
        val details = shown<ShiftDetailsFragment>(server, main) { true }
        val model = details.viewModel
        awaitUntil({ "details: ${model.viewState.state.value}\n${server.log.takeLast(10)}" }) {
            model.viewState.state.value.let { s -> !s.isLoadingBlocking && s.showCancelHandover }
        }
        assertEquals("Anna Berg", model.viewState.state.value.handoverRequestColleagueName)

        // The pending-handover sheet's "Cancel handover" opens the confirmation; its confirm button cancels.
        tap(server, { details.view }) { it == listOf("Cancel handover") }
        confirmAlert(server, "Cancel handover")

        // The stand-in no longer holds the request; the details, fetched again, show the shift as Ben's with its actions back.
        awaitUntil({ "stored: ${synchronized(server.store) { server.store.byId("shifts", shift) }}\n${server.log.takeLast(10)}" }) {
            synchronized(server.store) { !server.store.byId("shifts", shift)!!.has("transaction") }
        }
        awaitUntil({ "after cancel: ${model.viewState.state.value}\n${server.log.takeLast(10)}" }) {
            model.viewState.state.value.let { s -> !s.isLoadingBlocking && !s.isCancelHandoverLoading && !s.showCancelHandover && s.fabMenuItems.isNotEmpty() }
        }
        val after = model.viewState.state.value
        assertEquals(listOf(ShiftTransactionTypeEntity.SWAP, ShiftTransactionTypeEntity.HANDOVER, ShiftTransactionTypeEntity.SELL), after.fabMenuItems.map { it.type })
        assertEquals(ShiftInfoBlockStatusBadge.Icon(badge = ShiftInfoBlockIconStatus.APPROVED_FOR_PAYROLL), after.shiftStatus)
    }
}
