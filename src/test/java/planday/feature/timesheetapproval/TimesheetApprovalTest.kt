package planday.feature.timesheetapproval

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.startMain
import start.tap
import start.texts

/**
 * A manager (Anna) opens the timesheet approval list from the Overview's requests widget, sees Ben's timesheet of
 * yesterday (his scheduled shift 5002 and his punch-clock entry 401), and approves it from the list: the approve
 * request reaches the stand-in, which stores both as approved, and Ben's row can't be approved again.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class TimesheetApprovalTest : JobTest() {

    @Test
    fun managerApprovesBensTimesheetFromTheList() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screen = { main.window.decorView }
        val approve = main.getString(R.string.Approve)

        tap(server, screen) { "Timesheets" in it.joinToString() }
        awaitUntil({ "Ben's timesheet listed: ${composeTexts(screen())}\n${server.log}" }) { "Ben Carter" in composeTexts(screen()) }

        // The Approve button of Ben's row of yesterday: the first clickable node after his name's last listing (the list
        // runs from today back, and his shift today, 5005, is listed too once it has ended).
        fun bensButton(): SemanticsNode {
            val nodes = semanticsNodes(screen(), false)
            return nodes.drop(nodes.indexOfLast { "Ben Carter" in texts(it) }).first { SemanticsActions.OnClick in it.config }
        }
        assertEquals(listOf(approve), semanticsNodes(screen(), true).first { it.id == bensButton().id }.let(::texts))
        bensButton().config[SemanticsActions.OnClick].action!!.invoke()

        awaitUntil({ "Ben's timesheet approved at the stand-in: ${server.log}" }) {
            synchronized(server.store) { server.store.byId("punchClockShifts", 401)!!.get("approved").asBoolean }
        }
        assertEquals(true, server.store.byId("shifts", 5002)!!.get("approvedForPayroll").asBoolean)
        // Ben's row stays listed, its Approve button now disabled.
        awaitUntil({ "Ben's Approve disabled: ${composeTexts(screen())}" }) { SemanticsProperties.Disabled in bensButton().config }
    }
}
