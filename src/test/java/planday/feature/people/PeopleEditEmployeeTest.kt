package planday.feature.people

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import planday.feature.people.employeedetails.view.EmployeeDetailsFragment
import planday.feature.people.employees.view.EmployeesFragment
import planday.feature.people.people.view.PeopleFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.startMain
import start.tapMoreRow
import start.tap
import start.texts
import start.viewTexts
import start.views

/**
 * Anna, the administrator, opens People from the main screen's More tab, Ben's details there, and taps the edit button: in the employee
 * form she changes his city and, in the country picker, his country, adds the Kitchen to his departments and makes it his primary one, then
 * saves. The services stand-in stores the changes (both departments, sent as one part each), and the
 * details screen Anna is taken back to shows the new city, country and both departments.
 */
@RunWith(HostRunner::class)
class PeopleEditEmployeeTest : JobTest() {

    @Test
    fun employeeEditedFromDetailsIsStoredAndShown() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val top = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.lastOrNull { it.isResumed && it.view != null } }
        val employees = { main.supportFragmentManager.fragments.flatMap { allFragments(it.childFragmentManager) }.filterIsInstance<PeopleFragment>().lastOrNull()
            ?.childFragmentManager?.let { allFragments(it) }?.filterIsInstance<EmployeesFragment>()?.firstOrNull()?.view }
        val details = { (top() as? EmployeeDetailsFragment)?.view }

        // People, from its row on the More tab; Ben's row opens his details, which show his city.
        tapMoreRow(main, planday.feature.more.R.id.item_people)
        click(employees, R.id.employee_employee_container) { "Ben Carter" in it }
        shows(details, "Copenhagen")

        // The top bar's edit button (after back) opens the form in edit mode; the city is changed and saved.
        awaitUntil("edit button") { details()?.let { icons(it).size } ?: 0 >= 2 }
        icons(details()!!)[1].config[SemanticsActions.OnClick].action!!.invoke()
        val form = { top()?.takeIf { it.javaClass.simpleName == "CreateOrEditEmployeeFragment" }?.view }
        type(form, "City", "Aarhus")
        // He moves abroad: a row tapped in the country picker hands the country to the form.
        pick(form, "Country")
        tapOn({ top()?.takeIf { it.javaClass.simpleName == "SelectCountryFragment" }?.view }) { "United Kingdom" in it }
        val fieldTexts = { form()?.let { v -> semanticsNodes(v, false).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } } }
        awaitUntil({ "country: ${fieldTexts()}" }) { fieldTexts()?.contains("United Kingdom") == true }
        // He also joins the Kitchen: a row tapped in the department picker, then back hands the choice to the form.
        tapOn(form) { t -> t.any { it.trimEnd('*') == "Departments" } }
        val picker = { top()?.takeIf { it.javaClass.simpleName == "SelectDepartmentsFragment" }?.view }
        click(picker, null) { "Kitchen" in it }
        // ...and it becomes his primary department: the star shown on the selected row.
        click(picker, R.id.itemSelectPrimaryDepartment) { "Kitchen" in it && "Front of House" !in it }
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "chips: ${form()?.let { composeTexts(it) }}" }) { form()?.let { composeTexts(it).containsAll(listOf("Front of House", "Kitchen")) } == true }
        tap(server, form) { it == listOf(main.getString(R.string.Save)) }

        // Stored by the stand-in, the rest of him kept; back on his details, the new city and both departments are shown.
        awaitUntil({ "stored: ${server.log}" }) { synchronized(server.store) { server.store.all("employees").single { it.get("id").asLong == 102L }.get("city")?.asString == "Aarhus" } }
        val ben = synchronized(server.store) { server.store.all("employees").single { it.get("id").asLong == 102L } }
        assertEquals(listOf("Ben", "Carter", "ben@harbourcafe.example.com", "Nyhavn 17", "1995-09-30", "[1,2]", "2", "[10]"),
            listOf(ben.get("firstName").asString, ben.get("lastName").asString, ben.get("email").asString, ben.get("street").asString,
                ben.get("birthDate").asString, ben.get("departmentIds").toString(), ben.get("primaryDepartmentId").toString(), ben.get("employeeGroupIds").toString()))
        assertEquals(44L, ben.get("countryId").asLong)
        shows(details, "Aarhus")
        shows(details, "United Kingdom")
        shows(details, "Front of House")
        shows(details, "Kitchen")
    }

    /** The top bar's icon buttons (clickable, no text, in the topmost row), left to right: back, edit, more. */
    private fun icons(v: View) = semanticsNodes(v, true).filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }
        .let { l -> l.filter { it.boundsInRoot.top == l.minOf { n -> n.boundsInRoot.top } }.sortedBy { it.boundsInRoot.left } }

    /** Waits for a view under the view [root] gives whose texts match (its child [id], or itself if clickable), and clicks it. */
    private fun click(root: () -> View?, id: Int?, match: (List<String>) -> Boolean) {
        var target: View? = null
        awaitUntil({ "on screen: ${root()?.let { viewTexts(it) }}\n${server.log}" }) {
            target = root()?.let { r -> views(r).filter { match(viewTexts(it)) }.asReversed()
                .firstNotNullOfOrNull { v -> if (id != null) v.findViewById<View>(id)?.takeIf { it.isShown } else v.takeIf { it.hasOnClickListeners() } } }
            target != null
        }
        target!!.performClick()
    }

    /** Waits until the screen [root] gives shows [text], scrolling its list on as a finger would. */
    private fun shows(root: () -> View?, text: String) = awaitUntil({ "$text on screen: ${root()?.let { composeTexts(it) }}\n${server.log}" }) {
        root()?.let { v -> (text in composeTexts(v)).also { shown -> if (!shown) scroll(v) } } == true
    }

    private fun scroll(v: View) = semanticsNodes(v, true).firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 150f) }

    /** Waits for a clickable node whose texts match, scrolling the form on until it is composed, and taps it. */
    private fun tapOn(root: () -> View?, match: (List<String>) -> Boolean) = node(root, SemanticsActions.OnClick, match).config[SemanticsActions.OnClick].action!!.invoke()

    /** Taps the read-only picker field labelled [label] where a finger would: the clickable overlay that lies over it. */
    private fun pick(root: () -> View?, label: String) {
        val field = node(root, SemanticsActions.OnClick) { t -> t.any { it.trimEnd('*', ' ') == label } }.boundsInRoot
        semanticsNodes(root()!!, true).first { SemanticsActions.OnClick in it.config && texts(it).isEmpty() && it.boundsInRoot.contains(field.center) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] over the form's text field labelled [label]. */
    private fun type(root: () -> View?, label: String, text: String) =
        node(root, SemanticsActions.SetText) { t -> t.any { it.trimEnd('*', ' ') == label } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** Waits for a node with [action] whose (merged) texts match, scrolling the form on until it is composed. */
    private fun node(root: () -> View?, action: SemanticsPropertyKey<*>, match: (List<String>) -> Boolean): SemanticsNode {
        var node: SemanticsNode? = null
        awaitUntil({ "on screen: ${root()?.let { composeTexts(it) }}\n${server.log}" }) {
            node = root()?.let { v -> semanticsNodes(v, true).firstOrNull { action in it.config && match(texts(it)) } }
            if (node == null) root()?.let { scroll(it) }
            node != null
        }
        return node!!
    }
}
