package planday.feature.schedule

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import planday.feature.feature_shifts.tapNode
import standin.services.StandInServer
import standin.services.a
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.tap
import start.viewTexts
import start.windows

// Steps through the week schedule (the Schedule tab with the portal's basic schedule on) that its job tests take.

/** The portal's basic schedule switched on at the stand-in (the seed keeps it off), before anyone signs in. */
fun basicScheduleOn(server: StandInServer) = synchronized(server.store) {
    server.store.single("subscription").a("modules").add(JsonObject().apply {
        addProperty("group", "SystemPageDummy"); addProperty("name", "Planday Basic _ Schedule"); addProperty("inUse", true)
    })
}

/** The week schedule on the Schedule tab of [main], once its page on screen has loaded rows. */
fun weekSchedule(main: PlandayActivity): WeekScheduleFragment {
    val week = { allFragments(main.supportFragmentManager).filterIsInstance<WeekScheduleFragment>().firstOrNull { it.isResumed } }
    awaitUntil({ "week grid: ${week()?.view?.let(::viewTexts)}" }) { week()?.let { it.fragmentCache.get(it.weekPager.currentItem)?.adapter?.itemCount } ?: 0 > 0 }
    return week()!!
}

/** The page the week pager shows. */
fun shownPage(week: WeekScheduleFragment): WeekDataFragment = week.fragmentCache.get(week.weekPager.currentItem)!!

/** The grid cell of [page] that [match] picks, scrolled into view; returns its view. */
fun cell(page: WeekDataFragment, match: (ShiftItem) -> Boolean): View {
    var index = -1
    awaitUntil({ "cell among ${(0 until (page.adapter?.itemCount ?: 0)).map { page.adapter!!.getItem(it) }.filterIsInstance<ShiftItem>().map { "${it.employeeId} ${it.date} ${it.day} ${it.type} ${it.shiftTime}" }}" }) {
        index = (0 until (page.adapter?.itemCount ?: 0)).firstOrNull { (page.adapter!!.getItem(it) as? ShiftItem)?.let(match) == true } ?: -1
        index >= 0
    }
    page.recyclerView!!.scrollToPosition(index)
    awaitUntil("cell $index laid out") { page.recyclerView!!.findViewHolderForAdapterPosition(index) != null }
    return page.recyclerView!!.findViewHolderForAdapterPosition(index)!!.itemView
}

/** A long press on [view], then the finger dragged onto the quick action [actionId] that opens over it, and lifted. */
fun longPressAndPick(main: PlandayActivity, view: View, actionId: Int) {
    val at = IntArray(2).also(view::getLocationOnScreen)
    val x = at[0] + view.width / 2f; val y = at[1] + view.height / 2f
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.performLongClick()
    var action: View? = null
    awaitUntil({ "quick action ${main.resources.getResourceEntryName(actionId)} long-clickable ${view.isLongClickable} ${view.javaClass.simpleName}" }) { action = main.findViewById(actionId); action?.isLaidOut == true }
    val to = IntArray(2).also(action!!::getLocationOnScreen)
    val ax = to[0] + action!!.width / 2f; val ay = to[1] + action!!.height / 2f
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, ax, ay, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, ax, ay, 0))
}

/** The rollout flag [name] switched on at the stand-in, before anyone signs in. */
fun flagOn(server: StandInServer, name: String) = synchronized(server.store) {
    server.store.list("features").add(JsonObject().apply { addProperty("name", name); addProperty("active", true) })
}

/** The root views of the windows over [main] (the quick-create sheet, then the dialogs over it), oldest first. */
fun windowsOver(main: PlandayActivity): List<View> = windows().filter { it !== main.window.decorView && it.isAttachedToWindow }

/**
 * On the quick-create sheet of [main]: a tap on its time field [label] ("Start", "End"), then in the time picker
 * that opens, a tap on [hour] of its clock face and on Ok; waits until the sheet shows the time.
 */
fun pickHour(server: StandInServer, main: PlandayActivity, label: String, hour: Int) {
    val sheet = { windowsOver(main).firstOrNull() }
    val picker = { windowsOver(main).drop(1).lastOrNull() }
    tap(server, sheet) { it.firstOrNull() == label }
    tapNode(server, picker, "$hour on the clock") { nodes ->
        nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("$hour hours") == true }
    }
    tap(server, picker) { it == listOf("Ok") }
    val shown = "%02d:00".format(hour)
    awaitUntil({ "$label $shown on the sheet: ${sheet()?.let(::composeTexts)}" }) {
        windowsOver(main).none { "Ok" in composeTexts(it) } && sheet()?.let(::composeTexts)?.windowed(2)?.contains(listOf(label, shown)) == true
    }
}
