package planday.feature.language

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import planday.feature.language.view.SelectLanguageFragment
import planday.feature.profile.profile.view.ProfileActivity
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.followStarted
import start.openTab
import start.startMain
import start.tap
import start.viewTexts
import start.views
import start.tabFragments
import start.toBackground
import start.toForeground
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.util.Locale

/**
 * Anna opens her profile from the Overview's profile chip and picks Language: the list of languages (Groupie rows)
 * opens; she taps Deutsch. The services store it as her language, the app takes it up (LocaleChanger), and her
 * profile's language row reads it. Back on the main screen after choosing Dansk, it comes back in Danish, its bottom bar
 * on the tab it showed.
 */
@RunWith(HostRunner::class)
class LanguageChoiceTest : JobTest() {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /** The [profile]'s Language row (opened from the Overview's profile chip, her initials), then a tap on [language]. */
    private fun chooseLanguage(main: PlandayActivity, profile: ProfileActivity, language: String) {
        val row = { profile.findViewById<View>(planday.feature.profile.R.id.profileLanguageRow) }
        awaitUntil({ "language row: ${viewTexts(profile.window.decorView)}\n${server.log}" }) { row()?.isShown == true && row()!!.hasOnClickListeners() }
        row()!!.performClick()

        val list = { a: FragmentActivity -> allFragments(a.supportFragmentManager).filterIsInstance<SelectLanguageFragment>().firstOrNull { it.isResumed }?.view }
        val screen = { list(profile) ?: list(main) }
        awaitUntil({ "languages: ${screen()?.let(::viewTexts)} ${allFragments(profile.supportFragmentManager)}" }) { screen()?.let { language in viewTexts(it) } == true }
        val choice = views(screen()!!).filterIsInstance<android.widget.TextView>().first { it.text.toString() == language }
        generateSequence<View>(choice) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun stored() = synchronized(server.store) { server.store.byId("employees", 101)!!.get("locale")?.asString }

    @Test
    fun languageChosenFromTheProfileIsStoredAndShown() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        tap(server, { main.window.decorView }) { it == listOf("AB") }
        chooseLanguage(main, followStarted(main, ProfileActivity::class.java), "Deutsch")
        awaitUntil({ "stored: ${stored()}\n${server.log}" }) { stored() == "de-de" }
        // The app takes it up (LocaleChanger recreates the profile screen in it); the profile, opened again, reads it.
        awaitUntil({ "app locale: ${RuntimeEnvironment.getApplication().resources.configuration.locales[0]}" }) {
            RuntimeEnvironment.getApplication().resources.configuration.locales[0].language == "de"
        }
        tap(server, { main.window.decorView }) { it == listOf("AB") }
        val again = followStarted(main, ProfileActivity::class.java)
        val row2 = { again.findViewById<View>(planday.feature.profile.R.id.profileLanguageRow) }
        awaitUntil({ "profile shows: ${row2()?.let(::viewTexts)}" }) { row2()?.let { "Deutsch" in viewTexts(it) } == true }
        assertTrue(server.log.toString(), synchronized(server.log) { server.log.any { it.startsWith("PUT") && "profile/language" in it } })
    }

    /**
     * Back on the main screen after choosing Dansk (the profile over it, then closed), the main screen is recreated
     * in the new language, its tabs restored.
     */
    @Test
    fun mainScreenComesBackInTheChosenLanguage() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        // The profile opens over the main screen, which Android pauses and stops first.
        tap(server, { main.window.decorView }) { it == listOf("AB") }
        toBackground(main)
        chooseLanguage(main, followStarted(main, ProfileActivity::class.java), "Dansk")
        awaitUntil({ "stored: ${stored()}\n${server.log}" }) { stored() == "da-dk" }
        toForeground(main)
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<PlandayActivity>().firstOrNull { it !== main } }
        awaitUntil({ "main again: ${resumed()?.resources?.configuration?.locales}" }) {
            resumed()?.let { it.resources.configuration.locales[0].language == "da" && tabFragments(it, 0).any { f -> f.isResumed && f.view?.isShown == true } } == true
        }
    }

    /** Recreated with Messages shown (as a language change or a rotation recreates it), the main screen's bottom bar keeps Messages. */
    @Test
    fun recreatedMainScreenKeepsItsTabInTheBottomBar() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 1)
        main.recreate()
        val again = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<PlandayActivity>().firstOrNull { it !== main } }
        awaitUntil({ "main again: page ${again()?.viewPager?.currentItem}" }) { again()?.let { it.viewPager.currentItem == 1 && it.bottomNavigation.getViewAtPosition(1) != null } == true }
        assertEquals(1, again()!!.bottomNavigation.currentItem)
    }
}
