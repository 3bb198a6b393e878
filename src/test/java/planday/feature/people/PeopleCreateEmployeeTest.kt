package planday.feature.people

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import planday.feature.people.employeedetails.view.EmployeeDetailsFragment
import planday.feature.people.employees.view.EmployeesFragment
import planday.feature.people.people.view.PeopleFragment
import standin.services.obj
import start.JobTest
import start.HostRunner
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.startMain
import start.tapMoreRow
import start.texts
import start.viewTexts
import start.views

/**
 * Anna, the administrator, opens People from its row on the main screen's More tab, opens Ben's details
 * from the employee list, goes back and adds an employee from the toolbar: name and email typed into the
 * form, a department and an employee group picked in their pickers, then Create. The services stand-in
 * stores the employee with what the form held, and the app shows the new employee's details.
 */
@RunWith(HostRunner::class)
class PeopleCreateEmployeeTest : JobTest() {

    @Test
    fun employeeCreatedFromPeopleIsStoredAndListed() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screens = { main.supportFragmentManager.fragments.flatMap { allFragments(it.childFragmentManager) } }
        val top = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.lastOrNull { it.isResumed && it.view != null } }
        val people = { screens().filterIsInstance<PeopleFragment>().lastOrNull() }
        val employees = { people()?.childFragmentManager?.let { allFragments(it) }?.filterIsInstance<EmployeesFragment>()?.firstOrNull()?.view }

        // People, from its row on the More tab; Ben's row in the employee list opens his details.
        tapMoreRow(main, planday.feature.more.R.id.item_people)
        click(employees, R.id.employee_employee_container) { "Ben Carter" in it }
        awaitUntil({ "details: ${top()?.view?.let { composeTexts(it) }}\n${server.log}" }) {
            (top() as? EmployeeDetailsFragment)?.view?.let { "ben@harbourcafe.example.com" in composeTexts(it) } == true
        }
        main.onBackPressedDispatcher.onBackPressed()

        // The toolbar's add button opens the employee form.
        awaitUntil({ "People with its add button: ${screens()}" }) {
            top() is PeopleFragment && people()!!.view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
                .menu.findItem(R.id.menu_add_employee)?.isVisible == true
        }
        people()!!.view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_add_employee, 0)
        val form = { top()?.takeIf { it.javaClass.simpleName == "CreateOrEditEmployeeFragment" }?.view }
        type(form, "First name", "Dana")
        type(form, "Last name", "Holm")
        type(form, "Email", "dana@harbourcafe.example.com")

        // The department and group pickers: a row tapped, then back hands the choice to the form.
        tap(form) { t -> t.any { it.trimEnd('*') == "Departments" } }
        click({ top()?.takeIf { it.javaClass.simpleName == "SelectDepartmentsFragment" }?.view }, null) { "Kitchen" in it }
        main.onBackPressedDispatcher.onBackPressed()
        tap(form) { t -> t.any { it.trimEnd('*') == "Employee groups" } }
        click({ top()?.takeIf { it.javaClass.simpleName == "SelectGroupsFragment" }?.view }, R.id.itemSelectGroupCheckBox) { "Chef" in it }
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "chips: ${form()?.let { composeTexts(it) }}" }) { form()?.let { composeTexts(it).containsAll(listOf("Kitchen", "Chef")) } == true }
        tap(form) { it == listOf(main.getString(R.string.Create)) }

        // Stored by the stand-in with what the form held; the app shows the new employee's details.
        awaitUntil({ "stored: ${server.log}" }) { synchronized(server.store) { server.store.all("employees").any { it.get("email")?.asString == "dana@harbourcafe.example.com" } } }
        val stored = synchronized(server.store) { server.store.all("employees").single { it.get("email")?.asString == "dana@harbourcafe.example.com" } }
        assertEquals(listOf("Dana", "Holm", "[2]", "[12]"), listOf(stored.get("firstName").asString, stored.get("lastName").asString,
            stored.get("departmentIds").toString(), stored.get("employeeGroupIds").toString()))
        awaitUntil({ "new details: ${top()?.view?.let { composeTexts(it) }}" }) {
            (top() as? EmployeeDetailsFragment)?.view?.let { "dana@harbourcafe.example.com" in composeTexts(it) } == true
        }
    }

    @Test
    fun stateIsPickedFromTheStatesOfTheCountryPicked() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (top, form) = openForm(main)

        // United States in the country picker; the State field's picker lists its states, and the one tapped is the form's.
        pick(form, "Country")
        tap({ top()?.takeIf { it.javaClass.simpleName == "SelectCountryFragment" }?.view }) { "United States" in it }
        pick(form, "State")
        val states = { top()?.takeIf { it.javaClass.simpleName == "SelectStateFragment" }?.view }
        awaitUntil({ "states: ${states()?.let { composeTexts(it) }}\n${server.log}" }) { states()?.let { composeTexts(it).containsAll(listOf("California", "New York")) } == true }
        tap(states) { "New York" in it }
        val fieldTexts = { form()?.let { v -> semanticsNodes(v, false).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } } }
        awaitUntil({ "state: ${fieldTexts()}" }) { fieldTexts()?.contains("New York") == true }
    }

    @Test
    fun countryPickerOfflineOffersToTryAgain() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (top, form) = openForm(main)
        awaitUntil({ "form: ${form()?.let { composeTexts(it) }}" }) { form()?.let { composeTexts(it) }?.any { it.trimEnd('*', ' ') == "First name" } == true }

        // Offline when the picker asks for the countries: it says so and offers to try again, which asks again.
        server.stop()
        pick(form, "Country")
        val picker = { top()?.takeIf { it.javaClass.simpleName == "SelectCountryFragment" }?.view }
        val error = main.getString(R.string.People_EmployeeForm_SelectCountryError)
        tap(picker) { t -> t.any { it.equals(main.getString(R.string.GenericTermTryAgain), ignoreCase = true) } }
        awaitUntil({ "picker: ${picker()?.let { composeTexts(it) }}" }) { picker()?.let { error in composeTexts(it) } == true }
    }

    /** The prefix picked and the number typed both read in the Mobile phone field (texts measured as drawn: native graphics). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mobileNumberTypedWithItsPrefixIsStored() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (top, form) = openForm(main)
        type(form, "First name", "Erik")
        type(form, "Last name", "Lund")
        type(form, "Email", "erik@harbourcafe.example.com")
        type(form, "Mobile phone", "7123456")

        // The chevron in front of the number opens the prefix picker; the United States' row hands +1 back to the form.
        val phone = node(form, SemanticsActions.SetText) { t -> t.any { it.trimEnd('*', ' ') == "Mobile phone" } }.boundsInRoot
        semanticsNodes(form()!!, true).first { SemanticsActions.OnClick in it.config && texts(it).isEmpty() && phone.contains(it.boundsInRoot.center) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        click({ top()?.takeIf { it.javaClass.simpleName == "SelectPhonePrefixFragment" }?.view }, null) { t -> t.any { "+1" in it } }
        // Both read in the field: the dial code at a text's height, and the number's box with room for its digits.
        val dp = main.resources.displayMetrics.density
        val sizes = {
            val field = node(form, SemanticsActions.SetText) { t -> t.any { it.trimEnd('*', ' ') == "Mobile phone" } }.boundsInRoot
            val inField = semanticsNodes(form()!!, false).filter { field.contains(it.boundsInRoot.center) }
            inField.firstOrNull { (texts(it) + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text)) == listOf("+1") }?.boundsInRoot to
                inField.firstOrNull { it.config.getOrNull(SemanticsProperties.Shape) == RectangleShape }?.boundsInRoot
        }
        awaitUntil({ "dial code and number: ${sizes()}" }) {
            val (code, number) = sizes()
            code != null && number != null && code.height >= 16 * dp && code.width in 8 * dp..80 * dp && number.height >= 16 * dp && number.width >= 96 * dp
        }
        tap(form) { t -> t.any { it.trimEnd('*') == "Departments" } }
        click({ top()?.takeIf { it.javaClass.simpleName == "SelectDepartmentsFragment" }?.view }, null) { "Kitchen" in it }
        main.onBackPressedDispatcher.onBackPressed()
        tap(form) { it == listOf(main.getString(R.string.Create)) }

        val stored = { synchronized(server.store) { server.store.all("employees").firstOrNull { it.get("email")?.asString == "erik@harbourcafe.example.com" } } }
        awaitUntil({ "stored: ${server.log}" }) { stored() != null }
        assertEquals(listOf("+1", "7123456"), listOf(stored()!!.get("cellPhonePrefix").asString, stored()!!.get("cellPhone").asString))
    }

    /** With more departments than one page of the picker (40), the picker's list scrolled to its end shows the rest. */
    @Test
    fun departmentPickerLoadsItsNextPageAtTheEnd() {
        server.start()
        synchronized(server.store) { (1..40).forEach { server.store.insert("departments", obj("name" to "Outlet %02d".format(it))) } }
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (top, form) = openForm(main)
        tap(form) { t -> t.any { it.trimEnd('*') == "Departments" } }
        val picker = { top()?.takeIf { it.javaClass.simpleName == "SelectDepartmentsFragment" }?.view }
        val list = { picker()?.let { views(it) }.orEmpty().filterIsInstance<RecyclerView>().firstOrNull { it.isShown } }
        awaitUntil({ "first page: ${picker()?.let { viewTexts(it) }}\n${server.log}" }) { picker()?.let { "Outlet 01" in viewTexts(it) } == true }
        awaitUntil({ "last outlet: ${picker()?.let { viewTexts(it) }}\n${server.log}" }) {
            list()?.scrollBy(0, 100_000)
            picker()?.let { "Outlet 40" in viewTexts(it) } == true
        }
    }

    /** People, from its row on the More tab, and its toolbar's add button: the top screen and the employee form. */
    private fun openForm(main: PlandayActivity): Pair<() -> Fragment?, () -> View?> {
        val top = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.lastOrNull { it.isResumed && it.view != null } }
        val people = { main.supportFragmentManager.fragments.flatMap { allFragments(it.childFragmentManager) }.filterIsInstance<PeopleFragment>().lastOrNull() }
        tapMoreRow(main, planday.feature.more.R.id.item_people)
        val toolbar = { people()?.view?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar) }
        awaitUntil({ "People with its add button: ${top()}" }) { top() is PeopleFragment && toolbar()?.menu?.findItem(R.id.menu_add_employee)?.isVisible == true }
        toolbar()!!.menu.performIdentifierAction(R.id.menu_add_employee, 0)
        return top to { top()?.takeIf { it.javaClass.simpleName == "CreateOrEditEmployeeFragment" }?.view }
    }

    /** Taps the read-only picker field labelled [label] where a finger would: the clickable overlay that lies over it, scrolled into view. */
    private fun pick(root: () -> View?, label: String) {
        var overlay: SemanticsNode? = null
        awaitUntil({ "$label field: ${root()?.let { composeTexts(it) }}" }) {
            val nodes = root()?.let { semanticsNodes(it, true) }.orEmpty()
            val field = nodes.firstOrNull { SemanticsActions.OnClick in it.config && texts(it).any { t -> t.trimEnd('*', ' ') == label } }?.boundsInRoot
            overlay = field?.takeIf { it.height > 0 }?.let { f -> nodes.firstOrNull { SemanticsActions.OnClick in it.config && texts(it).isEmpty() && it.boundsInRoot.contains(f.center) } }
            if (overlay == null) nodes.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 150f) }
            overlay != null
        }
        overlay!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Waits for a view under the view [root] gives whose texts match (its child [id], or itself if clickable), and clicks it. */
    private fun click(root: () -> View?, id: Int?, match: (List<String>) -> Boolean) {
        var target: View? = null
        awaitUntil({ "on screen: ${root()?.let { viewTexts(it) }}\n${server.log}" }) {
            target = root()?.let { r -> views(r).filter { match(viewTexts(it)) }.asReversed()
                .firstNotNullOfOrNull { v -> if (id != null) v.findViewById<View>(id) else v.takeIf { it.hasOnClickListeners() } } }
            target != null
        }
        target!!.performClick()
    }

    /** Waits for a clickable node whose texts match, and taps it. */
    private fun tap(root: () -> View?, match: (List<String>) -> Boolean) {
        node(root, SemanticsActions.OnClick, match).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the form's text field labelled [label]. */
    private fun type(root: () -> View?, label: String, text: String) {
        node(root, SemanticsActions.SetText) { t -> t.any { it.trimEnd('*', ' ') == label } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Waits for a node with [action] whose (merged) texts match. */
    private fun node(root: () -> View?, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>, match: (List<String>) -> Boolean): SemanticsNode {
        var node: SemanticsNode? = null
        awaitUntil({ "on screen: ${root()?.let { composeTexts(it) }}\n${server.log}" }) {
            node = root()?.let { v -> semanticsNodes(v, true).firstOrNull { action in it.config && match(texts(it)) } }
            // Not composed yet: the form's list scrolls on, as a finger would.
            if (node == null) root()?.let { v -> semanticsNodes(v, true).firstOrNull { SemanticsActions.ScrollBy in it.config } }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 150f) }
            node != null
        }
        return node!!
    }
}
