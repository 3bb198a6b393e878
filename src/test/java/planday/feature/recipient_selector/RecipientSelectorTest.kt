package planday.feature.recipient_selector

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.navigation.Navigator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.feature.recipient_selector.view.RecipientSelectorFragment
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import start.JobTest
import start.HostRunner
import start.signInToken

/**
 * Picking recipients for a message: the app's GoToRecipientSelectorUseCase opens the selector, whose
 * Employees tab lists the portal's contacts from the services stand-in (Anna of the Harbour Cafe
 * signed in); a tap on one and the accept button hand that employee back as the selection.
 */
@RunWith(HostRunner::class)
class RecipientSelectorTest : JobTest() {

    @Test
    fun employeesTabListsTheContactsAndTheOnePickedIsHandedBack() {
        server.start()
        runBlocking { FetchDiscoveryUseCase().fetch("harbourcafe").first() }
        // Outside the app: Anna's signed-in session.
        val token = signInToken(server, "anna@harbourcafe.example.com")
        loadKoinModules(module {
            single<SessionManager> {
                object : SessionManager {
                    override fun getToken() = "Bearer " + token.accessToken()
                    override fun getOpenIdToken() = getToken()
                }
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.dorvofen.ninetofiveapp.R.style.AppTheme)
        val containerId = View.generateViewId()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        GlobalContext.get().get<Navigator>().attachTo(activity.supportFragmentManager, containerId, activity)

        // The compose screen's "add recipients": nothing picked yet.
        GlobalContext.get().get<GoToRecipientSelectorUseCase>().navigate(emptyList(), false)
        val selector = await("selector opened") { activity.supportFragmentManager.findFragmentById(containerId) as? RecipientSelectorFragment }
        val list = await("employees tab") { selector.tabs[0].fragment.view?.findViewById<RecyclerView>(R.id.recipientSelectorRecyclerView) }
        val rows = await("employees listed") { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Ben Carter", "Chloe Dahl", "David Eriksen"), rows.map { it.findViewById<TextView>(R.id.recipient_name).text.toString() })

        rows[1].performClick()
        idle()
        selector.view!!.findViewById<View>(R.id.menu_accept).performClick()
        idle()
        val picked = GlobalContext.get().get<RecipientSelectorRepository>().recipientsSelectedFlow.replayCache.single()
        assertEquals(listOf(103L to "Chloe Dahl"), picked.map { it!!.id to it.name })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)

    private fun <T : Any> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for: $what")
    }
}
