/*
 * Walks the main screen to People's employee list, opens Ben's details and checks each contact
 * action there: the dial intent Robolectric records, then which composer fragment ends up on top
 * and the ComposeMode it was opened with. The lambdas re-read the fragment tree on each call, so
 * every awaitUntil polls what is currently shown, not a snapshot. The order matters: the SMS
 * composer must be dismissed, and its discard question answered, before "Send message" can be
 * tapped on the details again.
 */
package planday.feature.people

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import planday.feature.people.employeedetails.view.EmployeeDetailsFragment
import planday.feature.people.employees.view.EmployeesFragment
import planday.feature.people.people.view.PeopleFragment
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.composesms.ComposeSmsFragment
import planday.features.messages.utils.ComposeMode
import planday.features.messages.viewmodel.viewdata.RecipientViewData
import planday.domain.messages.entities.RecipientType
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.confirmAlert
import start.composeTexts
import start.semanticsNodes
import start.startMain
import start.tap
import start.tapMoreRow
import start.texts
import start.viewTexts
import start.views

/**
 * Anna opens Ben's details (main screen, More, People, his row): his phone row dials his number, its message
 * icon opens the SMS composer and "Send message" the message composer, each showing Ben as the recipient.
 */
@RunWith(HostRunner::class)
class EmployeeContactTest : JobTest() {

    @Test
    fun detailsCallTextAndMessageThePerson() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val frags = { allFragments(main.supportFragmentManager) }
        // The current screen is the last resumed fragment with a view among the children of the
        // activity's fragments, since details and composers open there.
        val top = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.lastOrNull { it.isResumed && it.view != null } }
        // The employee list sits in PeopleFragment's own child manager; this stays null until
        // People has opened.
        val employees = { frags().filterIsInstance<PeopleFragment>().lastOrNull()?.childFragmentManager?.let { allFragments(it) }
            ?.filterIsInstance<EmployeesFragment>()?.firstOrNull()?.view }
        val details = { (top() as? EmployeeDetailsFragment)?.view }

        tapMoreRow(main, planday.feature.more.R.id.item_people)
        var row: View? = null
        awaitUntil({ "Ben's row: ${employees()?.let(::viewTexts)}\n${server.log}" }) {
            // Set inside the wait, so after it returns, row holds the container found on the last,
            // successful poll.
            row = employees()?.let { r -> views(r).filter { "Ben Carter" in viewTexts(it) }.asReversed().firstNotNullOfOrNull { it.findViewById<View>(R.id.employee_employee_container) } }
            row != null
        }
        row!!.performClick()
        // His number showing means the details have loaded, not just that the fragment exists.
        awaitUntil({ "details: ${details()?.let(::composeTexts)}\n${server.log}" }) { details()?.let { "+4520445566" in composeTexts(it) } == true }

        // The phone row: the dialer, with his number.
        tap(server, details) { it == listOf("+4520445566") }
        // Robolectric records the started intent rather than opening a dialer; reading it takes it
        // off that record.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:+4520445566"), listOf(dial?.action, dial?.data?.toString()))

        // Its message icon: the SMS composer, to Ben.
        val phoneRow = semanticsNodes(details()!!, true).single { texts(it) == listOf("+4520445566") }.boundsInRoot
        // Found by position: a clickable node with no text, right of the phone row and centred on
        // its height; single fails on zero or several matches.
        val icon = semanticsNodes(details()!!, true).single { SemanticsActions.OnClick in it.config && texts(it).isEmpty() &&
            it.boundsInRoot.left >= phoneRow.right && it.boundsInRoot.center.y in phoneRow.top..phoneRow.bottom }
        icon.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil({ "SMS composer: ${frags()}" }) { top() is ComposeSmsFragment }
        assertEquals(ben, (top() as ComposeSmsFragment).composeMode)
        awaitUntil({ "SMS to Ben: ${top()?.view?.let(::viewTexts)}" }) { top()?.view?.let { "Ben Carter" in viewTexts(it).joinToString() } == true }
        // Back from a composer holding a recipient asks whether to discard it.
        main.onBackPressedDispatcher.onBackPressed()
        // Answers the discard question so the details are the top screen again for the next tap.
        confirmAlert()

        // "Send message": the message composer, to Ben.
        tap(server, details) { "Send message" in it }
        // The exact class is compared, so a subclass of ComposeMessageFragment would not pass.
        awaitUntil({ "message composer: ${frags()}" }) { top()?.javaClass == ComposeMessageFragment::class.java }
        assertEquals(ben, (top() as ComposeMessageFragment).composeMode)
        awaitUntil({ "message to Ben: ${top()?.view?.let(::viewTexts)}" }) { top()?.view?.let { "Ben Carter" in viewTexts(it).joinToString() } == true }
    }

    /** A new message or SMS to Ben (employee 102). */
    private val ben = ComposeMode.NewWithRecipients(listOf(RecipientViewData(102L, "Ben Carter", false)), RecipientType.EMPLOYEE)
}
