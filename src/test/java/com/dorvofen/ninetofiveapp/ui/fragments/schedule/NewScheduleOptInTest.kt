package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.view.View
import com.dorvofen.ninetofiveapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.schedule.basicScheduleOn
import planday.feature.schedule.flagOn
import planday.feature.schedule.shownPage
import planday.feature.schedule.weekSchedule
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.close
import start.composeTexts
import start.launchMain
import start.openTab
import start.startMain
import start.tap

/**
 * Ben, an employee, with the portal's basic schedule and the new schedule's rollout flag on: the week grid offers the
 * new schedule in a banner. He answers "Maybe later" (the banner goes, the settings button gets its badge), then
 * takes the offer in the schedule settings ("Try new"). The week grid stays usable, and the next time the
 * app opens, the Schedule tab is the new schedule, with the department's people and shifts.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class NewScheduleOptInTest : JobTest() {

    @Test
    fun newScheduleTakenInTheSettingsOpensOnTheNextStart() {
        server.start()
        basicScheduleOn(server)
        flagOn(server, "Android.ScheduleForEmployeesRelease.V1")
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        openTab(main, 2)
        val week = weekSchedule(main)

        // The grid's banner: "Maybe later".
        tap(server, { shownPage(week).view }) { texts -> texts.any { it.equals("Maybe later", true) } }
        assertEquals(View.VISIBLE, week.filterBadge.visibility)

        // The settings offer it again; he takes it there.
        week.requireView().findViewById<View>(R.id.btn_filter).performClick()
        awaitUntil("settings") { allFragments(main.supportFragmentManager).any { it is ScheduleSettingFragment && it.isResumed } }
        tap(server, { week.settingFragment.view }) { texts -> texts.any { it.equals("Try new", true) } }
        week.settingFragment.requireView().findViewById<View>(R.id.topbar_btn_top_left).performClick()
        awaitUntil("back on the grid") { week.isResumed && shownPage(week).isResumed && allFragments(main.supportFragmentManager).none { it is ScheduleSettingFragment && it.isResumed } }

        // The next start: the Schedule tab is the new schedule.
        close(main)
        val again = launchMain(server)
        openTab(again, 2)
        val schedule = { allFragments(again.supportFragmentManager).firstOrNull { it.javaClass.name == "planday.feature.schedule.view.ScheduleFragment" && it.isResumed } }
        awaitUntil({ "new schedule: ${allFragments(again.supportFragmentManager).map { it.javaClass.simpleName }} ${schedule()?.view?.let(::composeTexts)}" }) {
            schedule()?.view?.let { v -> composeTexts(v).containsAll(listOf("Ben Carter", "Anna Berg", "Front of House")) } == true
        }
    }
}
