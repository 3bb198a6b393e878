package com.dorvofen.ninetofiveapp.ui.activities

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.more.list.view.MoreFragment
import planday.feature.news.list.view.NewsFragment
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.openTab
import start.startMain
import start.tabFragments

/**
 * Ben, signed in, on the main screen: More → News opens the news list on the More tab; back closes it (the tab's
 * one screen popped while the app is in the foreground) and the More list shows again.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MainScreenBackTest : JobTest() {

    @Test
    fun backClosesAScreenOpenedFromATab() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        openTab(main, 3)
        var more: MoreFragment? = null
        awaitUntil({ "More list: ${tabFragments(main, 3)}\n${server.log}" }) {
            more = tabFragments(main, 3).filterIsInstance<MoreFragment>().firstOrNull { it.isResumed }
            more?.view?.findViewById<View>(planday.feature.more.R.id.item_news)?.isShown == true
        }
        more!!.requireView().findViewById<View>(planday.feature.more.R.id.item_news).performClick()
        awaitUntil({ "news on the More tab: ${tabFragments(main, 3)}\n${server.log}" }) { tabFragments(main, 3).any { it is NewsFragment && it.isResumed } }

        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "after back: ${tabFragments(main, 3)}" }) { tabFragments(main, 3).none { it is NewsFragment } && more!!.isResumed }
        assertTrue(more!!.requireView().isShown)
        assertFalse(main.isFinishing)
    }
}
