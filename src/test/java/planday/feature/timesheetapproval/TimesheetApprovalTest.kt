package planday.feature.timesheetapproval

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import planday.domain.mobileproxy.entities.ActionTypeEntity
import planday.features.requests.list.viewmodel.RequestsViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.navigatorHost
import start.semanticsNodes
import start.signIn
import start.texts

/**
 * A manager (Anna, an administrator of the stand-in's portal) opens the timesheet approval list from the Requests
 * screen's Timesheets entry (RequestsViewModel → GoToTimeSheetsFragmentUseCase → TimesheetFragment), sees Ben's
 * timesheet of yesterday (his scheduled shift 5002 and his punch-clock entry 401), and approves it from the list:
 * the V2 approve request reaches the stand-in, which stores both as approved, and Ben's row can't be approved again;
 * the Requests entry then counts one timesheet fewer.
 */
@RunWith(HostRunner::class)
class TimesheetApprovalTest : JobTest() {

    @Test
    fun managerApprovesBensTimesheetFromTheList() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val (host, container) = navigatorHost()
        val approve = host.getString(R.string.Approve)

        // The Requests screen's list: its Timesheets entry (counting the employee-days awaiting approval) opens the list.
        val requests = GlobalContext.get().get<RequestsViewModel> { parametersOf(emptyList<NavigationPath>()) }
        fun timesheetsEntry() = requests.dataLiveData.value?.firstOrNull { it.original.actionType == ActionTypeEntity.TIME_SHEETS }
        requests.loadRequests()
        awaitUntil({ "Timesheets entry: ${requests.dataLiveData.value}\n${server.log}" }) { timesheetsEntry() != null }
        val awaiting = timesheetsEntry()!!.count.toInt()
        requests.onItemClicked(timesheetsEntry()!!.original)
        awaitUntil({ "Ben's timesheet listed: ${composeTexts(container)}\n${server.log}" }) { "Ben Carter" in composeTexts(container) }

        // The Approve button of Ben's row: the first clickable node after his name.
        fun bensButton(): SemanticsNode {
            val nodes = semanticsNodes(container, false)
            return nodes.drop(nodes.indexOfFirst { "Ben Carter" in texts(it) }).first { SemanticsActions.OnClick in it.config }
        }
        assertEquals(listOf(approve), semanticsNodes(container, true).first { it.id == bensButton().id }.let(::texts))
        bensButton().config[SemanticsActions.OnClick].action!!.invoke()

        awaitUntil({ "Ben's timesheet approved at the stand-in: ${server.log}" }) {
            synchronized(server.store) { server.store.byId("punchClockShifts", 401)!!.get("approved").asBoolean }
        }
        assertEquals(true, server.store.byId("shifts", 5002)!!.get("approvedForPayroll").asBoolean)
        // Ben's row stays listed, its Approve button now disabled.
        awaitUntil({ "Ben's Approve disabled: ${composeTexts(container)}" }) { SemanticsProperties.Disabled in bensButton().config }
        assert("Ben Carter" in composeTexts(container))
        requests.loadRequests()
        awaitUntil({ "one fewer awaiting: ${requests.dataLiveData.value}" }) { timesheetsEntry()?.count == "${awaiting - 1}" }
    }
}
