package planday.feature.feature_shifts

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import planday.feature_shift_requests.R
import planday.feature_shift_requests.pending_approval.view.PendingYourApprovalFragment
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import org.robolectric.Robolectric
import java.time.LocalTime
import planday.util.extensions.extensions.TimeFormatter
import standin.services.StandInServer
import start.allFragments
import start.awaitUntil
import start.semanticsNodes
import start.signIn
import start.tap
import start.texts
import start.viewTexts
import start.views

// Steps the schedule and shift-request job tests share: the screens the main activity's tabs show.

/** The whole-hour range [from]-[to] as the app formats it for the signed-in user's locale (call it after sign-in). */
fun hours(from: Int, to: Int): String = TimeFormatter.formatRange(LocalTime.of(from, 0), LocalTime.of(to, 0))

/** The resumed fragment of type [T] (and [which]) that the main activity shows, once there is one. */
inline fun <reified T : Fragment> shown(server: StandInServer, main: FragmentActivity, crossinline which: (T) -> Boolean): T {
    var found: T? = null
    awaitUntil({ "${T::class.java.simpleName} among ${allFragments(main.supportFragmentManager).map { it.javaClass.simpleName + (if (it.isResumed) "" else "(paused)") }}\n${server.log.takeLast(20)}" }) {
        found = allFragments(main.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null && which(it) }
        found != null
    }
    return found!!
}

/**
 * A later session on the same device: [user] signs in and the main activity starts again (the notification
 * question is asked only on the first start, which [start.startMain] answered).
 */
fun restartMainAs(server: StandInServer, user: String, sub: String): PlandayActivity {
    signIn(server, user, sub)
    return Robolectric.buildActivity(PlandayActivity::class.java).setup().get()
}

/** The shift details' action button (its FAB: the one clickable with neither text nor description). */
fun tapFab(server: StandInServer, root: () -> View?) = tapNode(server, root, "the action button") { nodes ->
    nodes.lastOrNull { SemanticsActions.OnClick in it.config && texts(it).isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() }
}

/** In an open FAB menu, the button in the row labelled [label]. */
fun tapFabItem(server: StandInServer, root: () -> View?, label: String) = tapNode(server, root, "menu item $label") { nodes ->
    nodes.firstOrNull { texts(it) == listOf(label) }?.let { l ->
        nodes.firstOrNull { SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in l.boundsInRoot.top..l.boundsInRoot.bottom && it.boundsInRoot.left > l.boundsInRoot.left }
    }
}

/** Waits until [pick] finds a node among the merged semantics nodes under [root], and taps it. */
fun tapNode(server: StandInServer, root: () -> View?, what: String, pick: (List<SemanticsNode>) -> SemanticsNode?) {
    var node: SemanticsNode? = null
    awaitUntil({ "$what on screen: ${root()?.let { v -> semanticsNodes(v, false).flatMap { texts(it) } }}\n${server.log.takeLast(10)}" }) {
        node = root()?.let { v -> pick(semanticsNodes(v, true)) }
        node != null
    }
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The row of the list [listId] under [screen] whose texts (joined) match. */
fun row(screen: Fragment, listId: Int, match: (String) -> Boolean): () -> View? = {
    screen.view?.let { v -> views(v) }.orEmpty().filterIsInstance<RecyclerView>().filter { it.id == listId && it.isShown }
        .flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }.firstOrNull { match(viewTexts(it).joinToString(" ")) }
}

/**
 * Anna, signed in again as the manager, approves Ben's pending shift request (his shift [from]-[to]): Overview ->
 * Swaps and handovers (the admin tab) -> the request's row -> its details screen of type [details] -> the accept
 * button [acceptId] -> OK.
 */
fun approveAsManager(server: StandInServer, from: Int, to: Int, details: Class<out Fragment>, acceptId: Int) {
    val manager = restartMainAs(server, "anna@harbourcafe.example.com", "9001")
    tap(server, { manager.window.decorView }) { "Swaps and handovers" in it }
    val admin = shown<PendingYourApprovalFragment>(server, manager) { true }
    val adminRow = row(admin, R.id.adminRequestsList) { "Ben Carter" in it && it.contains(hours(from, to), ignoreCase = true) }
    awaitUntil({ "admin requests: ${viewTexts(admin.requireView())}\n${server.log.takeLast(10)}" }) { adminRow() != null }
    adminRow()!!.performClick()
    val approval = shown<Fragment>(server, manager) { details.isInstance(it) }
    val approve = { approval.view?.findViewById<View>(acceptId) }
    awaitUntil({ "approval: ${approval.view?.let(::viewTexts)}" }) { approve()?.isShown == true }
    approve()!!.performClick()
    awaitUntil("admin confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialogAdminConfirmOk) != null }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAdminConfirmOk).performClick()
}
