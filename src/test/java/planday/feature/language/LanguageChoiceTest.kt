package planday.feature.language

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.franmontiel.localechanger.LocaleChanger
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planday.domain.language.entities.LocaleEntity
import planday.feature.language.view.SelectLanguageItem
import planday.feature.language.viewModel.SelectLanguageViewData
import java.util.Locale

/** The language choice: its list of languages (Groupie) and the chosen one applied (LocaleChanger). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageChoiceTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun eachLanguageIsARowAndTappingOneHandsOverItsLanguage() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dorvofen.ninetofiveapp.R.style.AppTheme)
        val chosen = mutableListOf<LocaleEntity>()
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.update(listOf(LocaleEntity.DANISH to "Dansk", LocaleEntity.GERMAN to "Deutsch").map { (locale, name) ->
            SelectLanguageItem(SelectLanguageViewData(locale, name, locale == LocaleEntity.DANISH, true)) { chosen += it.locale }
        })

        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val second = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView
        assertEquals(2, adapter.itemCount)
        assertEquals("Deutsch", second.findViewById<TextView>(R.id.selectLanguageTitle).text.toString())
        second.performClick()
        assertEquals(listOf(LocaleEntity.GERMAN), chosen)
    }

    @Test
    fun chosenLanguageIsAppliedToTheAppAndKeptAcrossStarts() {
        val app = RuntimeEnvironment.getApplication()
        LocaleChanger.initialize(app, LocaleUtilsImpl.getSortedLocales())

        LocaleUtilsImpl.setLocale(app, "da-dk")
        assertEquals(Locale("da"), app.resources.configuration.locales[0])

        LocaleChanger.initialize(app, LocaleUtilsImpl.getSortedLocales())
        assertEquals(Locale("da"), app.resources.configuration.locales[0])
    }
}
