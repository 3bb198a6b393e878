package planday.feature.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import planday.feature.news.details.view.NewsDetailsFragment
import planday.feature.news.list.view.NewsFragment
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.viewTexts
import start.tapMoreRow
import start.startMain
import start.tabFragments
import planday.feature.more.list.view.MoreFragment

/**
 * The news screen as Anna opens it from the main screen (More tab → News): she sees the portal's news from the services (seed: 601 "Autumn menu", 602 "New coffee machine"), newest
 * first; a tap on a row opens that item's details with its author and its text, shown as text without markup.
 * Back closes the details, then the list (each screen opened on the tab popped), and the More list shows again.
 */
@RunWith(HostRunner::class)
class NewsTest : JobTest() {

    @Test
    fun newsListShowsPortalNewsAndOpensAnItem() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        tapMoreRow(main, planday.feature.more.R.id.item_news)
        val more = tabFragments(main, 3).filterIsInstance<MoreFragment>().single()

        var list: NewsFragment? = null
        awaitUntil({ "news list: ${list?.view?.let(::viewTexts)}\n${server.log}" }) {
            list = tabFragments(main, 3).filterIsInstance<NewsFragment>().firstOrNull { it.isResumed }
            list?.view?.let { viewTexts(it).containsAll(listOf("Autumn menu", "New coffee machine")) } == true
        }
        assertEquals(listOf(601L, 602L), list!!.viewModel.dataLiveData.value!!.map { it.id })

        // A tap on the first row (Autumn menu) opens its details.
        val rows = firstRecycler(list!!.requireView())!!
        rows.getChildAt(0).performClick()
        var details: NewsDetailsFragment? = null
        awaitUntil({ "details: ${details?.view?.let(::viewTexts)}\n${server.log}" }) {
            details = tabFragments(main, 3).filterIsInstance<NewsDetailsFragment>().firstOrNull { it.isResumed }
            details?.view?.let { v -> viewTexts(v).any { it.contains("Our autumn menu launches on Monday.") } } == true
        }
        val shown = viewTexts(details!!.requireView())
        assertTrue("author not shown: $shown", "Anna Berg" in shown)
        // The body reads as plain text: the sentence itself, no markup around it.
        val body = details!!.requireView().findViewById<TextView>(R.id.item_news_details_full_text).text.toString()
        assertEquals("Our autumn menu launches on Monday.", body)
        assertTrue("markup shown: $shown", shown.none { '<' in it })
        assertEquals("Autumn menu", details!!.viewModel.dataLiveData.value!!.headline)

        // Back closes each screen opened on the tab (the app in the foreground): the list, then the More list again.
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "after back: ${tabFragments(main, 3)}" }) { tabFragments(main, 3).none { it is NewsDetailsFragment } && list!!.isResumed }
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "after back: ${tabFragments(main, 3)}" }) { tabFragments(main, 3).none { it is NewsFragment } && more.isResumed }
        assertTrue(more.requireView().isShown)
        assertFalse(main.isFinishing)
    }

    private fun firstRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstRecycler(view.getChildAt(it)) }
        else -> null
    }
}
