package planday.features.punchclockapproval

import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import planday.features.breakeditor.editor.view.BreakEditorFragment
import planday.features.breakeditor.list.view.BreaksListFragment
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment
import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment
import planday.features.shifttypeselector.view.ShiftTypeSelectorFragment
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.approveshifts.util.ManualBreaksValidator
import start.JobTest
import start.HostRunner
import start.allFragments
import start.awaitUntil
import start.idle
import start.composeTexts
import start.startMain
import start.tap
import start.views
import start.viewTexts

/**
 * A manager (Anna) opens the punch-clock entries from the Overview's requests widget, opens Ben's entry 401 awaiting
 * approval, changes its employee group, its shift type, adds a break and deletes the one it had, approves it there,
 * and the stand-in's shift holds the approval with each edit.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PunchclockApprovalTest : JobTest() {

    @Test
    fun managerEditsAPunchedShiftAndApprovesIt() {
        server.start()
        // Ben also works as a bartender, so the group picker offers a second group.
        server.store.byId("employees", 102)!!.getAsJsonArray("employeeGroupIds").add(11)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screen = { main.window.decorView }
        val onScreen = { "${viewTexts(screen())} ${composeTexts(screen())}\n${server.log}" }
        fun <T> shown(type: Class<T>) = allFragments(main.supportFragmentManager).filterIsInstance(type).lastOrNull { (it as androidx.fragment.app.Fragment).isResumed }
        // Taps the list row (the child of a RecyclerView) under [root] that shows [text] (before a " (code)").
        fun tapRow(root: () -> View?, text: String) {
            awaitUntil({ "row $text: ${root()?.let { viewTexts(it) }}" }) { root()?.let { r -> views(r).any { it is TextView && it.isShown && it.text.toString().substringBefore(" (") == text } } == true }
            var row: View = views(root()!!).first { it is TextView && it.isShown && it.text.toString().substringBefore(" (") == text }
            while (row.parent !is RecyclerView) row = row.parent as View
            row.performClick()
        }
        fun tapNavigation(toolbar: Toolbar) = views(toolbar).filterIsInstance<ImageButton>().first { it.drawable === toolbar.navigationIcon }.performClick()

        tap(server, screen) { "Punch clock entries" in it.joinToString() }
        val approve = { views(screen()).firstOrNull { it.id == R.id.pcaItemActionButton && it.isShown } }
        awaitUntil(onScreen) { "Ben Carter" in viewTexts(screen()) && approve() != null }
        tapRow(screen, "Ben Carter")
        val details = { shown(PunchclockApprovalDetailsFragment::class.java) }
        awaitUntil(onScreen) { details()?.view?.isShown == true }
        val d = { details()!!.binding }

        // Employee group: Waiter -> Bartender, then the picker's close.
        d().employeeGroup.performClick()
        val groups = { shown(EmployeeGroupSelectorFragment::class.java)?.view }
        tapRow(groups, "Bartender")
        tapNavigation(groups()!!.findViewById(R.id.employeeGroupToolbar))
        awaitUntil(onScreen) { shown(EmployeeGroupSelectorFragment::class.java) == null && details() != null && d().employeeGroup.value == "Bartender" }

        // Shift type: Normal -> Evening, then the picker's confirm.
        d().shiftType.performClick()
        val types = { shown(ShiftTypeSelectorFragment::class.java)?.view }
        tapRow(types, "Evening")
        types()!!.findViewById<Toolbar>(R.id.shiftTypeToolbar).findViewById<View>(R.id.menu_check).performClick()
        awaitUntil(onScreen) { shown(ShiftTypeSelectorFragment::class.java) == null && details() != null && d().shiftType.value == "Evening" }

        // Breaks: add one (the editor proposes the last two minutes of the shift), confirm it, back to the details.
        d().breakTimeMultiple.performClick()
        val breaks = { shown(BreaksListFragment::class.java)?.view }
        awaitUntil(onScreen) { breaks()?.findViewById<View>(R.id.actionAdd)?.isShown == true }
        breaks()!!.findViewById<View>(R.id.actionAdd).performClick()
        val editor = { shown(BreakEditorFragment::class.java)?.view }
        awaitUntil(onScreen) { editor()?.findViewById<View>(R.id.menu_check)?.isShown == true }
        editor()!!.findViewById<View>(R.id.menu_check).performClick()
        awaitUntil(onScreen) { shown(BreakEditorFragment::class.java) == null && breaks()?.isShown == true }
        // The entry's own break (the first row) opens the editor, whose delete item removes it.
        val breakRows = { breaks()?.let { views(it) }.orEmpty().filter { it.id == R.id.itemViewManualBreak && it.isShown } }
        awaitUntil(onScreen) { breakRows().size == 2 }
        breakRows().first().performClick()
        awaitUntil(onScreen) { editor()?.findViewById<View>(R.id.menu_delete)?.isShown == true }
        editor()!!.findViewById<View>(R.id.menu_delete).performClick()
        awaitUntil(onScreen) { shown(BreakEditorFragment::class.java) == null && breakRows().size == 1 }
        tapNavigation(breaks()!!.findViewById(R.id.breaksListToolbar))
        awaitUntil(onScreen) { shown(BreaksListFragment::class.java) == null && details()?.view?.isShown == true }

        d().approveButton.performClick()
        awaitUntil({ "entry 401 approved at the stand-in: ${server.log}" }) {
            synchronized(server.store) { server.store.byId("punchClockShifts", 401)!!.get("approved").asBoolean }
        }
        awaitUntil(onScreen) { details() == null && approve() == null }
        val shift = server.store.byId("shifts", 5002)!!
        assertEquals(true, shift.get("approvedForPayroll").asBoolean)
        assertEquals(11L, shift.get("employeeGroupId").asLong)
        assertEquals(2L, shift.get("shiftTypeId").asLong)
        val stored = (shift.get("breaks") as JsonArray).map { it.asJsonObject.get("start").asString + "-" + it.asJsonObject.get("end").asString }
        assertEquals(listOf("18:05-18:07"), stored)
    }

    /** A break that starts inside an earlier long break overlaps it, even when a short break lies between them. */
    @Test
    fun breakStartingInsideAnEarlierLongBreakIsAnOverlap() {
        fun entryBreak(id: Long, from: String, to: String) = PunchClockBreak(id, 401, "2026-01-05T$from:00", "2026-01-05T$to:00", 0)
        val validator = ManualBreaksValidator(
            listOf(entryBreak(1, "14:00", "15:00"), entryBreak(2, "14:10", "14:20"), entryBreak(3, "14:30", "14:40")),
            "2026-01-05T09:00:00", "2026-01-05T18:00:00"
        ).apply { validate() }
        assertEquals(ManualBreaksValidator.ManualBreakError.BreakOverlapError, validator.validatedBreaks[2].error)
    }

    /** The back key on an entry's details closes the details only: the punch-clock entries stay on screen. */
    @Test
    fun backKeyOnTheDetailsReturnsToTheEntries() {
        val (main, details) = openBensEntry()
        val approve = { views(main.window.decorView).firstOrNull { it.id == R.id.pcaItemActionButton && it.isShown } }
        awaitUntil("details focused") { details()?.view?.hasFocus() == true }

        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        awaitUntil("details closed") { details() == null }
        repeat(20) { idle() }
        assertEquals("entries on screen: ${viewTexts(main.window.decorView)}", true, approve() != null)
    }

    /** An approval that can't reach the services (the network is gone) ends its spinner. */
    @Test
    fun approvalThatFailsToReachTheServicesEndsItsSpinner() {
        val (_, details) = openBensEntry()
        server.stop()
        details()!!.binding.approveButton.performClick()
        assertEquals("spinner shown", true, details()!!.progressDialog.isShowing)
        awaitUntil("spinner gone after the failure") { !details()!!.progressDialog.isShowing }
    }

    /** Anna's punch-clock entries (from the Overview's requests widget), with Ben's entry 401 opened. */
    private fun openBensEntry(): Pair<PlandayActivity, () -> PunchclockApprovalDetailsFragment?> {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screen = { main.window.decorView }
        val onScreen = { "${viewTexts(screen())} ${composeTexts(screen())}\n${server.log}" }
        tap(server, screen) { "Punch clock entries" in it.joinToString() }
        awaitUntil(onScreen) { "Ben Carter" in viewTexts(screen()) }
        var row: View = views(screen()).first { it is TextView && it.isShown && it.text.toString() == "Ben Carter" }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val details = { allFragments(main.supportFragmentManager).filterIsInstance<PunchclockApprovalDetailsFragment>().lastOrNull { it.isResumed } }
        awaitUntil(onScreen) { details()?.view?.isShown == true }
        return main to details
    }
}
