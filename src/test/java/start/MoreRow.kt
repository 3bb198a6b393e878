package start

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.feature.more.list.view.MoreFragment

// Ways through the main activity's own UI that the job tests share: the More tab and its rows, and the activities they start.

/** The More tab's view, once it is shown. */
fun moreView(main: PlandayActivity): View? =
    allFragments(main.supportFragmentManager).filterIsInstance<MoreFragment>().firstOrNull { it.isResumed }?.view?.takeIf { it.isShown }

/** Opens the More tab ([openTab], index 3) and taps its row [rowId] (R.id.item_…) once that row is shown. */
fun tapMoreRow(main: PlandayActivity, rowId: Int) {
    openTab(main, 3)
    awaitUntil({ "More row ${main.resources.getResourceEntryName(rowId)}: ${moreView(main)?.let { viewTexts(it) }}" }) { moreView(main)?.findViewById<View>(rowId)?.isShown == true }
    moreView(main)!!.findViewById<View>(rowId).performClick()
}

/** The activity [from] started next (as Android would start it), once it has started one of type [type]. */
fun <A : Activity> followStarted(from: Activity, type: Class<A>): A {
    var next: Intent? = null
    awaitUntil({ "${type.simpleName} started" }) { next = shadowOf(from).nextStartedActivity; next?.component?.className == type.name }
    return Robolectric.buildActivity(type, next).setup().get()
}
