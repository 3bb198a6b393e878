/*
 * Renders the shift details screen from a single ShiftDetailsViewState, choosing between a generic
 * full-screen error, a connectivity error and the normal scrollable content. The list rows come
 * from shiftDetailsLazyContent, which receives most of the click callbacks; onItemClick is passed
 * on under the name onIntentClick. The caller keeps the view state and re-invokes this composable
 * whenever it changes. A spinner is drawn over the list while either loading flag is set, and a
 * background scrim is laid over whichever branch was chosen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.BackgroundScrim
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import planday.feature.feature_shifts.R
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState

@Composable
fun ShiftDetailsContent(
    viewState: ShiftDetailsViewState,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    appContext: Context,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onApproveClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onItemClick: (Intent, Int) -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    padding: PaddingValues,
) {
    // The branches are checked in order, so when both error flags are true only the generic error
    // is shown; the connectivity error needs isFullScreenErrorShowing to be false.
    when {
        viewState.isFullScreenErrorShowing -> ErrorContent(
            errorMessageRes = R.string.Schedule_ShiftDetails_ErrorMessageGeneric,
            onRetry = onRetry
        )

        viewState.isFullScreenInternetConnectionErrorShowing -> ConnectivityError(onRetry = onRetry)

        else -> Box(modifier = Modifier.padding(padding)) {
            // Bottom padding is 72.dp only when fabMenuItems is non-empty and isLoadingBlocking is
            // false. For example, two menu items and no blocking load give 72.dp, while the same
            // items during a blocking load give 0.dp.
            LazyColumn(
                contentPadding = PaddingValues(
                    bottom = if (viewState.fabMenuItems.isEmpty()
                        || viewState.isLoadingBlocking
                        || viewState.isFullScreenErrorShowing
                        || viewState.isFullScreenInternetConnectionErrorShowing
                    ) {
                        0.dp
                    } else 72.dp
                )
            ) {
                shiftDetailsLazyContent(
                    viewState = viewState,
                    onIntentClick = onItemClick,
                    appContext = appContext,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    onApproveClick = onApproveClick,
                    snackbarHostState = snackbarHostState,
                    onCancelClick = onCancelClick,
                    onCloseClick = onCloseClick
                )
            }
            // The indicator is declared after the LazyColumn in the same Box, so it draws on top
            // of the list. For both kinds of loading the list stays composed underneath it.
            if (viewState.isLoadingBlocking || viewState.isLoadingWithContent) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                )
            }
        }
    }

    // This sits outside the when, so the scrim is composed in all three branches, including the
    // error screens; isScrimVisible alone decides whether it shows, and a tap on it calls
    // onDismiss.
    BackgroundScrim(isSideSheetDisplayed = viewState.isScrimVisible, onScrimClick = onDismiss)
}
