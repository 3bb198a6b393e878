package planday.feature.hoursandpay

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCase
import planday.feature.hoursandpay.view.HoursAndPayFragment
import planday.feature.more.list.view.MoreFragment
import standin.services.obj
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.idle
import start.signIn

/**
 * More → Hours and pay as the app joins it (the manifest's Application and its Koin graph): with the
 * portal's rollout flag on, More's "Hours and pay" row goes through GoToHoursAndPayUseCase to the
 * hours-and-pay screen, which shows the signed-in employee's (Ben's) pay for the current pay period,
 * computed by the services stand-in from his seed shifts.
 */
@RunWith(HostRunner::class)
class HoursAndPayTest : JobTest() {

    @Test
    fun hoursAndPayRowOpensTheScreenWithTheSignedInEmployeesPay() {
        server.start()
        // Outside the app: the portal's feature rollout has Hours and pay on.
        server.store.insert("features", obj("name" to "Android.HoursAndPay.V1.Develop", "active" to true, "owner" to "Mobile"))
        signIn(server, "ben@harbourcafe.example.com", "9002")
        runBlocking { GlobalContext.get().get<FetchFeatureRolloutListUseCase>().execute(4711L) }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
        host.supportFragmentManager.beginTransaction().add(container.id, MoreFragment(), "MoreFragment").commitNow()
        idle()

        // A tap on More's Hours and pay row, shown because the flag is on.
        val row = container.findViewById<View>(planday.feature.more.R.id.item_hours_and_pay)
        assertTrue("Hours and pay row shown", row.isShown)
        row.performClick()

        // The hours-and-pay screen: Ben's pay this month (seed: 165/h for his Waiter shifts at today-1 7.5 h paid,
        // today 8 h, today+2 7 h; his draft at today+6 and Anna's shifts do not count).
        val today = LocalDate.now()
        val expected = listOf(-1L to 7.5, 0L to 8.0, 2L to 7.0)
            .filter { today.plusDays(it.first).month == today.month }.sumOf { it.second * 165.0 }
        val shown = String.format(Locale.getDefault(), "%.2f", expected)
        var screen: HoursAndPayFragment? = null
        awaitUntil({ "pay shown: ${screen?.let { composeTexts(it.requireView()) }}\n${server.log}" }) {
            screen = host.supportFragmentManager.fragments.filterIsInstance<HoursAndPayFragment>().firstOrNull()
            screen?.view != null && composeTexts(screen!!.requireView()).any { it.startsWith("$shown ") }
        }
        assertEquals(expected, screen!!.viewModel.viewStateHolder.state.value.currentPayValue, 0.001)
    }
}
