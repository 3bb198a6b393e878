package planday.feature.schedule

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import com.dorvofen.ninetofiveapp.enums.Schedule
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SearchView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.SelectorForEditShiftFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment
import com.google.android.material.tabs.TabLayout
import planday.feature.feature_shifts.shown
import start.confirmAlert
import start.touch
import start.viewTexts
import start.views
import org.robolectric.annotation.Config
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragment
import planday.feature.schedule.fullcreate.view.OnDateSelected
import planday.feature.schedule.fullcreate.view.OnGroupPositionSelected
import planday.feature.schedule.fullcreate.view.OnSaveClick
import planday.feature.schedule.fullcreate.view.OnSectionSelected
import planday.feature.schedule.fullcreate.viewmodel.onEndTimeChanged
import planday.feature.schedule.fullcreate.viewmodel.onStartTimeChanged
import planday.feature.schedule.quickcreate.state.BannerType
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import standin.services.obj
import standin.services.shifts
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.openTab
import start.startMain
import start.tap
import planday.features.messages.finiteAnimations
import start.composeTexts

/** Anna, an administrator, with the portal's basic schedule on, creates a shift for Ben in the week grid of the Schedule tab. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CreateShiftTest : JobTest() {

    /** The hosts' compositions get their usual recomposer again ([finiteAnimations] sets the one the next test would inherit). */
    @OptIn(InternalComposeUiApi::class)
    @After
    fun usualRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    /**
     * With the full create/edit screen rolled out (Android.FullCreateEditShift.V2.Release): a tap on Ben's empty cell
     * two days on opens the full create screen with Ben and that day (the screen is driven through its own inputs).
     * She sets 14:00-18:00, opens the shift types (one has no colour) and picks Waiter, Terrace; the evaluation shows
     * Ben already working that day, so she moves the shift to the day after and publishes. The stand-in stores the
     * shift as Ben's, the screen closes and the grid's next three days show it in Ben's row.
     */
    @Test
    fun shiftCreatedForAnEmployeeIsStoredAndShowsInTheGrid() {
        server.start()
        basicScheduleOn(server)
        flagOn(server, "Android.FullCreateEditShift.V2.Release")
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val week = weekSchedule(main)

        // The tap on Ben's empty cell two days on (employee view, Front of House).
        val tapped = LocalDate.now().plusDays(2)
        val day = tapped.plusDays(1)
        cell(shownPage(week)) { it.employeeId == 102L && it.type == Schedule.ShiftStatus.CREATE.value && it.date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() == tapped }.performClick()
        var screen: FullCreateOrEditShiftFragment? = null
        awaitUntil({ "screen: ${screen?.viewModel?.viewState?.state?.value}" }) {
            screen = allFragments(main.supportFragmentManager).filterIsInstance<FullCreateOrEditShiftFragment>().firstOrNull()
            screen?.view != null
        }
        val model = screen!!.viewModel
        fun state() = model.viewStateHolder.state.value
        assertEquals(tapped, state().timeState.shiftDate)

        // The time pickers' OK: 14:00-18:00.
        model.onStartTimeChanged(TimePickerState(14, 0, true))
        model.onEndTimeChanged(TimePickerState(18, 0, true))
        // The shift type row: the portal's types load, one of them without a colour.
        server.store.insert("shiftTypes", obj("name" to "Standby", "color" to null, "allowsBreaks" to false, "isDeleted" to false))
        model.onSelectShiftTypeClicked()
        awaitUntil({ "types: ${state().shiftTypeState.shiftTypeListViewState}\n${server.log}" }) {
            state().shiftTypeState.shiftTypeListViewState.shiftTypes.any { it.name == "Standby" && it.color == null }
        }
        // The group/position row: its groups load; she picks the Terrace position of Waiter.
        OnSectionSelected(model)(state().assignmentState.sectionDetails!!)
        awaitUntil({ "groups: ${state().assignmentState.groupSelectorViewState}\n${server.log}" }) {
            state().assignmentState.groupSelectorViewState.let { !it.isLoading && it.groups.isNotEmpty() }
        }
        val waiter = state().assignmentState.groupSelectorViewState.groups.single { it.name == "Waiter" }
        val terrace = waiter.positions.orEmpty().single { it.name == "Terrace" }
        OnGroupPositionSelected(model)(PickerItemSelected.GroupPositionItemSelected("Waiter, Terrace", terrace.id, waiter.id, terrace.id))
        // That day Ben already works 15:00-22:00 as a waiter at the terrace: the evaluation shows the conflict.
        awaitUntil({ "conflict: ${state().conflictsState}\n${server.log}" }) { state().conflictsState.conflictingShiftsConflicts != null }
        assertEquals(BannerType.CONFLICTING_SHIFT, state().conflictsState.shiftInfoConflictBanner?.type)
        assertEquals(listOf("Front of House \u2022 Waiter \u2022 Terrace"), state().conflictsState.conflictingShiftsConflicts!!.map { it.shiftInfo })

        // She moves it to the day after (the date picker's OK, UTC millis of the day): no conflict then.
        OnDateSelected(model)(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        awaitUntil({ "evaluated: ${state().conflictsState}\n${server.log}" }) {
            !state().breaksState.showBreakCalculationLoading && state().conflictsState.shiftInfoConflictBanner == null
        }

        // Save and publish.
        OnSaveClick(model)()
        fun stored() = synchronized(server.store) { server.store.shifts().singleOrNull { it.get("employeeId")?.takeUnless { e -> e.isJsonNull }?.asLong == 102L && it.get("date").asString == day.toString() } }
        awaitUntil({ "published: ${state().publishingState}\n${server.log}" }) { stored() != null }
        assertEquals(listOf("14:00", "18:00", 1L, 10L, 20L, false), listOf(stored()!!.get("start").asString, stored()!!.get("end").asString,
            stored()!!.get("departmentId").asLong, stored()!!.get("employeeGroupId").asLong, stored()!!.get("positionId").asLong, stored()!!.get("isDraft").asBoolean))
        awaitUntil("screen closed") { allFragments(main.supportFragmentManager).none { it is FullCreateOrEditShiftFragment } }

        // The grid's next three days show it in Ben's row.
        val first = shownPage(week)
        week.weekPager.setCurrentItem(week.weekPager.currentItem + 1, true)
        awaitUntil("next page") { shownPage(week) !== first }
        cell(shownPage(week)) { it.employeeId == 102L && it.day == day.toString() && it.shiftTime == "14:00 - 18:00" }
    }

    /**
     * With the quick create rolled out instead (Android.CreateEditShift.V1.Release): a tap on Ben's empty cell tomorrow
     * opens the quick-create sheet. Anna picks 14:00-18:00 on the time pickers' clocks, Waiter, Terrace in the group
     * picker, and publishes, answering the notify question. The stand-in stores the shift as Ben's, the sheet closes
     * and the grid shows it in Ben's row.
     */
    @Test
    fun quickCreatedShiftIsStoredAndShowsInTheGrid() {
        server.start()
        basicScheduleOn(server)
        flagOn(server, "Android.CreateEditShift.V1.Release")
        // The window's infinite transitions (the app's own, running since start) suspended, as compose-ui-test does: with
        // the sheet's dialog window open, this host's legacy graphics runs their frames within one idle without end (a
        // device, and this host's native graphics, do not).
        finiteAnimations()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val week = weekSchedule(main)
        val day = LocalDate.now().plusDays(1)
        cell(shownPage(week)) { it.employeeId == 102L && it.type == Schedule.ShiftStatus.CREATE.value && it.date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() == day }.performClick()
        val sheet = { windowsOver(main).firstOrNull() }
        val dialog = { windowsOver(main).drop(1).lastOrNull() }

        pickHour(server, main, "Start", 14)
        pickHour(server, main, "End", 18)
        tap(server, sheet) { it.firstOrNull() == "Select an employee group or position" }
        tap(server, dialog) { it == listOf("Terrace") }
        // The picked position shows, and the evaluation of the shift (its breaks) has come back.
        awaitUntil({ "evaluated: ${sheet()?.let(::composeTexts)}\n${server.log.takeLast(5)}" }) {
            sheet()?.let(::composeTexts)?.let { "Waiter, Terrace" in it && "Duration: 4h 00m" in it && it.any { t -> t.startsWith("Breaks") } } == true
        }
        tap(server, sheet) { it == listOf("Save and publish") }
        tap(server, dialog) { it == listOf("Save and publish") }

        fun stored() = synchronized(server.store) { server.store.shifts().singleOrNull { it.get("employeeId")?.takeUnless { e -> e.isJsonNull }?.asLong == 102L && it.get("date").asString == day.toString() } }
        awaitUntil({ "published: ${windowsOver(main).map(::composeTexts)}\n${server.log.takeLast(5)}" }) { stored() != null }
        assertEquals(listOf("14:00", "18:00", 1L, 10L, 20L, false), listOf(stored()!!.get("start").asString, stored()!!.get("end").asString,
            stored()!!.get("departmentId").asLong, stored()!!.get("employeeGroupId").asLong, stored()!!.get("positionId").asLong, stored()!!.get("isDraft").asBoolean))
        awaitUntil("sheet closed") { windowsOver(main).isEmpty() }
        cell(shownPage(week)) { it.employeeId == 102L && it.day == day.toString() && it.shiftTime == "14:00 - 18:00" }
    }

    /**
     * With neither rollout (the legacy shift screen): a tap on the open shifts row's empty cell tomorrow opens the
     * shift screen. Anna taps its Set time tab and the start time; in the time picker she dials 14:00, then on its
     * End tab 18:00, and confirms. In the group picker she picks Terrace (a position of Waiter) and its check, in the
     * shift type picker (the portal's types) Evening, then publishes. The stand-in stores the open shift with its times,
     * Waiter as its group, Terrace as its position and Evening as its type.
     */
    @Test
    fun legacyShiftScreenSetsTimesAndPosition() {
        server.start()
        basicScheduleOn(server)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val day = LocalDate.now().plusDays(1)
        cell(shownPage(weekSchedule(main))) { it.employeeId == 0L && it.type == Schedule.ShiftStatus.CREATE.value && it.date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() == day }.performClick()
        val screen = shown<CreateShiftFragment>(server, main) { true }
        setTimes(main, screen, 14, 18)

        touch(main, screen.requireView().findViewById(R.id.employeeGroupLayout))
        val groups = shown<PositionAndEmployeeGroupSelectorFragment>(server, main) { true }
        val terrace = { views(groups.requireView()).firstOrNull { it.parent is ExpandableListView && "Terrace" in viewTexts(it) } }
        awaitUntil({ "Terrace among ${viewTexts(groups.requireView())}" }) { terrace() != null }
        touch(main, terrace()!!)
        touch(main, groups.requireView().findViewById(R.id.menu_check))
        awaitUntil({ "picked: ${viewTexts(screen.requireView())}" }) { groups.view == null && "Terrace" in viewTexts(screen.requireView()) }
        // The Shift type row: the picker lists the portal's types; she picks Evening and its check.
        touch(main, screen.requireView().findViewById(R.id.shiftTypeLayout))
        val types = shown<SelectorForEditShiftFragment>(server, main) { true }
        val rows = { types.requireView().findViewById<RecyclerView>(R.id.recyclerView).let { l -> (0 until l.childCount).map(l::getChildAt) } }
        awaitUntil({ "types: ${rows().map(::viewTexts)}" }) { rows().size == 4 }
        assertEquals(listOf("Normal", "Evening (E125)", "Normal (N100)", "Sick (S100)"), rows().map { it.findViewById<TextView>(R.id.tst_text).text.toString() })
        touch(main, rows()[1])
        touch(main, types.requireView().findViewById(R.id.toolbar_button_checkmark))
        awaitUntil({ "type picked: ${viewTexts(screen.requireView())}" }) { types.view == null && "Evening" in viewTexts(screen.requireView()) }
        touch(main, screen.requireView().findViewById(R.id.toolbar_button_checkmark))
        confirmAlert()

        fun stored() = synchronized(server.store) { server.store.shifts().singleOrNull { it.get("employeeId")?.isJsonNull != false && it.get("date").asString == day.toString() } }
        awaitUntil({ "published: ${server.log.takeLast(5)}" }) { stored() != null }
        assertEquals(listOf("14:00", "18:00", 10L, 20L, 2L), listOf(stored()!!.get("start").asString, stored()!!.get("end").asString,
            stored()!!.get("employeeGroupId").asLong, stored()!!.get("positionId")?.takeUnless { it.isJsonNull }?.asLong, stored()!!.get("shiftTypeId")?.takeUnless { it.isJsonNull }?.asLong))
    }

    /** On the legacy shift screen's group picker, Anna types a space in its search: the groups stay listed, Terrace among them. */
    @Test
    fun legacyGroupPickerKeepsItsGroupsForASpaceInTheSearch() {
        server.start()
        basicScheduleOn(server)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val day = LocalDate.now().plusDays(1)
        cell(shownPage(weekSchedule(main))) { it.employeeId == 0L && it.type == Schedule.ShiftStatus.CREATE.value && it.date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() == day }.performClick()
        val screen = shown<CreateShiftFragment>(server, main) { true }
        touch(main, screen.requireView().findViewById(R.id.employeeGroupLayout))
        val groups = shown<PositionAndEmployeeGroupSelectorFragment>(server, main) { true }
        val terrace = { views(groups.requireView()).firstOrNull { it.parent is ExpandableListView && "Terrace" in viewTexts(it) } }
        awaitUntil({ "Terrace among ${viewTexts(groups.requireView())}" }) { terrace() != null }
        val listed = groups.adapter.groups
        (groups.toolbar.menu.findItem(R.id.menu_search).actionView as SearchView).setQuery(" ", false)
        awaitUntil({ "searched: ${viewTexts(groups.requireView())}" }) { groups.adapter.groups !== listed && terrace() != null }
    }

    /**
     * The legacy shift screen edits a shift with a break: a tap on Anna's shift of tomorrow (seed 5006, 9:00-17:00,
     * a 30-minute unpaid break at 12:30) opens it with its break, which its breaks screen counts. She sets 10:00-18:00
     * and saves (a published shift is saved without a question); the stand-in stores the new times and the shift keeps
     * its break.
     */
    @Test
    fun legacyShiftScreenEditKeepsTheBreak() {
        server.start()
        basicScheduleOn(server)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        cell(shownPage(weekSchedule(main))) { it.shiftId == 5006L }.performClick()
        val screen = shown<CreateShiftFragment>(server, main) { true }
        val breaks = { screen.requireView().findViewById<TextView>(R.id.unpaidTextView).text.toString() }
        awaitUntil({ "break shown: ${breaks()}\n${server.log.takeLast(5)}" }) { breaks() == "30 min" }
        // Its breaks screen: a break added (none long yet), the services count the total with the shift's break.
        touch(main, screen.requireView().findViewById(R.id.unpaidBreakLayout))
        val breaksScreen = shown<BreaksInShiftFragment>(server, main) { it.requireView().isShown } // once its break rules are read
        val total = breaksScreen.requireView().findViewById<TextView>(R.id.total_minute)
        var answered = false
        total.doAfterTextChanged { answered = true }
        touch(main, breaksScreen.requireView().findViewById(R.id.addBreakImage))
        awaitUntil({ "total answered: ${server.log.takeLast(5)}" }) { answered }
        assertEquals("30m", total.text.toString())
        touch(main, breaksScreen.requireView().findViewById(R.id.toolbar_button_back))
        setTimes(main, screen, 10, 18)
        touch(main, screen.requireView().findViewById(R.id.toolbar_button_checkmark))

        fun stored() = synchronized(server.store) { server.store.shifts().single { it.get("id").asLong == 5006L } }
        awaitUntil({ "saved: ${stored()}\n${server.log.takeLast(5)}" }) { stored().get("start").asString == "10:00" }
        assertEquals("18:00 [{\"start\":\"12:30\",\"end\":\"13:00\",\"isPaid\":false}]", "${stored().get("end").asString} ${stored().get("breaks")}")
    }

    /** On the legacy shift [screen]: its Set time tab, the start time, and in the time picker [from]:00, then on its End tab [to]:00, confirmed. */
    private fun setTimes(main: PlandayActivity, screen: CreateShiftFragment, from: Int, to: Int) {
        touch(main, views(screen.requireView()).first { (it as? TextView)?.text == "Set time" })
        // The pager slides to the page as the screen's frames are drawn.
        val start = screen.requireView().findViewById<View>(R.id.layout_time_from)
        awaitUntil("Set time page shown") {
            screen.requireView().run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
            IntArray(2).also(start::getLocationInWindow)[0] >= 0
        }
        touch(main, start)
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::views).orEmpty() }
        awaitUntil("time picker") { dialog().any { it is TimePicker } }
        fun dial(hour: Int) = dialog().filterIsInstance<TimePicker>().single().run { this.hour = hour; minute = 0 }
        dial(from)
        dialog().filterIsInstance<TabLayout>().single().getTabAt(1)!!.view.performClick()
        dial(to)
        confirmAlert()
        val times = listOf(from, to).map { "%02d:00".format(it) }
        awaitUntil({ "times: ${viewTexts(screen.requireView())}" }) { viewTexts(screen.requireView()).containsAll(times) }
    }
}
