package com.dorvofen.ninetofiveapp.ui.fragments.overview

import android.view.View
import android.view.ViewGroup
import com.dorvofen.ninetofiveapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.startMain
import start.tapMoreRow
import start.viewTexts

/**
 * Anna, a manager, opens Attendance from the More tab and its settings from the list's toolbar; she switches on the
 * sorting by employee group and goes back with the device's back, which returns to the list. The settings opened again show it on.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class AttendanceSettingsTest : JobTest() {

    @Test
    fun attendanceSettingsFromMoreKeepWhatIsSwitched() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screen = { main.window.decorView }
        val onScreen = { "${viewTexts(screen())} ${composeTexts(screen())}\n${server.log}" }
        val list = { allFragments(main.supportFragmentManager).filterIsInstance<AttendanceFilterFragment>().firstOrNull { it.isResumed } }
        val settings = { allFragments(main.supportFragmentManager).filterIsInstance<AttendanceSettingsFragment>().firstOrNull { it.isResumed } }
        fun openSettings() {
            awaitUntil(onScreen) { list()?.view?.findViewById<View>(R.id.menu_settings)?.isShown == true }
            list()!!.requireView().findViewById<View>(R.id.menu_settings).performClick()
            awaitUntil(onScreen) { settings()?.view?.isShown == true }
        }

        tapMoreRow(main, R.id.item_attendance)
        openSettings()
        assertEquals(false, settings()!!.employeeGroupsSwitch.isChecked)
        settings()!!.employeeGroupsSwitch.performClick()
        // The device's back: the settings close and the list shows again, on top of the tab.
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil(onScreen) { settings() == null && list()?.view?.let { v -> (v.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) } == v } == true }

        openSettings()
        assertEquals(true, settings()!!.employeeGroupsSwitch.isChecked)
    }
}
