package com.dorvofen.ninetofiveapp.ui.activities.availability

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.followStarted
import start.idle
import start.startMain
import start.tapMoreRow
import start.viewTexts

/**
 * More → Availability from the main screen: Anna opens her availability calendar (at the current month), edits it, picks a day nobody marked
 * (today+9), writes a comment on the note screen, marks "can work" and saves; the services store the day as available
 * with her comment, and the calendar, reloaded as the screen does after an accepted edit, shows the day so.
 */
@RunWith(HostRunner::class)
class AvailabilityTest : JobTest() {

    /** Taps the calendar's cell for [day] (the cells follow their month's title row), scrolling it into view. */
    private fun tapDay(calendar: RecyclerView, day: LocalDate) {
        val title = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date.from(day.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant()))
        var inMonth = false
        for (p in 0 until calendar.adapter!!.itemCount) {
            var cell = calendar.layoutManager!!.findViewByPosition(p)
            if (cell == null) { calendar.scrollToPosition(p); idle(); cell = calendar.layoutManager!!.findViewByPosition(p)!! }
            val text = (cell as TextView).text.toString()
            if (text.any { it.isLetter() }) inMonth = text == title
            else if (inMonth && text == day.dayOfMonth.toString()) { cell.performClick(); idle(); return }
        }
        throw AssertionError("no cell for $day")
    }

    @Test
    fun dayMarkedAvailableWithACommentIsStoredAndShownAfterReload() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")

        // More's Availability row opens the availability calendar.
        tapMoreRow(main, planday.feature.more.R.id.item_availability)
        val screen = followStarted(main, AvailabilityActivity::class.java)
        val loaded = { a: Activity -> a.findViewById<RecyclerView>(R.id.calendar_view).adapter!!.itemCount > 0 }
        awaitUntil({ "calendar loaded: ${server.log}" }) { loaded(screen) && screen.createViewModel().resultLiveData.value != null }
        // It opens at the current month (its data starts in January of last year).
        val month = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date())
        awaitUntil({ "$month shown: ${viewTexts(screen.findViewById(R.id.calendar_view))}" }) { month in viewTexts(screen.findViewById(R.id.calendar_view)) }

        // Edit: the editor (loaded from what the calendar stored) gets the day, a comment and "can work", then the check.
        shadowOf(screen).clickMenuItem(R.id.menu_edit)
        val editIntent = shadowOf(screen).nextStartedActivity
        val edit = Robolectric.buildActivity(EditAvailabilityActivity::class.java, editIntent).setup().get()
        awaitUntil({ "editor loaded" }) { loaded(edit) }
        val day = LocalDate.now().plusDays(9)
        tapDay(edit.findViewById(R.id.calendar_view), day)
        edit.findViewById<View>(R.id.tv_note).performClick()
        val noteIntent = shadowOf(edit).nextStartedActivity
        val note = Robolectric.buildActivity(AvailabilityNoteActivity::class.java, noteIntent).setup().get()
        note.findViewById<EditText>(R.id.et_comment).setText("Can open")
        note.saveResultAndFinish()
        shadowOf(edit).receiveResult(noteIntent, shadowOf(note).resultCode, shadowOf(note).resultIntent)
        edit.findViewById<View>(R.id.button_can_work).performClick()
        shadowOf(edit).clickMenuItem(R.id.menu_check)
        awaitUntil({ "saved: toast=${ShadowToast.getTextOfLatestToast()} ${viewTexts(edit.window.decorView)}\n${server.log}" }) { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // What the services now hold for Anna (101) on that day.
        val stored = synchronized(server.store) { server.store.all("availability").single { it.get("employeeId").asLong == 101L && it.get("date").asString == day.toString() } }
        assertEquals(listOf("AVAILABLE", "Can open"), listOf(stored.get("status").asString, stored.get("comment").asString))

        // Back on the calendar (RESULT_OK reloads it), the day reads as marked available with the comment.
        val before = screen.createViewModel().resultLiveData.value
        shadowOf(screen).receiveResult(editIntent, Activity.RESULT_OK, null)
        awaitUntil({ "calendar reloaded: ${server.log}" }) { screen.createViewModel().resultLiveData.value !== before }
        tapDay(screen.findViewById(R.id.calendar_view), day)
        assertEquals(screen.getString(R.string.AvailabilityMarkedAvailable), screen.findViewById<TextView>(R.id.tv_state).text.toString())
        assertEquals("Can open", screen.findViewById<TextView>(R.id.tv_note).text.toString())
    }
}
