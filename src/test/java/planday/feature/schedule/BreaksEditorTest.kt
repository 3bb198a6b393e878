package planday.feature.schedule

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.schedule.breakseditor.view.BreaksEditorFragment
import planday.feature.schedule.fullcreate.view.BreaksFieldClickHandler
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragment
import planday.feature.schedule.fullcreate.view.OnSaveClick
import standin.services.shifts
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.openTab
import start.semanticsNodes
import start.startMain
import start.tap

/**
 * Anna, an administrator, with the portal's basic schedule on and the full create/edit screen rolled out, opens her
 * shift of today+4 (17:00-23:00, no breaks, seed 5010) from the week grid of the Schedule tab (a swipe to the next
 * three days, a tap on the shift). The Breaks row opens the breaks editor; she adds a break, sets 19:00-19:30 (the
 * time pickers' OK), switches it to paid and taps Ok; the shift is saved. The stand-in stores the shift with that
 * break, and the shift opened again from the grid shows it.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BreaksEditorTest : JobTest() {

    @Test
    fun breakAddedInTheEditorIsStoredAndShownWhenTheShiftIsReopened() {
        server.start()
        basicScheduleOn(server)
        flagOn(server, "Android.FullCreateEditShift.V2.Release")
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val week = weekSchedule(main)
        val fragments = { allFragments(main.supportFragmentManager) }
        // The next three days, then a tap on her shift of today+4.
        val today = shownPage(week)
        week.weekPager.setCurrentItem(week.weekPager.currentItem + 1, true)
        awaitUntil("next page") { shownPage(week) !== today && shownPage(week).adapter?.itemCount ?: 0 > 0 }
        fun openShift(): FullCreateOrEditShiftFragment {
            cell(shownPage(week)) { it.shiftId == 5010L }.performClick()
            var screen: FullCreateOrEditShiftFragment? = null
            awaitUntil({ "shift: ${screen?.viewModel?.viewStateHolder?.state?.value?.editModeState}\n${server.log}" }) {
                screen = fragments().filterIsInstance<FullCreateOrEditShiftFragment>().firstOrNull()
                screen?.view != null && screen!!.viewModel.viewStateHolder.state.value.let { !it.editModeState.showEditShiftLoading && it.timeState.startTime != null }
            }
            return screen!!
        }
        val model = openShift().viewModel
        fun state() = model.viewStateHolder.state.value
        awaitUntil({ "evaluated: ${state().breaksState}\n${server.log}" }) { !state().breaksState.showBreakCalculationLoading }

        // The Breaks row opens the editor; she adds a break.
        BreaksFieldClickHandler(model)()
        var editor: BreaksEditorFragment? = null
        awaitUntil("breaks editor") { editor = fragments().filterIsInstance<BreaksEditorFragment>().firstOrNull(); editor?.view != null }
        tap(server, { editor!!.view }) { it == listOf("Add break") }
        val breaks = editor!!.viewModel
        awaitUntil({ "added: ${breaks.state.value.manualBreaks}" }) { breaks.state.value.manualBreaks.size == 1 }
        // The start and end pickers' OK: 19:00 and 19:30, written as the screen's time fields write them.
        breaks.updateState { copy(breaksHaveBeenEdited = true, manualBreaks = manualBreaks.map { it.copy(startTime = LocalTime.of(19, 0), endTime = LocalTime.of(19, 30)) }) }
        breaks.recalculateBreaks()
        // The Paid switch, then Ok.
        awaitUntil("paid switch") { semanticsNodes(editor!!.view!!, true).any { SemanticsProperties.ToggleableState in it.config } }
        semanticsNodes(editor!!.view!!, true).single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil({ "paid: ${breaks.state.value.manualBreaks}" }) { breaks.state.value.manualBreaks.single().isPaid }
        tap(server, { editor!!.view }) { it == listOf("Ok") }

        // Back on the shift, which she saves.
        awaitUntil({ "breaks on the shift: ${state().breaksState}" }) { state().breaksState.breaksViewState.manualBreaks.size == 1 && !state().breaksState.showBreakCalculationLoading }
        OnSaveClick(model)()
        fun stored() = synchronized(server.store) { server.store.shifts().single { it.get("id").asLong == 5010L }.get("breaks").toString() }
        awaitUntil({ "saved: ${state().publishingState} ${stored()}\n${server.log}" }) { stored() != "[]" }
        assertEquals("[{\"start\":\"19:00\",\"end\":\"19:30\",\"isPaid\":true}]", stored())
        awaitUntil("screen closed") { fragments().none { it is FullCreateOrEditShiftFragment } }

        // Opened again from the grid, the shift shows the break.
        val again = openShift().viewModel.viewStateHolder.state.value.breaksState.breaksViewState.manualBreaks
        assertEquals(listOf(Triple(LocalTime.of(19, 0), LocalTime.of(19, 30), true)), again.map { Triple(it.startTime, it.endTime, it.isPaid) })
    }
}
