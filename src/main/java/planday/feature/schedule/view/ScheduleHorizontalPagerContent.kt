/*
 * Renders one schedule pager page, choosing between a full-screen load error, a connectivity error
 * or the scrolling schedule list. The class is itself a composable page lambda, so an instance can
 * go wherever a pager expects page content. The scope and page index it receives go unused, so
 * every page is drawn from the same viewState. The list's items come from
 * ScheduleLazyContentsFactory, which gets the date, shift, add and settings callbacks unchanged.
 */
package planday.feature.schedule.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent

import java.time.LocalDate

import planday.feature.schedule.R
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState

internal class ScheduleHorizontalPagerContent(
    private val viewState: ScheduleViewState,
    private val onRetry: () -> Unit,
    private val onDateSelected: (date: LocalDate, minimalDate: LocalDate) -> Unit,
    private val onShiftSelected: (scheduleEntry: ScheduleEntry, isReplacementContext: Boolean) -> Unit,
    private val onAddClicked: () -> Unit,
    private val onSettingsClicked: () -> Unit,
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        // The generic error is checked first, so when both error flags are true only ErrorContent
        // shows. Both error views retry through the same onRetry.
        when {
            viewState.showFullScreenError -> {
                ErrorContent(
                    message = R.string.CommonTermListLoadErrorState,
                    onRetry = onRetry,
                )
            }

            viewState.showFullScreenInternetConnectionError -> {
                ConnectivityError(
                    onRetry = onRetry,
                )
            }

            else -> {
                // The remembered state keeps the scroll position across recompositions only while
                // this list branch stays in composition.
                val listState = rememberLazyListState()
                if (viewState.isScrollToTheTop) {
                    // Keyed on the department id, the scroll runs when the effect enters
                    // composition. It runs again each time selectedDepartmentId changes while
                    // isScrollToTheTop stays true.
                    LaunchedEffect(viewState.selectedDepartmentId) {
                        listState.scrollToTop()
                    }
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content =
                        ScheduleLazyContentsFactory(
                            viewState = viewState,
                            onDateSelected = onDateSelected,
                            onShiftSelected = onShiftSelected,
                            onAddClicked = onAddClicked,
                            onSettingsClicked = onSettingsClicked,
                        ).create(),
                )
            }
        }
    }
}
