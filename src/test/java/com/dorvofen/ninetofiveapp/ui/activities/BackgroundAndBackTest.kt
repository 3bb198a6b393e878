package com.dorvofen.ninetofiveapp.ui.activities

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.more.list.view.MoreFragment
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.openTab
import start.startMain
import start.tabFragments
import start.toBackground
import start.toForeground

/**
 * Ben leaves the app for the home screen and comes back: the process goes to the background (the app's session
 * ends, its attribution and tracking services are told) and to the foreground again, and the main screen keeps
 * running: the More tab opens.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class BackgroundAndBackTest : JobTest() {

    @Test
    fun appKeepsRunningInTheBackgroundAndBack() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        toBackground(main)
        awaitUntil("process in the background") { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED }
        toForeground(main)
        awaitUntil("process in the foreground") { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED }
        openTab(main, 3)
        awaitUntil({ "More list: ${tabFragments(main, 3)}\n${server.log}" }) {
            tabFragments(main, 3).filterIsInstance<MoreFragment>().firstOrNull { it.isResumed }
                ?.view?.findViewById<View>(planday.feature.more.R.id.item_news)?.isShown == true
        }
        assertFalse(main.isFinishing)
    }
}
