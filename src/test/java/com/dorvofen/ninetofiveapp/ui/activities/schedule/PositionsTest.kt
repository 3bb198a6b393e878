package com.dorvofen.ninetofiveapp.ui.activities.schedule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView

import com.dorvofen.ninetofiveapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.allFragments
import start.openTab
import start.startMain
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.ScheduleSettingFragment
import planday.feature.schedule.basicScheduleOn
import planday.feature.schedule.weekSchedule
import start.viewTexts

/**
 * Schedule → settings → edit positions and categories: Anna, with the portal's basic schedule on, opens the week
 * grid's settings and their "edit positions and categories" row, which lists her department's (Front of House)
 * categories: Floor with its positions; Floor's "Create position" row opens the position screen, where she
 * names the position, picks its colour on the colour screen and saves. The services store the position under Floor,
 * and the list, reloaded as the screen does after an accepted detail screen, shows it there.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PositionsTest : JobTest() {

    /** The list's texts from category Floor on (the header row above it is left out). */
    private fun fromFloor(list: ExpandableListView) = viewTexts(list).dropWhile { it != "Floor" }

    @Test
    fun createdPositionIsStoredAndListedUnderItsCategory() {
        server.start()
        basicScheduleOn(server)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        // Schedule tab, its week grid, the settings button, then "Edit positions and categories".
        openTab(main, 2)
        val week = weekSchedule(main)
        week.requireView().findViewById<View>(R.id.btn_filter).performClick()
        awaitUntil("settings") { allFragments(main.supportFragmentManager).any { it is ScheduleSettingFragment && it.isResumed } }
        val row = week.settingFragment.requireView().findViewById<View>(R.id.layout_edit_position_category)
        // A row a finger can find: laid out with its title.
        awaitUntil({ "row shown: ${row.isShown} ${row.height} ${viewTexts(row)}" }) { row.isShown && row.height > 0 && viewTexts(row) == listOf("Edit positions and categories") }
        row.performClick()
        var listIntent: Intent? = null
        awaitUntil("positions screen started") { listIntent = shadowOf(main).nextStartedActivityForResult?.intent; listIntent != null }
        assertEquals(ListCategoryAndPositionActivity::class.java.name, listIntent!!.component!!.className)
        val listScreen = Robolectric.buildActivity(ListCategoryAndPositionActivity::class.java, listIntent).setup().get()
        val list = listScreen.findViewById<ExpandableListView>(R.id.recycler_view_list_category_position)
        awaitUntil({ "positions listed: ${viewTexts(list)}\n${server.log}" }) {
            fromFloor(list) == listOf("Floor", "Terrace", "Main bar", "Create position", "Create category")
        }

        // Floor's "Create position" row opens the position screen for that category.
        (0 until list.childCount).map { list.getChildAt(it) }.first { viewTexts(it) == listOf("Create position") }.performClick()
        val detailIntent = shadowOf(listScreen).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(PositionDetailActivity::class.java, detailIntent).setup().get()
        awaitUntil({ "category shown: ${viewTexts(detail.window.decorView)}" }) { "Floor" in viewTexts(detail.window.decorView) }
        detail.findViewById<EditText>(R.id.edt_position_name).setText("Kitchen pass")

        // The colour row opens the colour screen; its first swatch (the first colour's dark shade) is picked.
        detail.findViewById<View>(R.id.item_position_color).performClick()
        val colorIntent = shadowOf(detail).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ColorSelectorActivity::class.java, colorIntent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.recycler_view_color_grid)
        awaitUntil({ "colours shown: ${grid.adapter?.itemCount} swatches, ${grid.childCount} drawn\n${server.log}" }) { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        picker.checkmarkButton.performClick()
        shadowOf(detail).receiveResult(colorIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        detail.checkmarkButton.performClick()
        awaitUntil({ "saved: ${server.log}" }) { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        // What the services now hold: the position in department 1, under Floor (1), with the picked colour.
        val stored = synchronized(server.store) { server.store.all("positions").single { it.get("name").asString == "Kitchen pass" } }
        assertEquals(listOf("1", "1", "#1F618D"), listOf("departmentId", "categoryId", "color").map { stored.get(it).asString })

        // Back on the list (RESULT_OK reloads it), Floor shows the new position after its others.
        shadowOf(listScreen).receiveResult(detailIntent, Activity.RESULT_OK, null)
        awaitUntil({ "list reloaded: ${viewTexts(list)}\n${server.log}" }) {
            fromFloor(list) == listOf("Floor", "Terrace", "Main bar", "Kitchen pass", "Create position", "Create category")
        }
    }
}
