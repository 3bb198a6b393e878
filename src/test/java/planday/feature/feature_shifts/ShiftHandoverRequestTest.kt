package planday.feature.feature_shifts

import android.view.View
import androidx.fragment.app.Fragment
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.feature.transactions.handover.container.view.HandoverShiftFragment
import planday.feature_shift_requests.R
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.view.AdminHandoverRequestDetailsFragment
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.view.PersonalHandoverRequestDetailsFragment
import planday.feature_shift_requests.pending_approval.view.PendingYourApprovalFragment
import standin.services.obj
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.confirmAlert
import start.openTab
import start.startMain
import start.tap
import start.viewTexts

/**
 * Ben hands his shift in three days over to Anna: Schedule tab, the shift, its action button's "Hand over", Anna,
 * "Request handover". Anna, signed in next, finds it on her Overview under "Pending your approval", opens it there
 * and accepts it; as the manager she then finds it under "Swaps and handovers" and approves it: the stand-in has
 * the shift as hers.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ShiftHandoverRequestTest : JobTest() {

    @Test
    fun handoverRequestedIsAcceptedAndApprovedFromPendingYourApproval() {
        server.start()
        // Outside the app: the manager has scheduled Ben in three days, 10:00-14:00, as a waiter in Front of House.
        val shift = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to 102, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().plusDays(3).toString(), "start" to "10:00", "end" to "14:00", "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
        }
        fun stored() = synchronized(server.store) { server.store.byId("shifts", shift)!!.deepCopy() }

        val ben = startMain(server, "ben@harbourcafe.example.com", "9002")
        openTab(ben, 2)
        val list = shown<Fragment>(server, ben) { it.javaClass.simpleName == "YourScheduleFragment" }
        tap(server, { list.view }) { hours(10, 14) in it }
        val details = shown<ShiftDetailsFragment>(server, ben) { true }
        tapFab(server) { details.view }
        tapFabItem(server, { details.view }, ben.getString(com.dorvofen.ui.base.R.string.Schedule_ShiftDetails_HandOver))
        val handover = shown<HandoverShiftFragment>(server, ben) { true }
        tap(server, { handover.view }) { "Anna Berg" in it }
        tap(server, { handover.view }) { it == listOf(ben.getString(com.dorvofen.ui.base.R.string.Schedule_ShiftHandover_RequestHandoverButtonLabel)) }
        awaitUntil({ "stored: ${stored()}\n${server.log.takeLast(10)}" }) { stored().get("transaction")?.asJsonObject?.get("toEmployeeId")?.asLong == 101L }

        // Anna: Overview -> Pending your approval -> Ben's handover -> Accept -> Yes.
        val anna = restartMainAs(server, "anna@harbourcafe.example.com", "9001")
        tap(server, { anna.window.decorView }) { "Pending your approval" in it }
        val pending = shown<PendingYourApprovalFragment>(server, anna) { true }
        val personal = row(pending, R.id.personalRequestsList) { "Ben Carter" in it && it.contains(hours(10, 14), ignoreCase = true) }
        awaitUntil({ "personal requests: ${viewTexts(pending.requireView())}\n${server.log.takeLast(10)}" }) { personal() != null }
        personal()!!.performClick()
        val request = shown<PersonalHandoverRequestDetailsFragment>(server, anna) { true }
        val accept = { request.view?.findViewById<View>(R.id.itemPersonalHandoverRequestDetailsAcceptButton) }
        awaitUntil({ "request: ${request.view?.let(::viewTexts)}\n${server.log.takeLast(10)}" }) { accept()?.isShown == true }
        accept()!!.performClick()
        confirmAlert()
        awaitUntil({ "accepted: ${stored()}\n${server.log.takeLast(10)}" }) { stored().get("transaction")?.asJsonObject?.get("state")?.asString == "pendingAdminApproval" }

        // As the manager: Overview -> Swaps and handovers (the admin tab) -> the handover -> Accept -> OK.
        approveAsManager(server, 10, 14, AdminHandoverRequestDetailsFragment::class.java, R.id.itemAdminHandoverRequestDetailsAcceptButton)
        awaitUntil({ "approved: ${stored()}\n${server.log.takeLast(10)}" }) { stored().get("employeeId")?.takeUnless { it.isJsonNull }?.asLong == 101L }
    }
}
