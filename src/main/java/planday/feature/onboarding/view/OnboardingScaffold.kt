/*
 * Builds the onboarding chapter list and its sheet from an OnboardingViewState and a PagerState
 * that the caller owns. The rows come from the OnboardingChapter enum, each labeled through
 * labelRes, and a tap only reports its chapter. Whether the sheet shows follows
 * viewState.isBottomSheetExpanded alone, so dismissing and closing both just pass the current page
 * back and wait for the caller to publish a new state. OnboardingContentView draws one page from
 * OnboardingChapterPageInfo and leaves out each part that is null.
 */
package planday.feature.onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import planday.feature.onboarding.R
import planday.feature.onboarding.viewmodel.OnboardingViewModel
import planday.feature.onboarding.viewmodel.viewstate.OnboardingChapterPageInfo
import planday.feature.onboarding.viewmodel.viewstate.OnboardingViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * The onboarding screen: a top bar with back, one row per chapter, and, while a chapter is open,
 * its pages in a bottom sheet. Closing the sheet collapses it through onBottomSheetValueChanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OnboardingScaffoldContent(
    onBackPressed: () -> Unit,
    viewState: OnboardingViewState,
    onBottomSheetValueChanged: (isExpanded: Boolean, page: Int) -> Unit,
    pagerState: PagerState,
    onCloseChapterClicked: (page: Int) -> Unit,
    onChapterClicked: (chapter: OnboardingViewModel.OnboardingChapter) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.Onboarding_ChapterListTitle)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Rows follow the enum's declaration order, so adding or reordering entries changes
            // the list directly.
            OnboardingViewModel.OnboardingChapter.entries.forEach { chapter ->
                ChapterListItem(labelRes = chapter.labelRes(), onClickChapterView = { onChapterClicked(chapter) })
            }
        }
    }

    // The sheet is emitted after the Scaffold and only while the flag is true; when the flag turns
    // false, the sheet leaves composition.
    if (viewState.isBottomSheetExpanded) {
        // A swipe down or a tap outside reports false with the page reached, e.g. 2 when dismissed
        // on the third page, since PagerState counts from zero.
        ModalBottomSheet(onDismissRequest = { onBottomSheetValueChanged(false, pagerState.currentPage) }) {
            // Close passes on only the currentPage of the value the content hands back, mirroring
            // the dismiss path.
            OnboardingChapterContent(
                pagerState = pagerState,
                viewState = viewState.bottomSheetContent,
                onCloseChapterClicked = { onCloseChapterClicked(it.currentPage) },
            )
        }
    }
}

/**
 * The when has no else, so a new chapter does not compile until it gets a label string here.
 */
private fun OnboardingViewModel.OnboardingChapter.labelRes(): Int = when (this) {
    OnboardingViewModel.OnboardingChapter.SET_UP_TEAM -> R.string.Onboarding_Chapter_SetUpTeam
    OnboardingViewModel.OnboardingChapter.SCHEDULE_EMPLOYEES -> R.string.Onboarding_Chapter_ScheduleEmployees
    OnboardingViewModel.OnboardingChapter.EXPLORE_TIME_TRACKING -> R.string.Onboarding_Chapter_ExploreTimeTracking
    OnboardingViewModel.OnboardingChapter.APPROVE_TIMESHEETS -> R.string.Onboarding_Chapter_ApproveTimesheets
}

/**
 * One page of a chapter: picture, title, text, an optional second title and text, and the page's
 * button when it has one.
 */
@Composable
internal fun OnboardingContentView(pageContent: OnboardingChapterPageInfo) {
    // verticalScroll comes before padding, so the padding scrolls with the content rather than
    // framing the viewport.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(LocalSpacing.current.m),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
    ) {
        // A null resource skips its element, and spacedBy only puts space between elements
        // actually drawn, so missing parts leave no gaps.
        pageContent.imgRes?.let {
            Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.fillMaxWidth())
        }
        pageContent.chapterTitle?.let {
            Text(text = stringResource(it), style = LocalOrbitTypography.current.titleM, color = LocalOrbitColor.current.textPrimary)
        }
        pageContent.chapterContent?.let {
            Text(text = stringResource(it), style = LocalOrbitTypography.current.bodyM, color = LocalOrbitColor.current.textSecondary)
        }
        pageContent.chapterSubTitle?.let {
            Text(text = stringResource(it), style = LocalOrbitTypography.current.titleS, color = LocalOrbitColor.current.textPrimary)
        }
        pageContent.chapterSubContent?.let {
            Text(text = stringResource(it), style = LocalOrbitTypography.current.bodyM, color = LocalOrbitColor.current.textSecondary)
        }
        // The local copy lets the null check smart-cast buttonAction for onClick. A button needs
        // both an action and a non-zero buttonText, since 0 is never a valid resource id; an
        // action with buttonText 0 draws nothing.
        val buttonAction = pageContent.buttonAction
        if (buttonAction != null && pageContent.buttonText != 0) {
            // isButtonEnabled only greys the button out; it stays on the page.
            Button(onClick = buttonAction, enabled = pageContent.isButtonEnabled) {
                Text(text = stringResource(pageContent.buttonText))
            }
        }
    }
}
