package planday.feature.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.navigation.Navigator
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import planday.domain.general.usecases.GoToNewsUseCase
import planday.feature.news.details.view.NewsDetailsFragment
import planday.feature.news.list.view.NewsFragment
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.signIn
import start.viewTexts

/**
 * The news screen as the app opens it (GoToNewsUseCase, which the overview's news widget and the More tab use):
 * Anna sees the portal's news from the services (seed: 601 "Autumn menu", 602 "New coffee machine"), newest
 * first; a tap on a row opens that item's details with its author and its text, shown as text without markup.
 */
@RunWith(HostRunner::class)
class NewsTest : JobTest() {

    @Test
    fun newsListShowsPortalNewsAndOpensAnItem() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
        GlobalContext.get().get<GoToNewsUseCase>().execute()

        var list: NewsFragment? = null
        awaitUntil({ "news list: ${list?.view?.let(::viewTexts)}\n${server.log}" }) {
            list = host.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull()
            list?.view?.let { viewTexts(it).containsAll(listOf("Autumn menu", "New coffee machine")) } == true
        }
        assertEquals(listOf(601L, 602L), list!!.viewModel.dataLiveData.value!!.map { it.id })

        // A tap on the first row (Autumn menu) opens its details.
        val rows = firstRecycler(list!!.requireView())!!
        rows.getChildAt(0).performClick()
        var details: NewsDetailsFragment? = null
        awaitUntil({ "details: ${details?.view?.let(::viewTexts)}\n${server.log}" }) {
            details = host.supportFragmentManager.fragments.filterIsInstance<NewsDetailsFragment>().firstOrNull()
            details?.view?.let { v -> viewTexts(v).any { it.contains("Our autumn menu launches on Monday.") } } == true
        }
        val shown = viewTexts(details!!.requireView())
        assertTrue("author not shown: $shown", "Anna Berg" in shown)
        // The body reads as plain text: the sentence itself, no markup around it.
        val body = details!!.requireView().findViewById<TextView>(R.id.item_news_details_full_text).text.toString()
        assertEquals("Our autumn menu launches on Monday.", body)
        assertTrue("markup shown: $shown", shown.none { '<' in it })
        assertEquals("Autumn menu", details!!.viewModel.dataLiveData.value!!.headline)
    }

    private fun firstRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstRecycler(view.getChildAt(it)) }
        else -> null
    }
}
