package planday.feature.more

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.moreView
import start.openTab
import start.startMain
import start.viewTexts

/**
 * Anna, the administrator, opens the More tab from the main screen: its rows are labelled, each with its own title.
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
}
