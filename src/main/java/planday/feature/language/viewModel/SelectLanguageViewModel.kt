/*
 * Builds the language list, handles back navigation, and runs a language change against the
 * server. fetchData must run first, because languageSelected only updates the list and calls the
 * server when dataLiveData already holds rows. While an update runs, languageSelectionInProgress
 * blocks both back flows, stateLiveData is true, and every row is made non-tappable. If the update
 * fails, the earlier rows are restored and an error event is sent. If it succeeds, the new locale
 * is applied locally and listeners are notified.
 */
package planday.feature.language.viewModel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.hr.usecases.OnLanguageChangedUseCase
import planday.domain.hr.usecases.UpdateLanguageUseCase
import planday.domain.language.SelectLanguageHelper
import planday.domain.language.entities.LocaleEntity
import planday.feature.language.R
import planday.util.extensions.extensions.capitalize
import planday.util.logger.TLog

class SelectLanguageViewModel(
    private val currentLocale: LocaleEntity?,
    private val selectLanguageHelper: SelectLanguageHelper,
    private val updateLanguageUseCase: UpdateLanguageUseCase,
    private val onLanguageChangedUseCase: OnLanguageChangedUseCase,
    private val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    private val goBackUseCase: GoBackUseCase
) : BaseViewModel<List<SelectLanguageViewData>>() {

    /**
     * These are the toolbar back clicks and the system back clicks, and init collects both.
     */
    data class SelectLanguageResultInput(
        val backClicked: Flow<Unit>,
        val nativeBackClicked: Flow<Unit>
    )

    // Blocks back navigation while a language update is running
    private var languageSelectionInProgress: Boolean = false

    fun fetchData() {
        // Sorts every LocaleEntity by its own-language name, for example German by "Deutsch", so
        // the order does not depend on the device language.
        val sortedLocales =
            LocaleEntity.values().sortedBy { it.locale.getDisplayName(it.locale).capitalize() }
        dataLiveData.value = sortedLocales.map { locale ->
            val isSelected = currentLocale == locale
            SelectLanguageViewData(
                locale,
                locale.locale.getDisplayName(locale.locale).capitalize(),
                isSelected,
                !isSelected
            )
        }
    }

    /**
     * Each flow lives as long as viewModelScope. A click that arrives during an update is dropped,
     * not queued, and a later click pops exactly one screen.
     */
    fun init(manageAccountsResultInput: SelectLanguageResultInput) {
        manageAccountsResultInput.backClicked.onEach {
            if (!languageSelectionInProgress) {
                goBackUseCase.goBack(1)
            }
        }.launchIn(viewModelScope)
        manageAccountsResultInput.nativeBackClicked.onEach {
            if (!languageSelectionInProgress) {
                goBackUseCase.goBack(1)
            }
        }.launchIn(viewModelScope)
    }

    fun languageSelected(selectedLanguage: SelectLanguageViewData) {
        stateLiveData.value = true
        languageSelectionInProgress = true
        dataLiveData.value?.let { originalData ->
            val copyOfData = originalData.map { it.copy() }
            // The chosen row is shown as selected before the server answers, and all rows are
            // disabled so no second change can start.
            dataLiveData.value = originalData.map { oldViewData ->
                oldViewData.copy(
                    isSelected = oldViewData.locale == selectedLanguage.locale,
                    isSwitchToLanguageClickable = false
                )
            }
            logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.LanguageChanged.event)
            viewModelScope.launch {
                try {
                    updateLanguageUseCase(selectedLanguage.locale.serverCode)
                } catch (t: Throwable) {
                    TLog.logThrowable(t)
                    dataLiveData.value = copyOfData.toList()
                    event.value = GeneralEvent.Error(
                        PDString(
                            R.string.ProfileLanguageUpdateFailBody
                        )
                    )
                    stateLiveData.value = false
                    languageSelectionInProgress = false
                    return@launch
                }
                // On success the event is emitted first, then the locale is saved through the
                // helper, then listeners are notified, and only then are the busy flags cleared.
                event.value = SelectLanguageViewModelEvents.OnLanguageChanged
                selectLanguageHelper.selectLanguage(selectedLanguage.locale)
                onLanguageChangedUseCase()
                stateLiveData.value = false
                languageSelectionInProgress = false
            }
        }
    }

    sealed class SelectLanguageViewModelEvents : BaseEvent {
        object OnLanguageChanged : SelectLanguageViewModelEvents()
    }
}
