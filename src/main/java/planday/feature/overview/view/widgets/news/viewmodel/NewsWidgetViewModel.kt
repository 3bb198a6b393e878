/*
 * Loads the latest news item for an overview widget and exposes it as NewsWidgetViewState,
 * reporting progress to the overview through both a callback and a LiveData flag. A refresh first
 * marks the state as refreshing. It then, in a coroutine, checks the network, fetches widget data
 * and maps the one news entry and the total count into the state. A failure at either step ends in
 * an error state, while success replaces the whole state. The click handlers only pass navigation
 * on to use cases.
 */
package planday.feature.overview.view.widgets.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.launch
import planday.domain.dashboard.model.WidgetLoadingState
import planday.domain.dashboard.usecase.GetNewsWidgetDataUseCase
import planday.domain.general.usecases.GoToNewsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.news.usecases.GoToNewsDetailsUseCase
import planday.feature.overview.R
import planday.shared.shared.tracking.domain.entity.OverviewWidgetEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.domain.dashboard.model.NewsFileExtensionEntity
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.logger.TLog

/**
 * State lives in the HasViewStateImpl delegate, which starts from a default NewsWidgetViewState;
 * current reads it and updateState applies a copy lambda to it.
 */
class NewsWidgetViewModel(
    private val legacyOverviewLoadingState: MutableLiveData<Boolean>,
    private val overviewLoadingState: (WidgetLoadingState) -> Unit,
    private val getNewsWidgetDataUseCase: GetNewsWidgetDataUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val goToNewsUseCase: GoToNewsUseCase,
    private val goToNewsDetailsUseCase: GoToNewsDetailsUseCase,
) : ViewModel(), HasViewState<NewsWidgetViewState> by HasViewStateImpl(NewsWidgetViewState()) {

    init {
        // The default state counts as a placeholder, so this first load always sends LOADING to
        // both loading outputs.
        refresh(isInit = true)
    }

    fun refresh(isInit: Boolean) {
        val state = current

        // The overview loading signals fire for a placeholder or for a refresh not started as
        // isInit; an isInit refresh of an already loaded widget updates quietly.
        if (state.isPlaceholder || !isInit) {
            overviewLoadingState(WidgetLoadingState.LOADING)
            legacyOverviewLoadingState.value = true
        }
        // toggleRefreshState passes isInit = true, so these events record taps on the refresh
        // action of the empty or error view.
        if (state.isEmpty && isInit) {
            trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.NewsWidget("EmptyRefreshTapped"))
        }
        if (state.isError && isInit) {
            trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.NewsWidget("ErrorRefreshTapped"))
        }
        // isPlaceholder and isEmpty here are read from the state being copied; isInit clears the
        // empty and error flags so the loading view can show instead.
        updateState {
            copy(
                isRefreshing = true,
                isLoading = isInit || isPlaceholder,
                isEmpty = if (isInit) false else isEmpty,
                isError = if (isInit) false else isError,
            )
        }

        // viewModelScope runs on the main dispatcher, so setting the LiveData value directly is
        // allowed here.
        viewModelScope.launch {
            if (!isNetworkAvailableUseCase.execute()) {
                overviewLoadingState(WidgetLoadingState.FINISHED_FAILURE)
                legacyOverviewLoadingState.value = false
                // Unlike the fetch failure below, this path leaves hasMoreNews as it was.
                updateState { copy(isRefreshing = false, isLoading = false, isError = true) }
                return@launch
            }

            // Any Throwable from the fetch is logged and becomes the error state, and the
            // coroutine returns before any mapping.
            val newsWidgetData = try {
                getNewsWidgetDataUseCase.execute()
            } catch (ex: Throwable) {
                TLog.logThrowable(ex)

                overviewLoadingState(WidgetLoadingState.FINISHED_FAILURE)
                legacyOverviewLoadingState.value = false

                updateState {
                    copy(
                        isRefreshing = false,
                        isLoading = false,
                        isError = true,
                        hasMoreNews = false
                    )
                }
                return@launch
            }

            // A missing news entry marks the widget empty even if totalCount is non-null.
            val isEmpty = newsWidgetData.news == null

            val latestNews = newsWidgetData.news?.let { news ->
                val date = news.date?.toLocalDate()?.formatWithSkeleton(DateSkeletonPattern.DATE_GENERIC) ?: ""
                // Only the count decides single or multiple, and only the first attachment's
                // extension decides the icon family; for example two attachments with a PDF first
                // give pdf_multiple.
                val hasMultipleAttachments = news.attachments.size > 1

                // With no attachments the size is 0, so this branch yields general_single.
                val attachmentType = if (news.attachments.isEmpty()) {
                    AttachmentType(
                        if (hasMultipleAttachments) R.drawable.general_multiple
                        else R.drawable.general_single
                    )
                } else when (news.attachments[0].fileExtension) {
                    NewsFileExtensionEntity.PNG -> {
                        AttachmentType(
                            if (hasMultipleAttachments) R.drawable.png_multiple
                            else R.drawable.png_single
                        )
                    }

                    NewsFileExtensionEntity.JPG -> {
                        AttachmentType(
                            if (hasMultipleAttachments) R.drawable.jpg_multiple
                            else R.drawable.jpg_single
                        )
                    }

                    NewsFileExtensionEntity.PDF -> {
                        AttachmentType(
                            if (hasMultipleAttachments) R.drawable.pdf_multiple
                            else R.drawable.pdf_single
                        )
                    }

                    NewsFileExtensionEntity.ZIP -> {
                        AttachmentType(
                            if (hasMultipleAttachments) R.drawable.zip_multiple
                            else R.drawable.zip_single
                        )
                    }

                    NewsFileExtensionEntity.OTHER -> {
                        AttachmentType(
                            if (hasMultipleAttachments) R.drawable.general_multiple
                            else R.drawable.general_single
                        )
                    }

                    NewsFileExtensionEntity.UNKNOWN -> {
                        AttachmentType(
                            if (hasMultipleAttachments) R.drawable.general_multiple
                            else R.drawable.general_single
                        )
                    }
                }
                NewsItemViewState(
                    id = news.id,
                    headline = news.headline,
                    creatorName = news.creatorName,
                    date = date,
                    attachmentType = attachmentType,
                    hasAttachment = news.attachments.isNotEmpty()
                )
            } ?: NewsItemViewState()

            // A null totalCount becomes 0, so hasMoreNews is false; a count of 3 gives true, as
            // does a count of 1.
            val newsCount = newsWidgetData.totalCount ?: 0

            // A new state object is built rather than a copy, so every field, the refreshing flag
            // included, is reset from this result.
            updateState {
                NewsWidgetViewState(
                    isRefreshing = false,
                    isLoading = false,
                    isEmpty = isEmpty,
                    isError = false,
                    newsItem = latestNews,
                    newsCount = newsCount,
                    hasMoreNews = newsCount > 0
                )
            }

            // Success is signalled only after the new state is set.
            overviewLoadingState(WidgetLoadingState.FINISHED_SUCCESS)
            legacyOverviewLoadingState.value = false
        }
    }

    fun toggleRefreshState() {
        // Always runs as isInit, which clears the empty and error flags and records the matching
        // tap event.
        refresh(isInit = true)
    }

    fun onSeeAllClicked() {
        goToNewsUseCase.execute()
    }

    fun onNewsClicked(newsId: Long) {
        goToNewsDetailsUseCase.openNewsDetailsById(newsId)
    }

    /**
     * Goes to the same news screen as onSeeAllClicked.
     */
    fun onMoreClicked() {
        goToNewsUseCase.execute()
    }
}
