package com.dorvofen.ninetofiveapp.ui.activities

import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import de.greenrobot.event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import planday.domain.general.usecases.GetNumberOfAppLaunchesUseCase
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.close
import start.launchMain
import start.startMain

/**
 * Ben opens the app three times from the launcher. Each start restores his session: his profile is fetched again
 * with its settings (the portal's custom-properties setting among them) and the fetch reports success. Each start
 * of the main screen counts as a launch, the count the More tab's survey banner waits for (from the third).
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class AppLaunchCountTest : JobTest() {

    @Test
    fun eachStartRestoresTheSessionAndCountsALaunch() {
        server.start()
        val restored = mutableListOf<Int>()
        val profileEvents = object { @Suppress("unused") fun onEvent(e: PlandayEvent) { if (e.eventType == 8104) synchronized(restored) { restored += e.resultCode } } }
        EventBus.getDefault().register(profileEvents)
        var main = startMain(server, "ben@harbourcafe.example.com", "9002")
        awaitUntil({ "session restored on start 1: $restored\n${server.log}" }) { synchronized(restored) { restored.isNotEmpty() } }
        for (launch in 2..3) {
            close(main)
            main = launchMain(server)
            awaitUntil({ "session restored on start $launch: $restored\n${server.log}" }) { synchronized(restored) { restored.size >= launch } }
        }
        EventBus.getDefault().unregister(profileEvents)
        assertEquals("profile fetch results of the three starts", listOf(0, 0, 0), restored)
        assertEquals(3, GlobalContext.get().get<GetNumberOfAppLaunchesUseCase>().getNumberOfAppLaunches())
    }
}
