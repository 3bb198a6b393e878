package planday.features.absencerequests

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.features.absencerequests.view.AbsenceRequestsFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.startMain
import start.tap
import start.texts

/**
 * Anna, a manager, taps the time off row of the Overview's Your requests: the requests to approve open on a page of
 * their own, under a top bar with its title and back arrow, which returns her to the Overview.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class TimeOffRequestsTest : JobTest() {

    @Test
    fun timeOffRequestsOpenOnTheirPageUnderItsTopBar() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        tap(server, { main.window.decorView }) { "Time off requests" in it }

        // The page: its top bar's title, then Ben's pending request with its buttons.
        val page = { allFragments(main.supportFragmentManager).filterIsInstance<AbsenceRequestsFragment>().firstOrNull { it.isResumed }?.view }
        awaitUntil({ "page: ${page()?.let(::composeTexts)}\n${server.log}" }) {
            page()?.let(::composeTexts)?.containsAll(listOf("Time off requests", "Approve")) == true
        }

        // The top bar's back arrow (the topmost button without text) closes it.
        semanticsNodes(page()!!, true).filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.minBy { it.boundsInRoot.top }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil("back on the Overview") { allFragments(main.supportFragmentManager).none { it is AbsenceRequestsFragment } }
    }
}
