package planday.feature.notifications

import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import planday.domain.firebasemessagingservice.usecases.UpdatePushDeviceTokenUseCase
import planday.domain.hr.usecases.GoToNotificationsUseCase
import planday.feature.notifications.view.NotificationsFragment
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.navigatorHost
import start.semanticsNodes
import start.texts

/**
 * The notification settings screen as the app opens it (GoToNotificationsUseCase, the profile's notifications row
 * when the reminder flags are on) for Ben, an employee with punch clock rights. With this device's push token
 * registered, he switches the punch out reminder and the ongoing punch clock notification on: the services hold
 * a punch out subscription for the device, and the screen opened again shows both switches on.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class NotificationSettingsTest : JobTest() {

    @Test
    fun switchedNotificationsAreSubscribedAndShownOnReopen() {
        server.start()
        start.signIn(server, "ben@harbourcafe.example.com", "9002")
        // Outside the app: Firebase hands the app this device's token (PushNotificationsService.onNewToken).
        GlobalContext.get().get<UpdatePushDeviceTokenUseCase>().executeAsRxSingle("ben-device-token").blockingGet()
        val (host, _) = navigatorHost()
        val open = {
            GlobalContext.get().get<GoToNotificationsUseCase>().execute()
            awaitUntil({ "switches: ${switches(host)}\n${server.log}" }) { switches(host).keys.containsAll(LABELS) }
        }
        val reopen = {
            host.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().forEach {
                host.supportFragmentManager.beginTransaction().remove(it).commitNow()
            }
            open()
        }

        open()
        assertEquals(LABELS.associateWith { false }, switches(host).mapValues { it.value == ToggleableState.On })
        toggle(host, "Punch out reminder")
        toggle(host, "Ongoing punch clock")
        awaitUntil({ "stored: ${stored()}\n${server.log}" }) { stored() == listOf("PUNCH_OUT") }

        // Opened again: the services' subscription and the local choices show as switched on.
        reopen()
        assertEquals(LABELS.associateWith { it == "Punch out reminder" || it == "Ongoing punch clock" },
            switches(host).mapValues { it.value == ToggleableState.On })
        assertEquals(listOf("PUNCH_OUT"), stored())

        // On the device, Ben turns the messages channel off: only the Messages switch is disabled when opened again.
        host.getSystemService(NotificationManager::class.java).getNotificationChannel("inbox_messages").importance = NotificationManager.IMPORTANCE_NONE
        reopen()
        assertEquals(listOf("Messages"), nodes(host).filterValues { SemanticsProperties.Disabled in it.config }.keys.toList())
    }

    /** What the services hold for this device's push token. */
    private fun stored() = synchronized(server.store) {
        server.store.all("notificationSubscriptions").filter { it.get("channel").asString == "fcm" && it.get("destination").asString == "ben-device-token" }
            .flatMap { s -> s.getAsJsonArray("types")?.map { it.asString }.orEmpty() }
    }

    /** Each switch on the notifications screen by its row's label: a toggleable node level with the label's text. */
    private fun nodes(host: androidx.fragment.app.FragmentActivity): Map<String, SemanticsNode> {
        val view = host.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().lastOrNull()?.view ?: return emptyMap()
        val all = semanticsNodes(view, true)
        val toggles = all.filter { SemanticsProperties.ToggleableState in it.config }
        return all.filter { texts(it).size == 1 && texts(it)[0] in LABELS }.mapNotNull { label ->
            toggles.firstOrNull { t -> t.boundsInRoot.center.y in label.boundsInRoot.top..label.boundsInRoot.bottom }?.let { texts(label)[0] to it }
        }.toMap()
    }

    private fun switches(host: androidx.fragment.app.FragmentActivity) = nodes(host).mapValues { it.value.config[SemanticsProperties.ToggleableState] }

    /** Taps the switch of [label], as a user can only while it is enabled. */
    private fun toggle(host: androidx.fragment.app.FragmentActivity, label: String) {
        val switch = nodes(host).getValue(label)
        assertFalse("$label switch is disabled", SemanticsProperties.Disabled in switch.config)
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil({ "$label on: ${switches(host)}\n${server.log}" }) { switches(host)[label] == ToggleableState.On }
    }

    private companion object {
        val LABELS = listOf("Punch in reminder", "Punch out reminder", "Ongoing punch clock", "Open shifts", "Messages")
    }
}
