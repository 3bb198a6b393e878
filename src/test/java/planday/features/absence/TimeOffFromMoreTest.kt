package planday.features.absence

import android.view.View
import android.widget.TextView
import com.dorvofen.ui.custom.OneLineSpreadRowItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import planday.features.absence.view.fragment.AbsenceAccountDetailsFragmentLegacy
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.followStarted
import start.startMain
import start.tapMoreRow
import start.viewTexts
import start.views

/**
 * Ben opens More → Time off from the main screen (the time-off screen of its own, AbsenceActivity, with the seed's
 * rollout flag off): its overview shows his accounts and pending request from the services stand-in. A tap on his
 * Vacation account opens the account's details, with its balance and its requests.
 */
@RunWith(HostRunner::class)
class TimeOffFromMoreTest : JobTest() {

    @Test
    fun timeOffShowsTheEmployeesAccountsAndAnAccountsDetails() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        tapMoreRow(main, planday.feature.more.R.id.item_time_off)
        val timeOff = followStarted(main, AbsenceActivity::class.java)

        // The overview of Ben's absence (seed: his Vacation and Time off in lieu accounts, his pending request 301;
        // Anna's account 1 and request 302 are not his).
        var overview: OverviewFragmentLegacy? = null
        awaitUntil({ "overview loaded: ${viewTexts(timeOff.window.decorView)}\n${server.log}" }) {
            overview = timeOff.supportFragmentManager.fragments.filterIsInstance<OverviewFragmentLegacy>().firstOrNull()
            overview?.viewModel?.dataLiveData?.value != null && "Vacation" in viewTexts(timeOff.window.decorView)
        }
        val data = overview!!.viewModel.dataLiveData.value!!
        assertEquals(listOf(2L to "Vacation", 3L to "Time off in lieu"),
            (listOfNotNull(data.recentAccount) + data.otherAccounts.orEmpty()).map { it.accountId to it.accountName })
        assertEquals(listOf(301L), data.pendingRequests?.map { it.requestId })

        // A tap on the Vacation account's row: its details, from the stand-in (5 days pending in request 301).
        val row = views(overview!!.requireView()).filterIsInstance<TextView>().first { it.text.toString() == "Vacation" }
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val details = { timeOff.supportFragmentManager.fragments.filterIsInstance<AbsenceAccountDetailsFragmentLegacy>().firstOrNull { it.isResumed }?.view }
        val value = { id: Int -> details()?.findViewById<OneLineSpreadRowItem>(id)?.valueTextView?.text?.toString().orEmpty() }
        awaitUntil({ "details: ${details()?.let(::viewTexts)}\n${server.log}" }) {
            details()?.findViewById<View>(com.dorvofen.absence.R.id.container)?.visibility == View.VISIBLE && value(com.dorvofen.absence.R.id.availableBalance).isNotBlank()
        }
        val texts = viewTexts(details()!!)
        assertTrue(texts.toString(), "Vacation" in texts && "Account" in texts)
        assertTrue(value(com.dorvofen.absence.R.id.pendingRequests), value(com.dorvofen.absence.R.id.pendingRequests).contains("5"))
    }
}
