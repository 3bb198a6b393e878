package planday.features.punchclockapproval

import android.content.DialogInterface
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.idle
import start.startMain
import start.tap
import start.views
import start.viewTexts

/**
 * A manager (Anna) opens the punch-clock entries from the Overview's requests widget, sees Ben's entry 401 awaiting
 * approval, approves it in the dialog, and the entry leaves the list while the stand-in holds it as approved.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PunchclockApprovalTest : JobTest() {

    @Test
    fun managerApprovesAnAwaitingEntryAndItLeavesTheList() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screen = { main.window.decorView }
        val onScreen = { "${viewTexts(screen())} ${composeTexts(screen())}\n${server.log}" }

        tap(server, screen) { "Punch clock entries" in it.joinToString() }
        val approve = { views(screen()).firstOrNull { it.id == R.id.pcaItemActionButton && it.isShown } }
        awaitUntil(onScreen) { "Ben Carter" in viewTexts(screen()) && approve() != null }

        // Approve on Ben's row, then the dialog's Approve button.
        approve()!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        awaitUntil({ "entry 401 approved at the stand-in: ${server.log}" }) {
            synchronized(server.store) { server.store.byId("punchClockShifts", 401)!!.get("approved").asBoolean }
        }
        awaitUntil(onScreen) { approve() == null }
        assertEquals(true, server.store.byId("shifts", 5002)!!.get("approvedForPayroll").asBoolean)
    }
}
