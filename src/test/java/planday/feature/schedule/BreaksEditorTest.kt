package planday.feature.schedule

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import planday.domain.mobile_schedule.CreateShiftListener
import planday.feature.schedule.breakseditor.view.BreaksEditorFragment
import planday.feature.schedule.fullcreate.view.BreaksFieldClickHandler
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragment
import planday.feature.schedule.fullcreate.view.OnSaveClick
import planday.feature.schedule.usecases.GoToEditShiftUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import standin.services.shifts
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.navigatorHost
import start.semanticsNodes
import start.signIn
import start.tap

/**
 * Anna, an administrator, edits her shift of today+4 (17:00-23:00, no breaks, seed 5010) from the schedule, as
 * GoToEditShiftUseCase opens it. The Breaks row opens the breaks editor; she adds a break, sets 19:00-19:30 (the
 * time pickers' OK), switches it to paid and taps Ok; the shift is saved. The stand-in stores the shift with that
 * break, and the shift opened again shows it.
 */
@RunWith(HostRunner::class)
class BreaksEditorTest : JobTest() {

    @Test
    fun breakAddedInTheEditorIsStoredAndShownWhenTheShiftIsReopened() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val (host, _) = navigatorHost()
        val fragments = host.supportFragmentManager
        var saved = 0
        fun openShift(): FullCreateOrEditShiftFragment {
            GlobalContext.get().get<GoToEditShiftUseCase>()(listOf(NavigationPath.Schedule), 5010, 1,
                object : CreateShiftListener { override fun onCreateShift() { saved++ } })
            var screen: FullCreateOrEditShiftFragment? = null
            awaitUntil({ "shift: ${screen?.viewModel?.viewStateHolder?.state?.value?.editModeState}\n${server.log}" }) {
                screen = fragments.fragments.filterIsInstance<FullCreateOrEditShiftFragment>().firstOrNull()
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
        awaitUntil("breaks editor") { editor = fragments.fragments.filterIsInstance<BreaksEditorFragment>().firstOrNull(); editor?.view != null }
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
        awaitUntil({ "saved: ${state().publishingState}\n${server.log}" }) { saved == 1 }
        val stored = synchronized(server.store) { server.store.shifts().single { it.get("id").asLong == 5010L } }
        assertEquals("[{\"start\":\"19:00\",\"end\":\"19:30\",\"isPaid\":true}]", stored.get("breaks").toString())
        awaitUntil("screen closed") { fragments.fragments.none { it is FullCreateOrEditShiftFragment } }

        // Opened again, the shift shows the break.
        val again = openShift().viewModel.viewStateHolder.state.value.breaksState.breaksViewState.manualBreaks
        assertEquals(listOf(Triple(LocalTime.of(19, 0), LocalTime.of(19, 30), true)), again.map { Triple(it.startTime, it.endTime, it.isPaid) })
    }
}
