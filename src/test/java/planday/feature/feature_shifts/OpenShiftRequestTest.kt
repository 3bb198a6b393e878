package planday.feature.feature_shifts

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import standin.services.obj
import start.HostRunner
import start.allFragments
import start.confirmAlert
import start.JobTest
import start.awaitUntil
import start.composeTexts
import start.startMain
import start.tap
import start.viewTexts
import com.dorvofen.ninetofiveapp.ui.fragments.shiftsrequest.ShiftRequestFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeFragment
import org.junit.Assert.assertTrue
import planday.feature.schedule.basicScheduleOn

/**
 * The manager has published an open waiter shift in four days. Ben finds it in the Overview's open shifts, opens
 * it and requests it (its action button, then "Request shift" in the question): the stand-in holds his request,
 * and the details show the "Shift requested" panel. Its "Cancel request" (confirmed) withdraws the request.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OpenShiftRequestTest : JobTest() {

    @Test
    fun openShiftRequestedFromTheOverviewAndCancelledFromTheShiftRequestedPanel() {
        server.start()
        // Outside the app: the manager's open shift (no employee) in four days, 12:00-16:00, for waiters in Front of House.
        val shift = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to null, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().plusDays(4).toString(), "start" to "12:00", "end" to "16:00", "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
        }
        fun requests() = synchronized(server.store) { server.store.byId("shifts", shift)!!.get("requests").asJsonArray.map { it.asLong } }

        val ben = startMain(server, "ben@harbourcafe.example.com", "9002")
        // His profile's language is Danish (seed: da-DK), so the Overview gives the times as 12.00 - 16.00.
        tap(server, { ben.window.decorView }) { "12.00 - 16.00" in it }
        val details = shown<ShiftDetailsFragment>(server, ben) { true }
        tapNode(server, { details.view }, "Request shift button") { nodes ->
            nodes.firstOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Request shift") }
        }
        confirmAlert(server, "Request shift")
        awaitUntil({ "stored: ${requests()}\n${server.log.takeLast(10)}" }) { 102L in requests() }

        // The "Shift requested" panel, open, offers to cancel the request.
        awaitUntil({ "panel: ${details.view?.let(::composeTexts)}" }) {
            composeTexts(details.requireView()).containsAll(listOf("Shift requested", "Cancel request"))
        }
        tap(server, { details.view }) { it == listOf("Cancel request") }
        confirmAlert(server, "Cancel request")
        awaitUntil({ "withdrawn: ${requests()}\n${server.log.takeLast(10)}" }) { 102L !in requests() }
    }

    /**
     * Ben's request for the seeded open shift (5008, the day after tomorrow, 11:00-19:00) is listed under the manager's
     * Overview "Wanted shifts" with its day and times, as an open shift. With the portal's basic schedule on, a tap on
     * the row (the Schedule tab never opened) opens that shift on its day and times. Anna picks Ben in its employee
     * picker (opened over the tabs), goes back with the device's back key (the picker applies the choice, then the
     * activity's back dispatcher closes the picker), sees his name in the Employee row and saves: the stand-in stores
     * the shift as Ben's, and the list, whose last request that was, closes with the shift screen.
     */
    @Test
    fun requestedOpenShiftIsListedUnderWantedShiftsAndGivenToBen() {
        server.start()
        basicScheduleOn(server)
        val anna = startMain(server, "anna@harbourcafe.example.com", "9001")
        tap(server, { anna.window.decorView }) { "Wanted shifts" in it }
        val requests = shown<ShiftRequestFragment>(server, anna) { true }
        val day = LocalDate.now().plusDays(2).dayOfMonth.toString()
        val listed = row(requests, com.dorvofen.ninetofiveapp.R.id.rv_booking_shift) { "Front of House" in it }
        awaitUntil({ "wanted shifts: ${requests.view?.let(::viewTexts)}\n${server.log.takeLast(10)}" }) { listed() != null }
        assertTrue(viewTexts(listed()!!).toString(), viewTexts(listed()!!).containsAll(listOf(day, "11:00 - 19:00")) && viewTexts(listed()!!).none { "FOR SALE" in it })

        listed()!!.performClick()
        val shift = shown<CreateShiftFragment>(server, anna) { true }
        awaitUntil({ "shift: ${shift.view?.let(::viewTexts)}" }) { viewTexts(shift.requireView()).containsAll(listOf(day, "11:00", "19:00", "Open shift")) }

        shift.requireView().findViewById<View>(com.dorvofen.ninetofiveapp.R.id.employeeLayout).performClick()
        val picker = shown<SelectEmployeeFragment>(server, anna) { true }
        val ben = row(picker, com.dorvofen.ninetofiveapp.R.id.recyclerView) { "Ben Carter" in it }
        awaitUntil({ "picker: ${picker.view?.let(::viewTexts)}\n${server.log.takeLast(10)}" }) { ben() != null }
        ben()!!.performClick()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { anna.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        val employee = shift.requireView().findViewById<TextView>(com.dorvofen.ninetofiveapp.R.id.employeeTextView)
        awaitUntil({ "back to the shift: ${allFragments(anna.supportFragmentManager).map { it.javaClass.simpleName }}, employee ${employee.text}" }) {
            picker.view == null && shift.isResumed && employee.text == "Ben Carter"
        }
        shift.requireView().findViewById<View>(com.dorvofen.ninetofiveapp.R.id.toolbar_button_checkmark).performClick()
        fun stored() = synchronized(server.store) { server.store.byId("shifts", 5008)!!.get("employeeId")?.takeUnless { it.isJsonNull }?.asLong }
        awaitUntil({ "stored: ${stored()}\n${server.log.takeLast(10)}" }) { stored() == 102L }
        awaitUntil("wanted shifts closed") { allFragments(anna.supportFragmentManager).none { it is ShiftRequestFragment || it is CreateShiftFragment } }
    }
}
