package com.dorvofen.ninetofiveapp.ui.fragments.people

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import planday.feature.people.groups.view.GroupsFragment
import planday.feature.people.people.view.PeopleFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.signIn
import start.startMain
import start.viewTexts
import start.tapMoreRow
import start.views

/**
 * Anna, the administrator, creates an employee group from the group screen (CreateGroupActivity, "Role_create"):
 * a name typed, Ben and Chloe picked in the employee picker, then the check mark. The services stand-in stores the
 * group with them as members, and People's employee-groups tab (main screen, More, People) lists it, with its two members.
 */
@RunWith(HostRunner::class)
class RolesTest : JobTest() {

    @Test
    fun groupCreatedWithEmployeesIsStoredAndListed() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        // Nothing in the built code starts the group screen (README, Notes on the code): it is started with the extras it reads.
        // (Started before the main screen: once that has synced employees, the picker's incremental sync lists no one.)
        val screen = Robolectric.buildActivity(CreateGroupActivity::class.java, Intent().putExtra("People_action", "Role_create")).setup().get()
        val form = { screen.supportFragmentManager.findFragmentById(R.id.fragment_holder) as? BPCreateRoleFragment }
        awaitUntil({ "the form: ${screen.supportFragmentManager.fragments}\n${server.log}" }) { form()?.employeeAdapter != null }
        form()!!.view!!.findViewById<EditText>(R.id.edt_role_edit_name).setText("Baristas")

        // The add-employees header opens the picker; Ben and Chloe ticked, back hands them to the form.
        form()!!.view!!.findViewById<View>(R.id.rl_header_add_employee_to_role).performClick()
        val picker = { screen.supportFragmentManager.findFragmentById(R.id.add_employee_fragment_holder)?.view }
        click(picker, "Ben Carter")
        click(picker, "Chloe Dahl")
        screen.onBackPressed()
        awaitUntil({ "members: ${form()?.view?.let { viewTexts(it) }}" }) { form()?.view?.let { viewTexts(it).containsAll(listOf("Ben Carter", "Chloe Dahl")) } == true }
        screen.findViewById<Toolbar>(R.id.toolbar_create_group).menu.performIdentifierAction(R.id.menu_check, 0)

        // Stored by the stand-in, with Ben (102) and Chloe (103) as its members.
        awaitUntil({ "stored: ${server.log}" }) { synchronized(server.store) { server.store.all("employeeGroups").any { it.get("name")?.asString == "Baristas" } } }
        val members = synchronized(server.store) {
            val id = server.store.all("employeeGroups").single { it.get("name")?.asString == "Baristas" }.get("id").asLong
            server.store.all("employees").filter { e -> e.getAsJsonArray("employeeGroupIds").any { it.asLong == id } }.map { it.get("id").asLong }
        }
        assertEquals(listOf(102L, 103L), members)

        // People's employee-groups tab, reached from the main screen's More tab, lists it, with its two members.
        screen.finish()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        tapMoreRow(main, planday.feature.more.R.id.item_people)
        val people = { main.supportFragmentManager.fragments.flatMap { allFragments(it.childFragmentManager) }.filterIsInstance<PeopleFragment>().lastOrNull { it.isResumed } }
        awaitUntil("People with its tabs") { people()?.view?.let { views(it).filterIsInstance<TabLayout>().firstOrNull() } != null }
        views(people()!!.view!!).filterIsInstance<TabLayout>().first().getTabAt(1)!!.view.performClick()
        val groups = { people()?.childFragmentManager?.let { allFragments(it) }?.filterIsInstance<GroupsFragment>()?.firstOrNull()?.view }
        // Scrolled to the list's end as a user would: the window lays out only the rows that fit.
        val list = { groups()?.findViewById<androidx.recyclerview.widget.RecyclerView>(planday.feature.people.R.id.groupsListRecyclerView) }
        awaitUntil({ "groups: ${groups()?.let { viewTexts(it) }}\n${server.log}" }) {
            list()?.let { l -> l.adapter?.itemCount?.takeIf { it > 0 }?.let { l.scrollToPosition(it - 1) } }
            groups()?.let { "Baristas" in viewTexts(it) } == true
        }
        val row = views(groups()!!).last { it.hasOnClickListeners() && "Baristas" in viewTexts(it) }
        assertTrue(viewTexts(row).toString(), viewTexts(row).any { it.matches(Regex("2 employees?")) })
    }

    /** Waits for a clickable view under the view [root] gives whose texts hold [text], and clicks it. */
    private fun click(root: () -> View?, text: String) {
        var target: View? = null
        awaitUntil({ "on screen: ${root()?.let { viewTexts(it) }}\n${server.log}" }) {
            target = root()?.let { r -> views(r).filter { it.hasOnClickListeners() && text in viewTexts(it) }.lastOrNull() }
            target != null
        }
        target!!.performClick()
    }
}
