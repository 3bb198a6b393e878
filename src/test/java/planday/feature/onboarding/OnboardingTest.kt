package planday.feature.onboarding

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.onboarding.view.OnboardingChapterListFragment
import planday.feature.onboarding.viewmodel.OnboardingViewModel
import planday.shared.shared.tracking.domain.usecase.FlushActivityTrackingUseCase
import standin.services.s
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.startMain
import start.tabFragments
import start.tap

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
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")

        // The Overview's onboarding widget opens the chapter list.
        tap(server, { main.window.decorView }) { "Get started" in it }
        val list = { allFragments(main.supportFragmentManager).filterIsInstance<OnboardingChapterListFragment>().firstOrNull { it.isResumed }?.view }
        val chapters = listOf("Set up your team", "Schedule your employees", "Explore time tracking", "Approve timesheets")
        awaitUntil({ "chapter list: ${list()?.let(::composeTexts)}\n${server.log}" }) { list()?.let { composeTexts(it).containsAll(chapters) } == true }
        assertEquals(chapters, composeTexts(list()!!).filter { it in chapters })

        // The chapter's last page's button ("Got it" of Explore time tracking) completes it. (The chapter opens in a
        // ModalBottomSheet window whose frames keep Robolectric's looper busy for good, so the button's action is
        // called on the screen's own view model.)
        val fragment = allFragments(main.supportFragmentManager).filterIsInstance<OnboardingChapterListFragment>().single()
        val viewModel = OnboardingChapterListFragment::class.java.getDeclaredField("viewModel\$delegate")
            .apply { isAccessible = true }.get(fragment).let { (it as Lazy<*>).value as OnboardingViewModel }
        viewModel.completeChapter(OnboardingViewModel.OnboardingChapter.EXPLORE_TIME_TRACKING)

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
