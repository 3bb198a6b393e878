package planday.features.punchclockapproval

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import planday.domain.general.usecases.GoToPunchclockApprovalUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.idle
import start.signIn
import start.viewTexts

/**
 * A manager (Anna, an administrator of the stand-in's portal) opens punch-clock approval the way the
 * Requests screen does (GoToPunchclockApprovalUseCase → PunchclockApprovalFragment and its view model),
 * sees Ben's punch-clock entry 401 awaiting approval, approves it in the dialog, and the entry leaves the
 * list while the stand-in holds it as approved.
 */
@RunWith(HostRunner::class)
class PunchclockApprovalTest : JobTest() {

    @Test
    fun managerApprovesAnAwaitingEntryAndItLeavesTheList() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        // What the main activity (PlandayActivity's extra module) gives its screens: the bottom-menu callbacks.
        loadKoinModules(module { factory<BottomMenuCallbacks> { object : BottomMenuCallbacks { override fun onBottomMenuVisibilityChanged(visible: Boolean) {} } } })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)

        GlobalContext.get().get<GoToPunchclockApprovalUseCase>().openPunchclockApproval(NavigationPath.Requests)
        awaitUntil({ "Ben's entry listed: ${viewTexts(container)}\n${server.log}" }) { "Ben Carter" in viewTexts(container) }

        // Approve on Ben's row, then the dialog's Approve button.
        container.findViewById<View>(R.id.pcaItemActionButton).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        awaitUntil({ "entry 401 approved at the stand-in: ${server.log}" }) {
            synchronized(server.store) { server.store.byId("punchClockShifts", 401)!!.get("approved").asBoolean }
        }
        awaitUntil({ "Ben's entry gone from the list: ${viewTexts(container)}" }) { "Ben Carter" !in viewTexts(container) }
        assertEquals(true, server.store.byId("shifts", 5002)!!.get("approvedForPayroll").asBoolean)
    }
}
