package planday.repositories.repository_base.network

import com.dorvofen.repositories.hr.network.HrServerConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import start.HostRunner
import start.JobTest
import start.startMain

/**
 * Ben signed in: the app's calls to the services wait for what they need (a token, a service's address) without
 * holding up the threads that bring it.
 */
@RunWith(HostRunner::class)
class ServiceCallsTest : JobTest() {

    /**
     * A token fetch that a main-thread coroutine started is still on its way when the main thread blocks for a token
     * (as the main screen's chat check does on each start): it gets the token, the fetch does not wait for that thread.
     */
    @Test
    fun aCallerBlockingTheMainThreadGetsTheTokenAFetchOnItIsBringing() {
        server.start()
        startMain(server, "ben@harbourcafe.example.com", "9002")
        val provider = GlobalContext.get().get<AuthTokenProvider>()
        CoroutineScope(Dispatchers.Main.immediate).launch { provider.provideToken() }
        assertNotNull(runBlocking { withTimeout(20_000) { provider.provideToken() } })
    }

    /** Every background worker at once builds a connector's client (as the start's own fetches do): each gets its service's address. */
    @Test
    fun connectorsBuiltOnEveryBackgroundWorkerAtOnceAllGetTheirAddress() {
        server.start()
        startMain(server, "ben@harbourcafe.example.com", "9002")
        val connector = GlobalContext.get().get<HrServerConnector>()
        val builds = List(4 * Runtime.getRuntime().availableProcessors()) { CoroutineScope(Dispatchers.Default).launch { connector.getRetrofit() } }
        runBlocking { withTimeout(20_000) { builds.joinAll() } }
    }
}
