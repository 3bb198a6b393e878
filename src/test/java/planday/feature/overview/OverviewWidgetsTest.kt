package planday.feature.overview

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import planday.feature.overview.view.OverviewFragment
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import start.JobTest
import start.HostRunner
import start.composeTexts
import start.exchangeCode
import start.idle
import start.storeToken

/**
 * The Overview tab as the app opens it (MainTabController's OverviewFragment, the app's own Koin graph
 * from the manifest's Application) for Anna, an admin of the stand-in's Harbour Cafe portal. The screen
 * is tall enough that every widget the overview lists is composed, so each widget's view model is built
 * with the values its composable passes; the your-shifts widget then shows Anna's shifts from the seed.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class OverviewWidgetsTest : JobTest() {

    @Test
    fun overviewShowsEveryWidgetAndAnnasShiftsInYourShifts() {
        server.start()
        signIn("anna@harbourcafe.example.com")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, OverviewFragment(), "OverviewFragment").commitNow()

        // Seed: Anna's shifts today (Main bar, 16:00-23:00) and tomorrow (Terrace), in Front of House; and each
        // widget's view model, once built with its composable's values, loads its own data from the services.
        val widgetCalls = listOf("yourSchedule", "openShifts", "news", "events", "punchclock/overview", "requests", "attendance")
        awaitTexts(container) { texts ->
            texts.contains("Harbour Cafe") && yourShifts(texts).containsAll(listOf("4:00 PM - 11:00 PM", "Main bar", "Terrace", ", Front of House")) &&
                widgetCalls.all { call -> server.log.toList().any { it.contains(call) && it.endsWith("200") } }
        }
    }

    /** The your-shifts widget's texts: from its title to the next widget's. */
    private fun yourShifts(texts: List<String>) = texts.dropWhile { it != "Your shifts" }.takeWhile { it != "Open shifts" }

    /** Outside the app: the browser step at the stand-in's sign-in; then the app's own code exchange and account store. */
    private fun signIn(user: String) {
        val t = exchangeCode(server, user)
        runBlocking { AddAndSelectAccountUseCase().execute("9001", 1, 101, "DKK", "Anna Berg", "Harbour Cafe") }
        storeToken("9001", t)
    }

    private fun awaitTexts(root: View, condition: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition(composeTexts(root))) return
            Thread.sleep(10)
        }
        throw AssertionError("Overview shows: ${composeTexts(root)}\nrequests: ${server.log}")
    }
}
