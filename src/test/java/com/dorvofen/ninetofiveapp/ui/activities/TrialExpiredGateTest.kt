/*
 * Writes an expired trial into the server's subscription record before signing in, then launches
 * the main screen and waits until tab 0 holds a resumed TrialExpiredFragment.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import java.time.LocalDateTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.login.view.trialexpired.TrialExpiredFragment
import standin.services.obj
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.launchMain
import start.signIn
import start.tabFragments

/** The portal's trial ended three days ago (the stand-in's subscription): the main screen opens the trial-expired screen. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class TrialExpiredGateTest : JobTest() {

    @Test
    fun expiredTrialOpensTheTrialExpiredScreen() {
        server.start()
        // The store is locked while edited, since the server's threads read it.
        synchronized(server.store) {
            // The expiry is three days back, as a local date-time without fractional seconds, and
            // is added to the constraints before sign-in so the app's first fetch already sees it.
            server.store.single("subscription").add("constraints", obj("trial" to true, "trialExpireDate" to LocalDateTime.now().minusDays(3).withNano(0).toString()))
        }
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val main = launchMain(server)
        // The failure message carries tab 0's fragments and the server log to show where the flow
        // stopped.
        awaitUntil({ "trial expired screen: ${tabFragments(main, 0)}\n${server.log}" }) { tabFragments(main, 0).any { it is TrialExpiredFragment && it.isResumed } }
    }
}
