package planday.feature.more

import com.google.gson.JsonNull
import planday.feature.more.survey.view.SurveyConfirmationDialogFragment
import android.graphics.Rect
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.close
import start.composeTexts
import start.idle
import start.launchMain
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.RuntimeEnvironment
import planday.feature.more.legal.view.LegalFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsFragment
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventsFragment
import start.allFragments
import start.moreView
import start.openTab
import start.startMain
import start.tabFragments
import start.tapMoreRow
import start.followStarted
import planday.features.absence.AbsenceActivity
import start.tap
import start.touch
import start.viewTexts
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.shadows.ShadowDialog
import planday.feature.feature_shifts.tapNode
import planday.features.messages.finiteAnimations
import standin.services.s

/**
 * Anna, the administrator, opens the More tab from the main screen: its rows are labelled, each with its own title.
 * A screen opened from a row (Legal) covers the tab: a tap on its empty part opens no row lying under it.
 * Events from its row lists the portal's events, and its pull-to-refresh spinner stops once they are loaded; a touch
 * on the empty part below the list of Events or of Time off leaves the screen as it is; a tap on an event's row opens
 * its details.
 * Ben, an employee, sees the survey banner there from his third start of the app, and "No thanks" puts it away.
 * The survey sheet opened with it greets him; once he agrees, "Sign up" sends his consent to the services, and one
 * confirmation shows.
 * The in-app chat button shows while the portal's Intercom configuration is enabled (seed: intercom), and a tap opens
 * Intercom's messenger, for the user that configuration names; so it does when his profile holds a setting with no value.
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
    fun aScreenOpenedFromARowTakesTheTapsOnItsEmptyPart() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        tapMoreRow(main, R.id.item_legal)
        val legal = { tabFragments(main, 3).filterIsInstance<LegalFragment>().firstOrNull { it.isResumed }?.view?.takeIf { it.isShown } }
        awaitUntil({ "Legal: ${legal()?.let { viewTexts(it) }}" }) { legal()?.let { viewTexts(it).contains("Terms and conditions") } == true }
        // A More row lying (on screen) under Legal's empty part, below its own rows.
        val legalRowsBottom = Rect().also { legal()!!.findViewById<View>(R.id.item_terms_and_conditions).getGlobalVisibleRect(it) }.bottom
        val under = listOf(R.id.item_your_hours, R.id.item_availability, R.id.item_time_off, R.id.item_hours_and_pay, R.id.item_people,
            R.id.item_news, R.id.item_events, R.id.item_documents, R.id.item_help_centre)
            .map { Rect().apply { moreView(main)!!.findViewById<View>(it).getGlobalVisibleRect(this) } }.first { it.top > legalRowsBottom }
        touch(main, under.exactCenterX(), under.exactCenterY())
        assertEquals(listOf("MoreFragment", "LegalFragment"), tabFragments(main, 3).map { it.javaClass.simpleName })
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun eventsListTheirEventsAndStopRefreshingOnceLoaded() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        tapMoreRow(main, R.id.item_events)
        val events = { tabFragments(main, 3).filterIsInstance<EventsFragment>().firstOrNull { it.isResumed }?.view }
        awaitUntil({ "events: ${events()?.let { viewTexts(it) }}\n${server.log}" }) { events()?.let { viewTexts(it).containsAll(listOf("Staff party", "First aid course")) } == true }
        val refresh = events()!!.findViewById<SwipeRefreshLayout>(com.dorvofen.ninetofiveapp.R.id.eventsSwipeRefreshLayout)
        assertTrue("still refreshing", !refresh.isRefreshing)
        val list = events()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dorvofen.ninetofiveapp.R.id.eventsRecyclerView)
        val lastRow = Rect().also { list.getChildAt(list.childCount - 1).getGlobalVisibleRect(it) }
        touch(main, lastRow.exactCenterX(), lastRow.bottom + 20f)
        assertTrue(viewTexts(events()!!).contains("Staff party"))

        // A tap on a row opens that event's details.
        (0 until list.childCount).map(list::getChildAt).first { "First aid course" in viewTexts(it) }.performClick()
        val details = { allFragments(main.supportFragmentManager).filterIsInstance<EventDetailsFragment>().firstOrNull()?.view?.let(::viewTexts) }
        awaitUntil({ "details: ${details()}" }) { details()?.let { "First aid course" in it && "Mandatory refresher." in it.joinToString(" ") } == true }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun aTouchBelowTimeOffsListLeavesItAsItIs() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        tapMoreRow(main, R.id.item_time_off)
        val timeOff = followStarted(main, AbsenceActivity::class.java)
        awaitUntil({ "time off: ${viewTexts(timeOff.window.decorView)}\n${server.log}" }) { "Vacation" in viewTexts(timeOff.window.decorView) }
        val list = timeOff.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dorvofen.absence.R.id.absenceRecyclerView)
        val lastRow = Rect().also { list.getChildAt(list.childCount - 1).getGlobalVisibleRect(it) }
        touch(timeOff, lastRow.exactCenterX(), lastRow.bottom + 60f)
        assertTrue(viewTexts(timeOff.window.decorView).contains("Vacation"))
    }

    @Test
    fun chatButtonFollowsIntercomsConfigurationAndOpensItsMessenger() {
        server.start()
        // Ben's profile holds a setting that has no value.
        synchronized(server.store) { server.store.single("profileSettings").add("schedule.note", JsonNull.INSTANCE) }
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        tapMoreRow(main, R.id.item_intercom_floating_button)
        // The button shows its image; Intercom's messenger starts, for Ben as the configuration names him (registered once it loaded).
        assertTrue(moreView(main)!!.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.item_intercom_floating_button).drawable != null)
        val started = { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className }
        awaitUntil({ "started: ${started()} ${ShadowLog.getLogs().filter { "ntercom" in it.msg }.map { it.msg }}" }) { started() == "io.intercom.android.sdk.m5.IntercomRootActivity" }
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

    @Test
    fun surveySheetSignsAnEmployeeUp() {
        server.start()
        // As compose-ui-test runs its hosts: the tabs' endless loading animations are suspended (see README).
        finiteAnimations()
        var main = startMain(server, "ben@harbourcafe.example.com", "9002")
        for (launch in 2..3) {
            close(main)
            main = launchMain(server)
        }
        openTab(main, 3)
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        awaitUntil({ "survey sheet: ${sheet()?.let(::composeTexts)}\n${server.log}" }) { sheet()?.let(::composeTexts)?.contains("Hi Ben,") == true }
        tapNode(server, sheet, "consent checkbox") { nodes -> nodes.firstOrNull { SemanticsProperties.ToggleableState in it.config } }
        tap(server, sheet) { it == listOf("Sign up") }
        val consents = { synchronized(server.store) { server.store.all("consents").map { it.s("scope") } } }
        awaitUntil({ "consents: ${consents()}\n${server.log}" }) { consents() == listOf("employee-app-feedback-v1") }
        // One confirmation shows, though the sheet drew itself anew when he ticked the box.
        val confirmations = { allFragments(main.supportFragmentManager).filterIsInstance<SurveyConfirmationDialogFragment>() }
        awaitUntil("confirmation shown") { confirmations().isNotEmpty() }
        idle()
        assertEquals(1, confirmations().size)
    }
}
