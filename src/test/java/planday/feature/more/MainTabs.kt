package planday.feature.more

import android.view.View
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import planday.feature.more.list.view.MoreFragment
import start.allFragments
import start.awaitUntil
import start.viewTexts
import start.views

// Ways through the main activity's own UI that several job tests take: its bottom tabs and the More tab's rows.

/** Waits for the main activity's bottom tab titled [title] and taps it. */
fun openTab(main: PlandayActivity, title: String) {
    val cell = { views(main.bottomNavigation).lastOrNull { it.hasOnClickListeners() && title in viewTexts(it) } }
    awaitUntil({ "tab $title among ${viewTexts(main.bottomNavigation)}" }) { cell() != null }
    cell()!!.performClick()
}

/** The More tab's view, once it is shown. */
fun moreView(main: PlandayActivity): View? =
    allFragments(main.supportFragmentManager).filterIsInstance<MoreFragment>().firstOrNull { it.isResumed }?.view?.takeIf { it.isShown }

/** Opens the More tab and taps its row [rowId] (R.id.item_…) once that row is shown. */
fun openMoreRow(main: PlandayActivity, rowId: Int) {
    openTab(main, main.getString(R.string.More))
    awaitUntil({ "More row ${main.resources.getResourceEntryName(rowId)}: ${moreView(main)?.let { viewTexts(it) }}" }) {
        moreView(main)?.findViewById<View>(rowId)?.isShown == true
    }
    moreView(main)!!.findViewById<View>(rowId).performClick()
}
