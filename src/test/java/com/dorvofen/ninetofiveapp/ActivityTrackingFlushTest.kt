package com.dorvofen.ninetofiveapp

import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.services.s
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.startMain
import start.tapMoreRow
import start.toBackground
import start.toForeground

/**
 * The app's activity tracking reaches the services: Ben taps More's Legal row (tracked), leaves the app and comes back
 * to it. Its return to the foreground hands the flush work to the system's job scheduler, whose run of the app's worker
 * sends the tracked events to the services.
 */
@RunWith(HostRunner::class)
class ActivityTrackingFlushTest : JobTest() {

    @Test
    fun trackedEventsAreSentOnTheReturnToTheForeground() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        tapMoreRow(main, planday.feature.more.R.id.item_legal)
        toBackground(main)
        // Android reports the app's process stopped a moment after its last activity stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        toForeground(main)
        val tracked = { synchronized(server.store) { server.store.all("trackedEvents").map { it.s("eventName") } } }
        awaitUntil({ "tracked at the services: ${tracked()}\n${server.log}" }) { "Mobile.More.Usage" in tracked() }
    }
}
