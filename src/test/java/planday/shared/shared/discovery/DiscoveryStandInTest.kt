package planday.shared.shared.discovery

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import planday.shared.shared.discovery.data.network.DiscoveryAPI
import standin.services.StandInServer

/** The app's own discovery call, pointed at the services stand-in by its setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoveryStandInTest {

    private val server = StandInServer()
    private lateinit var base: String

    @Before
    fun start() {
        // start returns the server's base URL, which is used to build the expected HR address.
        base = server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun discoveryGivesEveryServiceOfThePortalAtTheStandIn() {
        val data = runBlocking { DiscoveryAPI().getDiscoveryInformation("harbourcafe") }.data

        assertEquals("$base/svc/hrApi/", data.services.hrApi)
        assertEquals(4711, data.portal?.id)
    }

    @Test
    fun unknownPortalFailsTheCall() {
        assertThrows(Exception::class.java) {
            runBlocking { DiscoveryAPI().getDiscoveryInformation("no-such-portal") }
        }
        assertTrue(server.log.single().endsWith("-> 404"))
    }
}
