package com.dorvofen.ninetofiveapp.ui.fragments.overview

import android.widget.Button
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.startMain
import start.tap
import start.viewTexts

/**
 * Ben (seed: attending 651 "Staff party"), on the first start after signing in, is asked about notifications over the
 * app's main screen (PlandayActivity, its Overview tab) and answers on that screen; then the events widget lists the portal's next event; a tap opens its details (GoToEventsDetailsUseCase → EventDetailsFragment). He declines,
 * and the services no longer list him as a participant; he attends again, and they do, and the screen says so.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class EventsTest : JobTest() {

    @Test
    fun employeeUnsubscribesAndSubscribesFromTheEventDetails() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        tap(server, { main.window.decorView }) { "Staff party" in it }

        var details: EventDetailsFragment? = null
        val button = { id: Int -> details!!.requireView().findViewById<Button>(id) }
        awaitUntil({ "details: ${details?.view?.let(::viewTexts)}\n${server.log}" }) {
            details = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EventDetailsFragment>().firstOrNull()
            details?.view?.let { "Staff party" in viewTexts(it) && button(R.id.btn_attend).text == "Subscribed" } == true
        }
        // The event's times as the services send them (seed: a week from today, 18:00 to 23:00).
        val time = details!!.requireView().findViewById<TextView>(R.id.time).text.toString()
        assertTrue("time shown: $time", Regex("18[.:]00 - .*23[.:]00").containsMatchIn(time))
        val participants = { synchronized(server.store) { server.store.byId("events", 651)!!.getAsJsonArray("participants").map { it.asLong } } }

        button(R.id.btn_decline).performClick()
        awaitUntil({ "Ben declined at the stand-in: ${participants()}\n${server.log}" }) { 102L !in participants() }
        awaitUntil({ "attend offered: ${button(R.id.btn_attend).text}" }) { button(R.id.btn_attend).text == "Attend" && button(R.id.btn_attend).hasOnClickListeners() }

        button(R.id.btn_attend).performClick()
        awaitUntil({ "Ben attending at the stand-in: ${participants()}\n${server.log}" }) { 102L in participants() }
        awaitUntil({ "details: ${viewTexts(details!!.requireView())}" }) { button(R.id.btn_attend).text == "Subscribed" }
        assertEquals(true, details!!.viewModel.selectedEvent.value!!.isSubscribed)
    }
}
