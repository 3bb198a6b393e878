package planday.feature.recipient_selector

import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.recipient_selector.tabs.employees.view.EmployeesRecipientSelectorTabFragment
import planday.feature.recipient_selector.tabs.groups.view.GroupsRecipientSelectorTabFragment
import planday.feature.recipient_selector.view.RecipientSelectorFragment
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.openMessagesTab
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.tap
import start.texts
import start.viewTexts
import start.views
import start.windows

/**
 * Picking recipients for a new message by group: Anna, on the Messages tab's Inbox, taps + and "Send message"; the
 * composer's recipients row opens the recipient selector, whose Employee groups tab lists the portal's groups from the
 * services stand-in. She picks Waiter (Ben and Chloe) and accepts: both are the new message's recipients, and the
 * message sent reaches both at the stand-in.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class RecipientSelectorTest : JobTest() {

    @Test
    fun groupPickedInTheEmployeeGroupsTabIsAmongTheNewMessagesRecipients() {
        server.start()
        val (main, tab) = openMessagesTab(server, "anna@harbourcafe.example.com", "9001")
        val frags = { allFragments(main.supportFragmentManager) }

        // The + button at the foot of the inbox (the lowest button without text, the menu's one is at the top); Anna may
        // send messages and SMS, so she is asked which.
        val plus = { tab()?.let { v -> semanticsNodes(v, true).filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(it).isEmpty() }.maxByOrNull { it.boundsInRoot.top } } }
        awaitUntil({ "+ button: ${tab()?.let(::composeTexts)}" }) { plus() != null }
        plus()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = { windows().lastOrNull { it !== main.window.decorView } }
        tap(server, dialog) { it == listOf("Send message") }

        // The new message's recipients row opens the selector.
        val composer = { frags().filterIsInstance<ComposeMessageFragment>().firstOrNull { it.isResumed }?.view }
        val recipientsRow = { composer()?.let(::views)?.firstOrNull { it.id == R.id.recipientsListView }?.parent as? View }
        awaitUntil({ "composer: ${frags()}" }) { recipientsRow() != null }
        recipientsRow()!!.performClick()
        val selector = { frags().filterIsInstance<RecipientSelectorFragment>().firstOrNull { it.isResumed }?.view }
        awaitUntil({ "selector: ${frags()}" }) { selector() != null }

        // Its Employee groups tab lists the groups; Waiter is picked and accepted.
        val groupsTab = { selector()?.let(::views)?.firstOrNull { it is TabLayout.TabView && "Employee groups" in viewTexts(it) } }
        awaitUntil({ "tabs: ${selector()?.let(::viewTexts)}" }) { groupsTab() != null }
        groupsTab()!!.performClick()
        val groups = { frags().filterIsInstance<GroupsRecipientSelectorTabFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recipientSelectorRecyclerView) }
        val rows = { groups()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty() }
        awaitUntil({ "groups: ${rows().map(::viewTexts)}\n${server.log}" }) { rows().any { "Waiter" in viewTexts(it) } }
        assertEquals(listOf("Waiter", "Bartender", "Chef").sorted(), rows().map { viewTexts(it).single { t -> t in listOf("Waiter", "Bartender", "Chef") } }.sorted())
        rows().first { "Waiter" in viewTexts(it) }.performClick()
        awaitUntil("Waiter checked") { rows().first { "Waiter" in viewTexts(it) }.findViewById<android.widget.CheckBox>(R.id.recipientCheckBox).isChecked }
        selector()!!.findViewById<View>(R.id.menu_accept).performClick()

        // Back on the new message: the group's two members are its recipients (the row names those that fit, then counts the rest).
        val recipients = { composer()?.findViewById<View>(R.id.recipientsListView)?.let(::viewTexts)?.joinToString(" ") }
        awaitUntil({ "recipients: ${recipients()} ${frags()}" }) {
            selector() == null && recipients()?.let { ("Ben Carter" in it && "Chloe Dahl" in it) || Regex("^(Ben Carter|Chloe Dahl) \\+1 more$").matches(it) } == true
        }

        // Sent, it reaches both at the stand-in.
        val inputs = { composer()!!.let(::views).filterIsInstance<EditText>() }
        inputs().first { it.id == R.id.composeMessageSubject }.setText("Rota for next week")
        inputs().first { it.id == R.id.composeMessageContent }.setText("The rota is up on the board.")
        val send = { frags().filterIsInstance<ComposeMessageFragment>().first { it.isResumed }.binding.toolbarMessageDetail.menu }
        awaitUntil("send enabled") { send().findItem(R.id.menu_send_message).isEnabled }
        send().performIdentifierAction(R.id.menu_send_message, 0)
        val sent = { synchronized(server.store) { server.store.all("messages").firstOrNull { it.get("subject")?.asString == "Rota for next week" } } }
        awaitUntil({ "sent: ${server.log}" }) { sent() != null }
        assertEquals(listOf(102L, 103L), sent()!!.getAsJsonArray("receivers").map { it.asJsonObject.get("employeeId").asLong }.sorted())
    }

    /**
     * In the selector's Employees tab, a filter that matches no employee shows the no-results state (guards the mend of
     * RecipientSelectorEmployeesViewModel: showEmptyResultsError was never set).
     */
    @Test
    fun filterMatchingNoEmployeeShowsTheNoResultsState() {
        server.start()
        val (main, tab) = openMessagesTab(server, "anna@harbourcafe.example.com", "9001")
        val frags = { allFragments(main.supportFragmentManager) }
        val plus = { tab()?.let { v -> semanticsNodes(v, true).filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(it).isEmpty() }.maxByOrNull { it.boundsInRoot.top } } }
        awaitUntil({ "+ button: ${tab()?.let(::composeTexts)}" }) { plus() != null }
        plus()!!.config[SemanticsActions.OnClick].action!!.invoke()
        tap(server, { windows().lastOrNull { it !== main.window.decorView } }) { it == listOf("Send message") }
        val composer = { frags().filterIsInstance<ComposeMessageFragment>().firstOrNull { it.isResumed }?.view }
        val recipientsRow = { composer()?.let(::views)?.firstOrNull { it.id == R.id.recipientsListView }?.parent as? View }
        awaitUntil({ "composer: ${frags()}" }) { recipientsRow() != null }
        recipientsRow()!!.performClick()

        // The Employees tab lists the employees; a name that none has empties the list and shows "no results".
        val employees = { frags().filterIsInstance<EmployeesRecipientSelectorTabFragment>().firstOrNull { it.isResumed }?.view }
        val rows = { employees()?.findViewById<RecyclerView>(R.id.recipientSelectorRecyclerView)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty() }
        awaitUntil({ "employees: ${rows().map(::viewTexts)}\n${server.log}" }) { rows().any { "Ben Carter" in viewTexts(it) } }
        employees()!!.findViewById<EditText>(R.id.recipientSelectorSearchView).setText("Zebulon")
        val noResults = { employees()?.findViewById<View>(R.id.recipientsEmptyResultsError) }
        awaitUntil({ "no results: ${rows().map(::viewTexts)} ${noResults()?.isShown}" }) { rows().none { "Ben Carter" in viewTexts(it) } && noResults()?.isShown == true }
    }
}
