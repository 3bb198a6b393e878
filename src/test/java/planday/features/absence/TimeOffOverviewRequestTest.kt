package planday.features.absence

import android.text.format.DateFormat
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.features.absence.view.fragment.AbsenceOverviewFragment
import planday.features.absence.view.fragment.ReviewRequestFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.startMain
import start.tap
import start.tapMoreRow
import start.texts
import start.views

/**
 * Ben asks for time off in the newer time off (rollout flag on) from the main screen's More → Time off: the overview's
 * Request time off, a day in the calendar, his Vacation account, then Send on the review. He is back on a time-off
 * overview with the request's steps gone, and back from it leaves time off, as it does before a request.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class TimeOffOverviewRequestTest : JobTest() {

    @Test
    fun afterSendingBackLeavesTimeOffFromItsOverview() {
        server.start()
        synchronized(server.store) { server.store.all("features").single { it.get("name").asString == "Android.TimeOffUsabilityRelease.V1" }.addProperty("active", true) }
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        val frags = { allFragments(main.supportFragmentManager) }
        val screen = { name: String -> frags().lastOrNull { it.javaClass.simpleName == name && it.isResumed }?.view }
        tapMoreRow(main, planday.feature.more.R.id.item_time_off)

        // Request time off; in the calendar a day three days ahead (its cell reads the full date), then Done.
        tap(server, { screen("AbsenceOverviewFragment") }) { it == listOf(main.getString(com.dorvofen.absence.R.string.AbsenceRequestTimeOff)) }
        val day = LocalDate.now().plusDays(3)
        val labels = listOf(Locale.getDefault(), main.resources.configuration.locales[0])
            .map { DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(it, "yMMMMEEEEd"), it).format(day) }
        tap(server, { screen("AbsenceSelectDateRangeForNewAbsenceFragment") }) { t -> t.any { text -> labels.any { it in text } } }
        tap(server, { screen("AbsenceSelectDateRangeForNewAbsenceFragment") }) { it == listOf(main.getString(com.dorvofen.absence.R.string.Done)) }
        // His Vacation account: the row's clickable box, where a finger lands (the list item in it takes no taps).
        var row: SemanticsNode? = null
        awaitUntil({ "accounts: ${screen("AbsenceSelectAccountFragment")?.let(::composeTexts)}" }) {
            val nodes = screen("AbsenceSelectAccountFragment")?.let { semanticsNodes(it, true) }.orEmpty()
            val item = nodes.firstOrNull { "Vacation" in texts(it) }?.boundsInRoot
            row = item?.let { b -> nodes.firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && it.boundsInRoot.contains(b.center) } }
            row != null
        }
        row!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The review's Send, once its draft is loaded.
        val review = { frags().filterIsInstance<ReviewRequestFragment>().firstOrNull { it.isResumed }?.view?.let { views(it).filterIsInstance<Toolbar>().first().menu } }
        awaitUntil({ "review: ${frags()}\n${server.log}" }) { review()?.findItem(com.dorvofen.absence.R.id.menu_send_request)?.isVisible == true }
        review()!!.performIdentifierAction(com.dorvofen.absence.R.id.menu_send_request, 0)

        // Sent: a time-off overview; back from it leaves time off, with none of the request's steps left under it.
        awaitUntil({ "sent: ${frags()}\n${server.log}" }) { frags().none { it is ReviewRequestFragment } && screen("AbsenceOverviewFragment") != null }
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "after back: ${frags()}" }) {
            frags().none { it is AbsenceOverviewFragment || it.javaClass.simpleName in listOf("AbsenceSelectAccountFragment", "AbsenceSelectDateRangeForNewAbsenceFragment") }
        }
    }
}
