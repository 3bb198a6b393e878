package planday.features.absence

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ui.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.feature.more.R
import planday.feature.more.list.view.MoreFragment
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.idle
import start.signIn
import start.viewTexts

/**
 * More → Time off as the app joins it (the manifest's Application and its Koin graph): the More
 * screen's Time off row goes through GoToTimeOffUseCase to the time-off screen (AbsenceActivity,
 * the flow with the rollout flag off), whose overview shows Ben's accounts and pending request from
 * the services stand-in. Ben, not the stand-in's default employee (Anna), is signed in.
 */
@RunWith(HostRunner::class)
class TimeOffFromMoreTest : JobTest() {

    @Test
    fun timeOffRowOpensTheOverviewWithTheSignedInEmployeesAccountsAndRequests() {
        server.start()
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
        host.supportFragmentManager.beginTransaction().add(container.id, MoreFragment(), "MoreFragment").commitNow()
        idle()

        // A tap on More's Time off row.
        container.findViewById<View>(R.id.item_time_off).performClick()
        var next: Intent? = null
        awaitUntil({ "an activity started" }) { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals(AbsenceActivity::class.java.name, next!!.component!!.className)

        // The time-off screen it opens: the overview of Ben's absence from the stand-in (seed: his Vacation and
        // Time off in lieu accounts, his pending request 301; Anna's account 1 and request 302 are not his).
        val timeOff = Robolectric.buildActivity(AbsenceActivity::class.java, next).setup().get()
        var overview: OverviewFragmentLegacy? = null
        awaitUntil({ "overview loaded: ${viewTexts(timeOff.window.decorView)}\n${server.log}" }) {
            overview = timeOff.supportFragmentManager.fragments.filterIsInstance<OverviewFragmentLegacy>().firstOrNull()
            overview?.viewModel?.dataLiveData?.value != null && "Vacation" in viewTexts(timeOff.window.decorView)
        }
        val data = overview!!.viewModel.dataLiveData.value!!
        assertEquals(listOf(2L to "Vacation", 3L to "Time off in lieu"),
            (listOfNotNull(data.recentAccount) + data.otherAccounts.orEmpty()).map { it.accountId to it.accountName })
        assertEquals(listOf(301L), data.pendingRequests?.map { it.requestId })
    }
}
