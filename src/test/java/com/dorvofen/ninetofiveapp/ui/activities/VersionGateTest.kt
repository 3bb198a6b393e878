/*
 * Sends the running main screen to the background and back, then checks whether the upgrade dialog
 * appears. backFromTheBackground holds the shared sequence, and upgradeDialog reads the latest
 * dialog's title. The test runs that sequence twice, first with the stored forced version
 * unchanged and then raised above the app's.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.services.o
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.idle
import start.startMain
import start.toBackground
import start.toForeground

/**
 * The version gate: back from the background, the app asks the services for the version info (versions/versioninfo.json
 * at its Cdn base). With the forced version at or below the app's, nothing shows; above it, the app's upgrade dialog.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class VersionGateTest : JobTest() {

    /**
     * Each call must see a new version request, so it records the count before leaving and waits
     * for it to grow.
     */
    private fun backFromTheBackground(main: PlandayActivity) {
        // Earlier requests are counted so the wait below needs a fresh successful fetch, not one
        // left over from a previous return.
        val asked = server.log.count { it.startsWith("GET /versions/versioninfo.json") }
        toBackground(main)
        awaitUntil("process in the background") { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED }
        toForeground(main)
        // Only requests logged with status 200 count, so a failed fetch keeps the wait going.
        awaitUntil({ "version info asked\n${server.log}" }) { server.log.count { it.startsWith("GET /versions/versioninfo.json -> 200") } > asked }
        // Extra idle passes let the response reach the UI and any dialog show before the caller
        // checks.
        repeat(30) { idle() }
    }

    /**
     * The title of the latest dialog while it is still showing, otherwise null. The title is read
     * through appcompat's AlertDialog title view id.
     */
    private fun upgradeDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    @Test
    fun aForcedVersionAboveTheAppsShowsTheUpgradeDialogBackFromTheBackground() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        backFromTheBackground(main)
        // Null means no dialog is showing, because the stored forced version does not exceed the
        // app's.
        assertEquals(null, upgradeDialog())

        // Raises the forced Android version in the stored version info, so the next return must
        // show the upgrade dialog.
        synchronized(server.store) { server.store.single("versionInfo").o("android")!!.o("forced")!!.addProperty("version", "99.0.0") }
        backFromTheBackground(main)
        // The dialog may show after the idle passes, so it is awaited by its title.
        awaitUntil({ "upgrade dialog: ${upgradeDialog()}" }) { upgradeDialog() == "Update available" }
    }
}
