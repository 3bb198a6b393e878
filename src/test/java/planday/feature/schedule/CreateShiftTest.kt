package planday.feature.schedule

import android.view.View
import android.widget.FrameLayout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragment
import planday.feature.schedule.fullcreate.view.OnDateSelected
import planday.feature.schedule.fullcreate.view.OnGroupPositionSelected
import planday.feature.schedule.fullcreate.view.OnSaveClick
import planday.feature.schedule.fullcreate.view.OnSectionSelected
import planday.feature.schedule.fullcreate.viewmodel.onEndTimeChanged
import planday.feature.schedule.fullcreate.viewmodel.onStartTimeChanged
import planday.feature.schedule.quickcreate.state.BannerType
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.feature.schedule.usecases.GoToFullCreateShiftUseCase
import planday.feature.yourschedule.viewmodel.YourScheduleViewModel
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleListItemViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath
import standin.services.shifts
import start.JobTest
import start.navigatorHost
import start.HostRunner
import start.awaitUntil
import start.signIn

/**
 * Anna, an administrator, creates a shift for Ben from the schedule: a tap on Ben's row opens the full create
 * screen with Ben and the day tapped, as WeekDataFragment opens it through GoToFullCreateShiftUseCase with the
 * rollout flag Android.FullCreateEditShift.V2.Release (the screen is driven through its own inputs). She sets
 * 14:00-18:00 and picks Waiter, Terrace; the evaluation shows Ben already working that day, so she moves the
 * shift to the day after and publishes. The stand-in stores the shift as Ben's, the screen closes and tells
 * the schedule, and Ben, signed in next, finds it in his schedule.
 */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(HostRunner::class)
class CreateShiftTest : JobTest() {

    @Test
    fun shiftCreatedForAnEmployeeIsStoredAndShowsInHisSchedule() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val (host, container) = navigatorHost()
        val fragments = host.supportFragmentManager

        // The tap on Ben's row two days on (employee view, Front of House), as WeekDataFragment hands it on.
        val tapped = LocalDate.now().plusDays(2)
        val day = tapped.plusDays(1)
        var created = 0
        GlobalContext.get().get<GoToFullCreateShiftUseCase>().openFullCreateShift(
            listOf(NavigationPath.Schedule, NavigationPath.FullCreateShift),
            QuickCreateDataTransferEntity(102, "Ben Carter", "BC", null, null, null, 1, "Front of House", null, null, null, null, tapped, null, null),
            object : CreateShiftListener { override fun onCreateShift() { created++ } },
        )
        var screen: FullCreateOrEditShiftFragment? = null
        awaitUntil({ "screen: ${screen?.viewModel?.viewState?.state?.value}" }) {
            screen = fragments.fragments.filterIsInstance<FullCreateOrEditShiftFragment>().firstOrNull()
            screen?.view != null
        }
        val model = screen!!.viewModel
        fun state() = model.viewStateHolder.state.value

        // The time pickers' OK: 14:00-18:00.
        model.onStartTimeChanged(TimePickerState(14, 0, true))
        model.onEndTimeChanged(TimePickerState(18, 0, true))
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
        awaitUntil({ "published: ${state().publishingState}\n${server.log}" }) { created == 1 }
        val stored = synchronized(server.store) { server.store.shifts().single { it.get("employeeId")?.takeUnless { e -> e.isJsonNull }?.asLong == 102L && it.get("date").asString == day.toString() } }
        assertEquals(listOf("14:00", "18:00", 1L, 10L, 20L, false), listOf(stored.get("start").asString, stored.get("end").asString,
            stored.get("departmentId").asLong, stored.get("employeeGroupId").asLong, stored.get("positionId").asLong, stored.get("isDraft").asBoolean))
        awaitUntil("screen closed") { fragments.fragments.none { it is FullCreateOrEditShiftFragment } }

        // Ben, signed in, sees it in his schedule (the Schedule tab's YourSchedule, as MainTabController opens it without basic schedule).
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val schedule = GlobalContext.get().get<YourScheduleViewModel> { parametersOf(listOf(NavigationPath.Schedule, NavigationPath.YourSchedule), null, null, false) }
        schedule.loadData(false)
        fun shown() = schedule.viewState.state.value.monthItems.filterIsInstance<YourScheduleListItemViewState.ShiftViewState>().firstOrNull { it.date == day }
        awaitUntil({ "Ben's schedule: ${schedule.viewState.state.value}\n${server.log}" }) { shown() != null }
        assertEquals(listOf("Waiter", "Terrace", "Front of House"), listOf(shown()!!.groupName, shown()!!.positionName, shown()!!.departmentName))
    }
}
