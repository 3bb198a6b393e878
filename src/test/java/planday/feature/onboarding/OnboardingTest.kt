package planday.feature.onboarding

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.annotation.Config
import planday.feature.onboarding.view.OnboardingChapterListFragment
import planday.feature.onboarding.viewmodel.OnboardingViewModel
import planday.feature.overview.view.OverviewFragment
import planday.shared.shared.tracking.domain.usecase.FlushActivityTrackingUseCase
import standin.services.s
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.navigatorHost
import start.signIn
import start.tap

/**
 * Onboarding as the app opens it: for Anna at a portal on trial, the overview lists the onboarding widget,
 * whose tap (GoToOnboardingFragmentUseCase) shows the chapter list. Opening "Explore time tracking" shows its
 * pages; its "Got it" completes the chapter: the app records the completion (sent to the services' activity
 * tracking when the app flushes it) and leaves onboarding back to the overview.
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
        signIn(server, "anna@harbourcafe.example.com", "9001")
        // The main activity's tab switching, which the first two chapters' buttons call: not used here.
        loadKoinModules(module { factory<OnboardingCTACallback> { object : OnboardingCTACallback { override fun onGetStartedClicked() {}; override fun onSkipClicked() {} } } })
        val (host, container) = navigatorHost()
        host.supportFragmentManager.beginTransaction().add(container.id, OverviewFragment(), "OverviewFragment").commitNow()

        // The overview's onboarding widget opens the chapter list.
        tap(server, { container }) { "Get started" in it }
        val list = { host.supportFragmentManager.fragments.filterIsInstance<OnboardingChapterListFragment>().firstOrNull()?.view }
        val chapters = listOf("Set up your team", "Schedule your employees", "Explore time tracking", "Approve timesheets")
        awaitUntil({ "chapter list: ${list()?.let(::composeTexts)}" }) { list()?.let { composeTexts(it).containsAll(chapters) } == true }
        assertEquals(chapters, composeTexts(list()!!).filter { it in chapters })

        // The chapter's last page's button ("Got it" of Explore time tracking) completes it. (Its sheet, a
        // ModalBottomSheet window, keeps Robolectric's frame loop busy, so the button's action is called directly.)
        val fragment = host.supportFragmentManager.fragments.filterIsInstance<OnboardingChapterListFragment>().single()
        val viewModel = OnboardingChapterListFragment::class.java.getDeclaredField("viewModel\$delegate")
            .apply { isAccessible = true }.get(fragment).let { (it as Lazy<*>).value as OnboardingViewModel }
        viewModel.completeChapter(OnboardingViewModel.OnboardingChapter.EXPLORE_TIME_TRACKING)

        // Completed: onboarding is left, back to the overview, and the completion is recorded for the services.
        awaitUntil({ "left onboarding: ${host.supportFragmentManager.fragments}" }) { list() == null }
        assertFalse("host activity kept", host.isFinishing)
        assertEquals(listOf("OverviewFragment"), host.supportFragmentManager.fragments.map { it.tag })
        runBlocking { FlushActivityTrackingUseCase().flush() }
        val completed = synchronized(server.store) {
            server.store.all("trackedEvents").filter { it.s("eventName") == "Onboarding.Chapter.View.Complete" }
                .map { it.getAsJsonObject("activityData").s("ChapterName") }
        }
        assertEquals(listOf("TrackTime"), completed)
    }
}
