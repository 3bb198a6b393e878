package planday.feature.onboarding

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planday.feature.onboarding.view.OnboardingChapterListFragment
import planday.features.messages.finiteAnimations
import planday.feature.feature_shifts.tapNode
import planday.shared.shared.tracking.domain.usecase.FlushActivityTrackingUseCase
import standin.services.s
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.startMain
import start.tabFragments
import start.tap
import start.texts

/**
 * Onboarding from the main screen: for Anna at a portal on trial, the Overview lists the onboarding widget, whose
 * "Get started" shows the chapter list. "Got it" on the last page of "Explore time tracking" completes the chapter:
 * the app records the completion (sent to the services' activity tracking when the app flushes it) and leaves
 * onboarding back to the Overview.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class OnboardingTest : JobTest() {

    @Test
    fun chaptersAreListedAndCompletingOneRecordsItAndReturnsToOverview() {
        server.start()
        // Outside the app: the portal's plan is a trial, so the services list the onboarding widget.
        synchronized(server.store) {
            server.store.single("subscription").getAsJsonObject("constraints").apply {
                addProperty("trial", true); addProperty("trialExpireDate", "${java.time.LocalDate.now().plusDays(14)}T00:00:00")
            }
        }
        // As compose-ui-test runs its hosts: the tabs' endless loading animations are suspended (see README).
        finiteAnimations()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")

        // The Overview's onboarding widget opens the chapter list.
        tap(server, { main.window.decorView }) { "Get started" in it }
        val list = { allFragments(main.supportFragmentManager).filterIsInstance<OnboardingChapterListFragment>().firstOrNull { it.isResumed }?.view }
        val chapters = listOf("Set up your team", "Schedule your employees", "Explore time tracking", "Approve timesheets")
        awaitUntil({ "chapter list: ${list()?.let(::composeTexts)}\n${server.log}" }) { list()?.let { composeTexts(it).containsAll(chapters) } == true }
        assertEquals(chapters, composeTexts(list()!!).filter { it in chapters })

        // "Explore time tracking" opens the chapter in a bottom sheet, half way up; its drag handle expands it. "Next"
        // turns to the chapter's last page, whose "Got it" completes the chapter.
        tap(server, list) { it == listOf("Explore time tracking") }
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        awaitUntil({ "chapter: ${sheet()?.let(::composeTexts)}" }) { sheet()?.let(::composeTexts)?.contains("Track time") == true }
        tapNode(server, sheet, "drag handle") { nodes -> nodes.firstOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Drag handle") } }
        val next = { sheet()?.let { v -> semanticsNodes(v, true).firstOrNull { texts(it) == listOf("Next") && it.boundsInRoot.bottom <= v.height } } }
        awaitUntil({ "Next on screen: ${sheet()?.let { v -> semanticsNodes(v, true).map { texts(it) to it.boundsInRoot } }}" }) { next() != null }
        tap(server, sheet) { it == listOf("Next") }
        awaitUntil({ "last page: ${sheet()?.let(::composeTexts)}" }) { sheet()?.let(::composeTexts)?.contains("Review worked hours") == true }
        tap(server, sheet) { it == listOf("Got it") }

        // Completed: onboarding is left, back to the Overview, and the completion is recorded for the services.
        awaitUntil({ "left onboarding: ${allFragments(main.supportFragmentManager)}" }) { list() == null }
        assertFalse("main activity kept", main.isFinishing)
        awaitUntil({ "overview: ${tabFragments(main, 0)}" }) { main.viewPager.currentItem == 0 && main.getPagerAdapter().getItem(0).isResumed }
        runBlocking { FlushActivityTrackingUseCase().flush() }
        val completed = synchronized(server.store) {
            server.store.all("trackedEvents").filter { it.s("eventName") == "Onboarding.Chapter.View.Complete" }
                .map { it.getAsJsonObject("activityData").s("ChapterName") }
        }
        assertEquals(listOf("TrackTime"), completed)
    }
}
