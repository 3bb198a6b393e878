package planday.feature.more

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.close
import start.composeTexts
import start.idle
import start.launchMain
import start.moreView
import start.openTab
import start.startMain
import start.tap
import start.viewTexts

/**
 * Anna, the administrator, opens the More tab from the main screen: its rows are labelled, each with its own title.
 * Ben, an employee, sees the survey banner there from his third start of the app, and "No thanks" puts it away.
 */
@RunWith(HostRunner::class)
class MoreTabTest : JobTest() {

    @Test
    fun moreTabShowsItsRowsTitles() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 3)
        val titles = listOf("People", "Documents", "Help centre", "Legal")
        awaitUntil({ "More rows: ${moreView(main)?.let { viewTexts(it) }}" }) { moreView(main)?.let { viewTexts(it).containsAll(titles) } == true }
        val people = moreView(main)!!.findViewById<android.view.View>(R.id.item_people)
        assertTrue(viewTexts(people).toString(), viewTexts(people) == listOf("People"))
    }

    @Test
    fun surveyBannerShowsForAnEmployeeAndNoThanksDismissesIt() {
        server.start()
        var main = startMain(server, "ben@harbourcafe.example.com", "9002")
        for (launch in 2..3) {
            close(main)
            main = launchMain(server)
        }
        openTab(main, 3)
        val banner = { moreView(main)?.findViewById<android.view.View>(R.id.cvSurveyBanner)?.takeIf { it.isShown } }
        awaitUntil({ "survey banner: ${moreView(main)?.let { composeTexts(it) }}\n${server.log}" }) { banner()?.let { composeTexts(it) }?.any { it.equals("No thanks", true) } == true }
        tap(server, banner) { texts -> texts.any { it.equals("No thanks", true) } }
        awaitUntil({ "survey banner still shown: ${moreView(main)?.let { composeTexts(it) }}" }) { banner() == null }
        // Back on the tab later (its rows refreshed on resume), the banner stays away.
        openTab(main, 0)
        openTab(main, 3)
        awaitUntil("More rows again") { moreView(main)?.findViewById<android.view.View>(R.id.item_legal)?.isShown == true }
        idle()
        assertTrue(moreView(main)?.let { composeTexts(it) }.toString(), banner() == null)
    }
}
