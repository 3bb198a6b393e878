/*
 * Drives the news details screen. On creation it either converts a supplied news entity straight
 * to view data or, given only an id, fetches the item in a coroutine. stateLiveData carries a
 * loading flag that is set true before each suspend call and false afterwards, while dataLiveData
 * carries the converted NewsDetailsViewData. event carries one-off NewsDetailsEvents for failures.
 * Tapping an attachment downloads it to a local file and hands that file to goToFileUseCase, which
 * reports a missing viewer back through onChooseAnExternalApplication.
 */
package planday.feature.news.details.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GetFileTypeUseCase
import planday.domain.general.usecases.GoToFileUseCase
import planday.domain.general.usecases.GoToPlayStoreUseCase
import planday.domain.news.entities.NewsEntity
import planday.domain.news.usecases.DownloadAttachmentUseCase
import planday.domain.news.usecases.GetNewsItemUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase
import planday.util.logger.TLog

class NewsDetailsViewModel constructor(
    newsItem: NewsEntity?,
    private val newsId: Long?,
    private val getFileTypeUseCase: GetFileTypeUseCase,
    private val downloadAttachmentUseCase: DownloadAttachmentUseCase,
    private val getNewsItemUseCase: GetNewsItemUseCase,
    private val goToFileUseCase: GoToFileUseCase,
    val goToPlayStoreUseCase: GoToPlayStoreUseCase,
    private val is24HoursFormatUseCase: GetIs24HoursFormatUseCase
) : BaseViewModel<NewsDetailsViewData>() {

    init {
        // A supplied entity takes precedence over newsId, and with neither of them nothing is
        // posted at all.
        if (newsItem != null) {
            dataLiveData.postValue(
                NewsDetailsViewData.fromNewsEntity(
                    newsItem,
                    getFileTypeUseCase,
                    is24HoursFormatUseCase.execute()
                )
            )
        } else if (newsId != null) {
            onFetchNewsFromId()
        }
    }

    /**
     * The loading flag is cleared on both outcomes before any navigation or error event is posted.
     */
    fun onAttachmentItemClick(attachmentViewData: AttachmentViewData) {
        viewModelScope.launch {
            runCatching {
                stateLiveData.postValue(true)
                downloadAttachmentUseCase.execute(
                    attachmentViewData.guid,
                    attachmentViewData.fileName
                )
            }.onSuccess { localFile ->
                stateLiveData.postValue(false)
                goToFileUseCase.openLocalFile(localFile, ::onChooseAnExternalApplication)
            }.onFailure { throwable ->
                TLog.logThrowable(throwable)
                stateLiveData.postValue(false)
                // An UnknownHostException gets its own network event, and any other throwable from
                // the download maps to DownloadAttachmentError.
                event.postValue(
                    if (throwable is UnknownHostException) {
                        NewsDetailsEvents.DownloadAttachmentNetworkError
                    } else {
                        NewsDetailsEvents.DownloadAttachmentError
                    }
                )
            }
        }
    }
    /**
     * If newsId is null the block yields null, and getNewsItem may also return null. In both cases
     * onSuccess posts no data and only clears the loading flag.
     */
    fun onFetchNewsFromId() {
        viewModelScope.launch {
            runCatching {
                stateLiveData.postValue(true)
                newsId?.let {
                    getNewsItemUseCase.getNewsItem(it)
                }
            }.onSuccess { fetchedItem ->
                fetchedItem?.apply {
                    dataLiveData.postValue(
                        NewsDetailsViewData.fromNewsEntity(
                            this,
                            getFileTypeUseCase,
                            is24HoursFormatUseCase.execute()
                        )
                    )
                }
                stateLiveData.postValue(false)
            }.onFailure { throwable ->
                stateLiveData.postValue(false)
                // Only a thrown exception leads to ErrorTryAgain, while a null result leaves the
                // screen without data and without an event.
                event.postValue(NewsDetailsEvents.ErrorTryAgain)
                TLog.logThrowable(throwable)
            }
        }
    }

    private fun onChooseAnExternalApplication(error: Throwable) {
        // Called when no installed activity can open the file: an event is posted instead.
        event.postValue(NewsDetailsEvents.ActivityNotFoundToOpenFile)
    }

    /**
     * These objects carry no payload, so the screen tells failures apart only by their type.
     */
    sealed class NewsDetailsEvents : BaseEvent {
        object ErrorTryAgain : NewsDetailsEvents()
        object DownloadAttachmentError : NewsDetailsEvents()
        object DownloadAttachmentNetworkError : NewsDetailsEvents()
        object ActivityNotFoundToOpenFile : NewsDetailsEvents()
    }
}
