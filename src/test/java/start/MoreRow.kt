package start

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.feature.more.list.view.MoreFragment

// Ways through the main activity's own UI that the time-off, hours, documents and language job tests take.

/** Taps the main activity's bottom tab titled [title], once it is there. */
fun tapTab(main: PlandayActivity, title: String) {
    val cell = { views(main.bottomNavigation).lastOrNull { it.hasOnClickListeners() && title in viewTexts(it) } }
    awaitUntil({ "tab $title among ${viewTexts(main.bottomNavigation)}" }) { cell() != null }
    cell()!!.performClick()
}

/** Opens the More tab and taps its row [rowId] (R.id.item_…) once that row is shown. */
fun tapMoreRow(main: PlandayActivity, rowId: Int) {
    tapTab(main, main.getString(com.dorvofen.ninetofiveapp.R.string.More))
    val more = { allFragments(main.supportFragmentManager).filterIsInstance<MoreFragment>().firstOrNull { it.isResumed }?.view }
    awaitUntil({ "More row ${main.resources.getResourceEntryName(rowId)}: ${more()?.let { viewTexts(it) }}" }) { more()?.findViewById<View>(rowId)?.isShown == true }
    more()!!.findViewById<View>(rowId).performClick()
}

/** The activity [from] started next (as Android would start it), once it has started one of type [type]. */
fun <A : Activity> followStarted(from: Activity, type: Class<A>): A {
    var next: Intent? = null
    awaitUntil({ "${type.simpleName} started" }) { next = shadowOf(from).nextStartedActivity; next?.component?.className == type.name }
    return Robolectric.buildActivity(type, next).setup().get()
}
