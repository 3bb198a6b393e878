/*
 * Loads the news list, maps each entity to view data using the current 24-hour clock setting, and
 * publishes it through the base class's live data. init runs one fetch at once and another on each
 * emission of the retry flow, both in viewModelScope. Each fetch raises stateLiveData while it
 * runs and lowers it at the end. On success it hides the full-screen error; when the list is empty
 * it hides the error and shows the empty state instead.
 */
package planday.feature.news.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.news.entities.NewsEntity
import planday.domain.news.usecases.GetNewsUseCase
import planday.domain.news.usecases.GoToNewsDetailsUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase
import planday.util.logger.TLog

class NewsViewModel(
    private val getNewsUseCase: GetNewsUseCase,
    private val goToNewsDetailsUseCase: GoToNewsDetailsUseCase,
    private val is24HoursFormatUseCase: GetIs24HoursFormatUseCase,
) : BaseViewModel<List<NewsViewData>>() {

    fun init(
        input: NewsInput,
    ) {
        viewModelScope.launch {
            fetchNews()
        }

        with(input) {
            errorTryAgainClick.onEach {
                fetchNews()
            }.launchIn(viewModelScope)
        }
    }

    private suspend fun fetchNews() {
        stateLiveData.value = true

        // A failing use case is logged and shown as the full-screen error. The return skips the
        // mapping and the final flag reset, so the loading flag is lowered here instead.
        val result = try {
            getNewsUseCase()
        } catch (t: Throwable) {
            TLog.logThrowable(t)
            stateLiveData.value = false
            event.value = GeneralEvent.FullScreenError(true)
            return
        }

        if (result.list.isNotEmpty()) {
            val data = mutableListOf<NewsViewData>()

            result.list.forEach {
                data.add(NewsViewData.fromEntity(it, is24HoursFormatUseCase.execute()))
            }

            dataLiveData.value = data

            event.value = GeneralEvent.FullScreenError(false)
        } else {
            event.value = GeneralEvent.FullScreenError(false)
            event.value = GeneralEvent.FullScreenEmpty(true)
        }

        stateLiveData.value = false
    }

    fun goToNewsDetails(newsEntity: NewsEntity) {
        goToNewsDetailsUseCase.openNewsDetails(newsEntity)
    }

    data class NewsInput(
        val errorTryAgainClick: Flow<Unit>,
    )
}
