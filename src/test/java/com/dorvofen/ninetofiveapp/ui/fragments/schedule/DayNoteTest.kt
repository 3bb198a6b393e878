package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import android.widget.EditText
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.services.s
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.signIn

/**
 * Anna, a manager, writes a note for a day of Front of House's week schedule (the day header's "Add Note",
 * as DayActionListener opens ScheduleDayNoteFragment with the day's DayScheduleResponse): headline and text,
 * then the check. The stand-in stores it for that day, and the week schedule's data (ScheduleService.getScheduleData,
 * which WeekDataFragment's day headers read) shows the headline and text for that day; Ben, an employee, sees the headline.
 */
@RunWith(HostRunner::class)
class DayNoteTest : JobTest() {

    private val day = LocalDate.now().plusDays(2)

    /** The day's entry as the week schedule loads it for the signed-in user. */
    private fun scheduledDay(host: PlandayActivity): DayScheduleResponse {
        val from = day.minusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val data = ServiceFactory.getInstance(ScheduleService::class.java)
            .getScheduleData(1, from, from + 6 * 86_400_000L, false, false, Schedule.ScheduleViewMode.GROUP_BASE, host, "week", null)
            .blockingFirst()
        return data.listDayScheduleResponse.single { it.date == day.toString() }
    }

    @Test
    fun managerSavesDayNoteAndScheduleShowsIt() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val host = Robolectric.buildActivity(PlandayActivity::class.java).setup().get()

        val before = scheduledDay(host)
        val note = ScheduleDayNoteFragment().apply { arguments = bundleOf("KEY_DEPARTMENT_ID" to 1L, "KEY_DAY_SCHEDULE_DATA" to before) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, note, "ScheduleDayNoteFragment").commitNow()
        val view = note.requireView()
        view.findViewById<EditText>(R.id.edt_Headline).setText("Live jazz from 20:00")
        view.findViewById<EditText>(R.id.edt_note).setText("Two extra bartenders")
        view.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_check, 0)

        fun stored() = synchronized(server.store) { server.store.all("dayNotes").firstOrNull { it.s("date") == day.toString() && it.get("departmentId").asLong == 1L } }
        awaitUntil({ "note stored: ${stored()}\n${server.log.takeLast(5)}" }) { stored()?.s("dayNote") != null }
        assertEquals(listOf("Live jazz from 20:00", "Two extra bartenders"), listOf(stored()!!.s("dayNote"), stored()!!.s("managerNote")))

        val shown = scheduledDay(host)
        assertEquals(listOf("Live jazz from 20:00", "Two extra bartenders", true), listOf(shown.title, shown.description, shown.isVisible))

        signIn(server, "ben@harbourcafe.example.com", "9002")
        assertEquals("Live jazz from 20:00", scheduledDay(host).title)
    }
}
