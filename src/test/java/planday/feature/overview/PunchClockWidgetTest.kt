package planday.feature.overview

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.services.lOrNull
import standin.services.objs
import standin.services.s
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.startMain
import start.tap
import start.semanticsNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import android.app.NotificationManager
import android.content.Context
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import planday.domain.notificationpreferences.entities.NotificationCategoryEntity
import planday.feature.notifications.foregroundservice.PunchClockForegroundService
import planday.feature.notifications.view.NotificationsFragment
import planday.feature.profile.profile.view.ProfileActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import android.view.View
import start.allFragments
import start.followStarted
import start.texts
import start.viewTexts
import start.windows

/**
 * Ben has a shift today. On the main screen's Overview tab the punch-clock widget lists it; he starts the shift with a
 * note, starts a break, ends it, and ends the shift. Each step reaches the services stand-in, and the widget shows
 * the shift running, the break running (its time counting on), the shift running again, and no running shift. While
 * the shift runs, the ongoing "shift running" notification, which he has switched on in his profile's notification
 * settings, shows; punching out removes it.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PunchClockWidgetTest : JobTest() {

    @Test
    fun punchInTakeABreakAndPunchOutFromTheOverview() {
        server.start()
        // Outside the app: the manager moves Ben's shift today (seed 5005) to half an hour ago for two hours, so it runs
        // whatever the time of day (as seeded, 08:00-16:00, it has ended in the afternoon).
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        val start = LocalTime.now().minusMinutes(30)
        synchronized(server.store) { server.store.byId("shifts", 5005)!!.apply { addProperty("start", start.format(hhmm)); addProperty("end", start.plusHours(2).format(hhmm)) } }
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        val screen = { main.window.decorView }
        // The punch the app makes.
        val seeded = synchronized(server.store) { server.store.all("punchClockShifts").map { it.lOrNull("id") } }
        val punch = { synchronized(server.store) { server.store.all("punchClockShifts").singleOrNull { it.lOrNull("id") !in seeded } } }

        // The windows on screen: the main one and any dialog over it.
        val dialog = { windows().lastOrNull { it !== main.window.decorView } }
        val onScreen = { "${windows().map { composeTexts(it) }}\n${server.log}" }

        // The ongoing notification: its foreground service, which Android starts and stops as the app asks.
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val running = { notifications.allNotifications.isNotEmpty() && NotificationCategoryEntity.RUNNING_PUNCH_CLOCK.notificationCategoryId in
            (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.map { it.id } }
        var service: ServiceController<PunchClockForegroundService>? = null
        fun androidRunsServices() {
            generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == PunchClockForegroundService::class.java.name }.forEach {
                service = (service ?: Robolectric.buildService(PunchClockForegroundService::class.java, it).create()).also { c -> c.withIntent(it).startCommand(0, 1) }
            }
            if (shadowOf(app).nextStoppedService?.component?.className == PunchClockForegroundService::class.java.name) { service?.destroy(); service = null }
        }

        // Ben switches the ongoing punch clock notification on: profile chip, Notifications, its switch; then back.
        tap(server, screen) { it == listOf("BC") }
        val profile = followStarted(main, ProfileActivity::class.java)
        val row = { profile.findViewById<View>(planday.feature.profile.R.id.profileNotificationsRow) }
        awaitUntil({ "notifications row: ${viewTexts(profile.window.decorView)}\n${server.log}" }) { row()?.isShown == true && row()!!.hasOnClickListeners() }
        row()!!.performClick()
        val settings = { allFragments(profile.supportFragmentManager).filterIsInstance<NotificationsFragment>().firstOrNull { it.isResumed }?.view }
        val ongoing = {
            settings()?.let { v -> val all = semanticsNodes(v, true)
                all.firstOrNull { texts(it) == listOf("Ongoing punch clock") }?.let { label ->
                    all.firstOrNull { SemanticsProperties.ToggleableState in it.config && it.boundsInRoot.center.y in label.boundsInRoot.top..label.boundsInRoot.bottom } } }
        }
        awaitUntil({ "ongoing switch: ${settings()?.let { composeTexts(it) }}\n${server.log}" }) { ongoing() != null }
        ongoing()!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil("ongoing switch on") { ongoing()?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.On }
        profile.finish()

        // Start shift, with a note, in the confirmation dialog.
        tap(server, screen) { "START SHIFT" in it }
        awaitUntil(onScreen) { dialog()?.let { "Confirm punch in" in composeTexts(it) } == true }
        semanticsNodes(dialog()!!, false).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Opening"))
        tap(server, dialog) { "START SHIFT" in it }
        awaitUntil(onScreen) { punch() != null && "START BREAK" in composeTexts(screen()) && "END SHIFT" in composeTexts(screen()) }
        assertEquals("Opening" to null, punch()!!.s("comment") to punch()!!.s("punchOut"))
        awaitUntil({ "shift running notification: ${notifications.allNotifications}" }) { androidRunsServices(); running() }

        tap(server, screen) { "START BREAK" in it }
        awaitUntil(onScreen) { punch()!!.objs("breaks").singleOrNull()?.s("end") == null && "End break" in composeTexts(screen()) }
        // The break's running time counts on, second by second.
        val breakTime = { composeTexts(screen()).firstOrNull { Regex("(\\d+[hm] )*\\d\\ds").matches(it) } }
        val firstBreakTime = breakTime()
        awaitUntil({ "break time on from $firstBreakTime: ${composeTexts(screen())}" }) { firstBreakTime != null && breakTime().let { it != null && it != firstBreakTime } }
        tap(server, screen) { "End break" in it }
        awaitUntil(onScreen) { punch()!!.objs("breaks").single().s("end") != null && "START BREAK" in composeTexts(screen()) }

        tap(server, screen) { "END SHIFT" in it }
        awaitUntil(onScreen) { dialog()?.let { "Confirm punch out" in composeTexts(it) } == true }
        tap(server, dialog) { "END SHIFT" in it }
        awaitUntil(onScreen) { punch()!!.s("punchOut") != null && "START BREAK" !in composeTexts(screen()) && "END SHIFT" !in composeTexts(screen()) }
        assertEquals(1, punch()!!.objs("breaks").size)
        awaitUntil({ "no shift running notification: ${notifications.allNotifications}" }) { androidRunsServices(); !running() }
    }
}
