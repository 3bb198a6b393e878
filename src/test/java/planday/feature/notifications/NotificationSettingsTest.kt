package planday.feature.notifications

import android.app.NotificationManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.notifications.view.NotificationsFragment
import planday.feature.profile.R
import planday.feature.profile.profile.view.ProfileActivity
import planday.feature.profile.profile.view.ProfileFragment
import start.HostDevice
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.followStarted
import start.semanticsNodes
import start.startMain
import start.tap
import start.texts

/**
 * Ben, an employee with punch clock rights, opens his notification settings from the main screen: Overview ->
 * his profile chip -> Notifications (the newer screen, the reminder flags being on). With this device's push
 * token registered by the app at sign-in, he switches the punch out reminder and the ongoing punch clock notification on: the services
 * hold a punch out subscription for the device, and the screen opened again shows both switches on.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class NotificationSettingsTest : JobTest() {

    private lateinit var profile: ProfileActivity

    @Test
    fun switchedNotificationsAreSubscribedAndShownOnReopen() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        // Signed in, the app has registered this device's push token with the services.
        awaitUntil({ "token registered\n${server.log}" }) { subscriptions().isNotEmpty() }
        tap(server, { main.window.decorView }) { "BC" in it }
        profile = followStarted(main, ProfileActivity::class.java)

        open()
        assertEquals(LABELS.associateWith { false }, switches().mapValues { it.value == ToggleableState.On })
        toggle("Punch out reminder")
        toggle("Ongoing punch clock")
        awaitUntil({ "stored: ${stored()}\n${server.log}" }) { stored() == listOf("PUNCH_OUT") }

        // Back on the profile and opened again: the services' subscription and the local choices show as switched on.
        reopen()
        assertEquals(LABELS.associateWith { it == "Punch out reminder" || it == "Ongoing punch clock" },
            switches().mapValues { it.value == ToggleableState.On })
        assertEquals(listOf("PUNCH_OUT"), stored())

        // On the device, Ben turns the messages channel off: only the Messages switch is disabled when opened again.
        profile.getSystemService(NotificationManager::class.java).getNotificationChannel("inbox_messages").importance = NotificationManager.IMPORTANCE_NONE
        reopen()
        assertEquals(listOf("Messages"), nodes().filterValues { SemanticsProperties.Disabled in it.config }.keys.toList())

        // And the open shifts channel off too: its switch is disabled as well.
        profile.getSystemService(NotificationManager::class.java).getNotificationChannel("open_shifts").importance = NotificationManager.IMPORTANCE_NONE
        reopen()
        assertEquals(listOf("Open shifts", "Messages"), nodes().filterValues { SemanticsProperties.Disabled in it.config }.keys.toList())
    }

    /** The profile's Notifications row, once the profile has loaded (the row enabled); waits for the switches. */
    private fun open() {
        val row = { allFragments(profile.supportFragmentManager).filterIsInstance<ProfileFragment>().firstOrNull { it.isResumed }?.view?.findViewById<View>(R.id.profileNotificationsRow) }
        awaitUntil({ "notifications row\n${server.log}" }) { row()?.isShown == true && row()!!.isEnabled && row()!!.hasOnClickListeners() }
        row()!!.performClick()
        awaitUntil({ "switches: ${switches()}\n${server.log}" }) { switches().keys.containsAll(LABELS) }
    }

    /** Back from the notifications screen to the profile, and the row again. */
    private fun reopen() {
        profile.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "notifications closed: ${allFragments(profile.supportFragmentManager)}" }) { allFragments(profile.supportFragmentManager).none { it is NotificationsFragment } }
        open()
    }

    /** The services' subscriptions for this device's push token. */
    private fun subscriptions() = synchronized(server.store) {
        server.store.all("notificationSubscriptions").filter { it.get("channel").asString == "fcm" && it.get("destination").asString == HostDevice.PUSH_TOKEN }
    }

    /** What the services hold for this device's push token. */
    private fun stored() = subscriptions().flatMap { s -> s.getAsJsonArray("types")?.map { it.asString }.orEmpty() }

    /** Each switch on the notifications screen by its row's label: a toggleable node level with the label's text. */
    private fun nodes(): Map<String, SemanticsNode> {
        val view = allFragments(profile.supportFragmentManager).filterIsInstance<NotificationsFragment>().lastOrNull { it.isResumed }?.view ?: return emptyMap()
        val all = semanticsNodes(view, true)
        val toggles = all.filter { SemanticsProperties.ToggleableState in it.config }
        return all.filter { texts(it).size == 1 && texts(it)[0] in LABELS }.mapNotNull { label ->
            toggles.firstOrNull { t -> t.boundsInRoot.center.y in label.boundsInRoot.top..label.boundsInRoot.bottom }?.let { texts(label)[0] to it }
        }.toMap()
    }

    private fun switches() = nodes().mapValues { it.value.config[SemanticsProperties.ToggleableState] }

    /** Taps the switch of [label], as a user can only while it is enabled. */
    private fun toggle(label: String) {
        val switch = nodes().getValue(label)
        assertFalse("$label switch is disabled", SemanticsProperties.Disabled in switch.config)
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil({ "$label on: ${switches()}\n${server.log}" }) { switches()[label] == ToggleableState.On }
    }

    private companion object {
        val LABELS = listOf("Punch in reminder", "Punch out reminder", "Ongoing punch clock", "Open shifts", "Messages")
    }
}
