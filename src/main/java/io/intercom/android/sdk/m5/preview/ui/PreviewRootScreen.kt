/*
 * Shows a set of files in a full-screen horizontal pager, with a top action bar and an optional
 * bottom bar. PreviewRootScreen gets a PreviewViewModel, collects its state and passes callbacks
 * to PreviewRootScreenContent, which owns the pager. Page changes flow back to the view model
 * through onPageNavigated, so state.currentPage follows the pager, and delete and download act on
 * state.files[state.currentPage]. Below Android Q, download first checks or requests
 * WRITE_EXTERNAL_STORAGE. While the visible page is zoomed, swiping between pages is turned off.
 */
package io.intercom.android.sdk.m5.preview.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.preview.model.PreviewUiState
import io.intercom.android.sdk.m5.preview.viewmodel.PreviewViewModel
import io.intercom.android.sdk.ui.IntercomPreviews
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The view model key is a random UUID kept with remember, so it stays the same across
 * recompositions, while each separately composed instance of this screen gets its own
 * PreviewViewModel.
 */
@Composable
fun PreviewRootScreen(
    modifier: Modifier = Modifier,
    args: IntercomPreviewArgs,
    model: PreviewViewModel =
        viewModel(
            key = remember { UUID.randomUUID().toString() },
            factory = PreviewViewModel.factory(args),
        ),
    onBackClick: (List<Uri>) -> Unit,
    onDeleteClick: (IntercomPreviewFile) -> Unit,
    onSendClick: (List<Uri>) -> Unit,
) {
    val context = LocalContext.current
    // Each new state triggers recomposition, so the download lambda below indexes files with the
    // current page from the latest state.
    val state = model.state.collectAsState().value
    val permissionDeniedText = args.downloadState.permissionDeniedText
    PreviewRootScreenContent(
        modifier = modifier,
        state = state,
        onBackCLick = onBackClick,
        onDeleteClick = onDeleteClick,
        onSendClick = onSendClick,
        onDownloadClick = { model.saveFile(state.files[state.currentPage], context) },
        onPageNavigated = model::onPageNavigated,
        permissionDeniedText = permissionDeniedText,
    )
}

@Composable
private fun PreviewRootScreenContent(
    modifier: Modifier = Modifier,
    state: PreviewUiState,
    permissionDeniedText: String? = "",
    onBackCLick: (List<Uri>) -> Unit = {},
    onDeleteClick: (IntercomPreviewFile) -> Unit = {},
    onSendClick: (List<Uri>) -> Unit = {},
    onDownloadClick: () -> Unit = {},
    onPageNavigated: (Int) -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // initialPage is used only when the pager state is first created, while pageCount is a lambda
    // and re-reads the file count whenever the pager asks for it.
    val pagerState = rememberPagerState(
        initialPage = state.currentPage,
        pageCount = { state.files.size },
    )
    // Tracks only the visible page's zoom and feeds userScrollEnabled on the pager.
    var isCurrentPageZoomed by remember { mutableStateOf(false) }
    // Handles the result of the storage permission request launched from the download action: on
    // grant the download runs, and on denial permissionDeniedText is shown as a long toast.
    val permissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                onDownloadClick()
            } else {
                Toast.makeText(context, permissionDeniedText, Toast.LENGTH_LONG).show()
            }
        }
    // The constant key starts this collector once for the composable's lifetime. snapshotFlow
    // emits the starting page and then each change, so swiping from page 0 to 1 calls
    // onPageNavigated(1).
    LaunchedEffect("Page Navigation") {
        snapshotFlow { pagerState.currentPage }
            .collect { page -> onPageNavigated(page) }
    }
    // Reset the zoom flag whenever the visible page or the number of files changes
    LaunchedEffect(pagerState.currentPage, state.files.size) {
        isCurrentPageZoomed = false
    }
    Scaffold(
        modifier = modifier,
        containerColor = Color.Black,
        contentColor = Color.White,
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // Back and send pass every file's Uri, while delete passes only the file at
            // state.currentPage, which comes from the view model rather than straight from the
            // pager.
            PreviewTopBar(
                showDeleteAction = state.showDeleteAction,
                showSendAction = state.showSendAction,
                showDownloadAction = state.showDownloadAction,
                onBackClick = { onBackCLick(state.files.map { it.uri }) },
                onDeleteClick = { onDeleteClick(state.files[state.currentPage]) },
                onSendClick = { onSendClick(state.files.map { it.uri }) },
                onDownloadClick = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On API 29 and above the download runs with no permission check.
                        onDownloadClick()
                    } else {
                        val permissionCheckResult = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                        if (permissionCheckResult == PackageManager.PERMISSION_GRANTED) {
                            onDownloadClick()
                        } else {
                            // The permission result arrives in permissionLauncher's callback,
                            // which runs the download only if access was granted.
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                },
            )
            // Disabling user scroll while zoomed leaves horizontal drags to the zoomed page for
            // panning instead of turning them into page swipes.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                userScrollEnabled = !isCurrentPageZoomed,
            ) { page ->
                PreviewUri(
                    modifier = Modifier,
                    file = state.files[page],
                    isCurrentPage = page == pagerState.currentPage,
                    onZoomChanged = { isZoomed ->
                        if (page == pagerState.currentPage) {
                            // Only the page currently shown may set the flag, so a neighbouring
                            // page reporting its zoom cannot lock or unlock swiping.
                            isCurrentPageZoomed = isZoomed
                        }
                    },
                )
            }
            // The bottom bar appears when there is more than one file or a non-blank confirmation
            // text. For example, one file with a null confirmation text hides it.
            if (state.files.size > 1 || !state.confirmationText.isNullOrBlank()) {
                // Tapping a slide animates the pager to that index. The page change then reaches
                // the view model through the snapshotFlow collector above.
                PreviewBottomBar(
                    modifier = Modifier,
                    state = state,
                    onSlideClick = { index ->
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                    onSendClick = { onSendClick(state.files.map { it.uri }) },
                )
            }
        }
    }
}

/**
 * Design-time preview of the content with delete and send actions and a confirmation text, built
 * without a view model.
 */
@IntercomPreviews
@Composable
private fun PreviewRootScreenPreview() {
    PreviewRootScreenContent(
        state = PreviewUiState(
            showDeleteAction = true,
            showSendAction = true,
            confirmationText = "Send",
        ),
    )
}
