package planday.feature.feature_shifts

import android.view.View
import androidx.fragment.app.Fragment
import com.dorvofen.ui.custom.circleimageview.ProfileAvatarViewLegacy
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.feature.transactions.swap.container.view.SwapTransactionFragment
import planday.feature_shift_requests.R
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.view.AdminSwapRequestDetailsFragment
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.view.PersonalSwapRequestDetailsFragment
import planday.feature_shift_requests.pending_approval.view.PendingYourApprovalFragment
import planday.util.extensions.extensions.TimeFormatter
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
 * Ben offers his shift in three days (10:00-14:00) for Anna's in two (06:00-10:00): Schedule tab, the shift, its
 * action button's "Swap", Anna, her shift, "Request swap". Anna accepts it from Overview -> Pending your approval
 * (its row names both shifts alike, its details show each person's initials by their name);
 * as the manager she approves it from Overview -> Swaps and handovers: the two shifts have changed hands.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ShiftSwapRequestTest : JobTest() {

    @Test
    fun swapRequestedFromShiftDetailsIsAcceptedAndApproved() {
        server.start()
        fun shift(employee: Long, days: Long, start: String, end: String) = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to employee, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().plusDays(days).toString(), "start" to start, "end" to end, "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
        }
        val bens = shift(102, 3, "10:00", "14:00")
        val annas = shift(101, 2, "06:00", "10:00")
        fun stored(id: Long) = synchronized(server.store) { server.store.byId("shifts", id)!!.deepCopy() }

        val ben = startMain(server, "ben@harbourcafe.example.com", "9002")
        openTab(ben, 2)
        val list = shown<Fragment>(server, ben) { it.javaClass.simpleName == "YourScheduleFragment" }
        tap(server, { list.view }) { hours(10, 14) in it }
        val details = shown<ShiftDetailsFragment>(server, ben) { true }
        tapFab(server) { details.view }
        tapFabItem(server, { details.view }, ben.getString(com.dorvofen.ui.base.R.string.Schedule_ShiftDetails_Swap))
        val swap = shown<SwapTransactionFragment>(server, ben) { true }
        tap(server, { swap.view }) { "Anna Berg" in it }
        tap(server, { swap.view }) { TimeFormatter.formatRange(LocalTime.of(6, 0), LocalTime.of(10, 0)) in it }
        tap(server, { swap.view }) { it == listOf(ben.getString(planday.feature.feature_transactions.R.string.Schedule_ShiftSwap_RequestSwapButtonLabel)) }
        awaitUntil({ "stored: ${stored(bens)}\n${server.log.takeLast(10)}" }) { stored(bens).has("transaction") }

        // Anna: Overview -> Pending your approval -> Ben's swap -> Accept -> Yes.
        val anna = restartMainAs(server, "anna@harbourcafe.example.com", "9001")
        tap(server, { anna.window.decorView }) { "Pending your approval" in it }
        val pending = shown<PendingYourApprovalFragment>(server, anna) { true }
        val personal = row(pending, R.id.personalRequestsList) { "Ben Carter" in it && it.contains(hours(10, 14), ignoreCase = true) }
        awaitUntil({ "personal requests: ${viewTexts(pending.requireView())}\n${server.log.takeLast(10)}" }) { personal() != null }
        // Both shifts of the row are named alike: department and group (the services send no function type).
        assertEquals(2, Regex("Front of House - Waiter").findAll(viewTexts(personal()!!).joinToString(" ")).count())
        personal()!!.performClick()
        val request = shown<PersonalSwapRequestDetailsFragment>(server, anna) { true }
        val accept = { request.view?.findViewById<View>(R.id.itemPersonalSwapRequestDetailsAcceptButton) }
        awaitUntil({ "request: ${request.view?.let(::viewTexts)}\n${server.log.takeLast(10)}" }) { accept()?.isShown == true }
        // Ben's initials by his name, hers by hers.
        val initials = { id: Int -> request.requireView().findViewById<ProfileAvatarViewLegacy>(id).viewBinding.profileAvatarPlaceholder.text.toString() }
        assertEquals("BC" to "AB", initials(R.id.itemPersonalSwapRequestDetailsColleagueAvatar) to initials(R.id.itemPersonalSwapRequestDetailsUserAvatar))
        accept()!!.performClick()
        confirmAlert()
        awaitUntil({ "accepted: ${stored(bens)}\n${server.log.takeLast(10)}" }) { stored(bens).get("transaction")?.asJsonObject?.get("state")?.asString == "pendingAdminApproval" }

        // As the manager: Overview -> Swaps and handovers (the admin tab) -> the swap -> Accept -> OK.
        approveAsManager(server, 10, 14, AdminSwapRequestDetailsFragment::class.java, R.id.itemAdminSwapRequestDetailsAcceptButton)
        // The two shifts have changed hands: Ben's is now Anna's, and hers Ben's.
        awaitUntil({ "approved: ${stored(bens)}\n${server.log.takeLast(10)}" }) { stored(bens).get("employeeId")?.takeUnless { it.isJsonNull }?.asLong == 101L }
        assertEquals(102L, stored(annas).get("employeeId").asLong)
    }
}
