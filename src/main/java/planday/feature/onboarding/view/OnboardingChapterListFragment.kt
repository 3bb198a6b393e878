/*
 * Shows the onboarding chapter list as Compose content inside a fragment. The fragment gets its
 * OnboardingViewModel from Koin and turns the view state into pager and list content. It wraps
 * each user action in a small action object that calls the view model. Requests from the view
 * model to move the pager travel the other way, as events that are collected only while the screen
 * is at least started and applied to the shared pager state.
 */
package planday.feature.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import planday.feature.onboarding.viewmodel.OnboardingViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import planday.feature.onboarding.R
import planday.feature.onboarding.viewmodel.viewstate.OnboardingViewState
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.OrbitTheme

class OnboardingChapterListFragment : Fragment(),
    KoinComponent {

    /**
     * Created lazily on first access, which here is the first composition in onCreateView.
     */
    private val viewModel: OnboardingViewModel by viewModel()

    /**
     * Lookups through this component go to the globally started Koin instance, so Koin must be
     * started before the fragment uses it.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val viewState by viewModel.viewState.state.collectAsState()
            // Pager scrolls are launched in this composition scope, so the event collector returns
            // at once and does not wait for an animation to end.
            val coroutineScope = rememberCoroutineScope()
            // The pager reads this count lambda again, so the page count follows the current
            // bottom sheet pages; an empty list gives zero pages.
            val pagerState = rememberPagerState { viewState.bottomSheetContent.pages.size }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Pager moves asked for by the view model arrive as events while the screen is started.
            LaunchedEffect(viewModel, lifecycleOwner) {
                // The keys restart this collection if the view model or lifecycle owner changes;
                // below STARTED the collection stops and starts again when the screen does.
                observeWithLifecycle(viewModel.events.eventFlow, lifecycleOwner, Lifecycle.State.STARTED) { event ->
                    handleOnboardingEvent(coroutineScope, pagerState, event)
                }
            }
            OnboardingChapterListContent(
                pagerState = pagerState,
                viewState = viewState,
                onBackPressed = GoBackFromOnboardingAction(viewModel),
                onChapterClicked = OnChapterClickedAction(viewModel),
                onBottomSheetValueChanged = OnExpandedChangedAction(viewModel),
                onCloseChapterClicked = OnChapterPageChangedAction(viewModel),
            )
        }
    }
}

@Composable
fun ChapterListItem(
    labelRes: Int,
    onClickChapterView: () -> Unit
) {
    // clickable comes before padding, so the whole padded row, not only the text, reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClickChapterView)
            .padding(LocalSpacing.current.m)
    ) {
        // Weight 1 gives the label the spare width and keeps the chevron at the end.
        Text(
            text = stringResource(id = labelRes),
            modifier = Modifier.weight(1f)
        )
        // With a null description, screen readers skip the icon and read only the text.
        Icon(
            painter = painterResource(id = R.drawable.arrow_chevron_right),
            contentDescription = null
        )
    }
}

@Composable
fun OnboardingChapterListContent(
    pagerState: PagerState,
    viewState: OnboardingViewState,
    onBackPressed: () -> Unit,
    onChapterClicked: (chapter: OnboardingViewModel.OnboardingChapter) -> Unit,
    onBottomSheetValueChanged: (isExpanded: Boolean, page: Int) -> Unit,
    onCloseChapterClicked: (page: Int) -> Unit
) {
    // All callbacks pass through unchanged; only the theme is added around the scaffold.
    OrbitTheme {
        OnboardingScaffoldContent(
            onBackPressed = onBackPressed,
            viewState = viewState,
            onBottomSheetValueChanged = onBottomSheetValueChanged,
            pagerState = pagerState,
            onCloseChapterClicked = onCloseChapterClicked,
            onChapterClicked = onChapterClicked
        )
    }
}
