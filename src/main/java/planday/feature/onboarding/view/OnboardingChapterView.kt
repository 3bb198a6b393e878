/*
 * Renders one onboarding chapter as a swipeable pager with progression dots, Back and Next
 * buttons, and a close icon drawn on top. The caller owns the PagerState. Back and Next pass a
 * target page index to callbacks in viewState, and nothing in this composable scrolls the pager
 * itself. The pager's content comes from viewState.pages, while the dot count and the last-page
 * check use viewState.steps.
 */
package planday.feature.onboarding.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.feature.onboarding.R
import planday.feature.onboarding.viewmodel.viewstate.OnboardingChapterInfo
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingChapterContent(
    pagerState: PagerState,
    viewState: OnboardingChapterInfo,
    onCloseChapterClicked: (pagerState: PagerState) -> Unit
) {

    val pages = viewState.pages
    val steps = viewState.steps

    // With no pages the function returns before drawing anything, so the pager never indexes an
    // empty list and the close button is not shown either.
    if (pages.isEmpty()) {
        return
    }

    // The Box holds the content column and the close button, which is drawn over it. The Box takes
    // 95% of the available height.
    Box(
        Modifier.fillMaxHeight(fraction = 0.95f)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives the pager whatever height remains after the dots, buttons and
            // bottom spacer. The page count comes from the caller's pagerState, and the lambda's
            // index selects the entry in pages.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
            ) {
                OnboardingContentView(
                    pageContent = viewState.pages[it]
                )
            }

            // Progression dots
            Row(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = LocalSpacing.current.m),
                horizontalArrangement = Arrangement.Center
            ) {
                // One dot is drawn per step, and only the dot matching the current page uses the
                // primary colour. For example, with steps = 3 and currentPage = 1, the middle dot
                // is primary and the other two are textSecondary.
                repeat(steps) { iteration ->
                    val color = if (iteration == pagerState.currentPage) {
                        LocalOrbitColor.current.primary
                    } else {
                        LocalOrbitColor.current.textSecondary
                    }
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(LocalSpacing.current.xs)
                    )
                }
            }

            // Both buttons share this Box. Back keeps the Box's default top-start position, and
            // Next is aligned to the center end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LocalSpacing.current.xs,
                        end = LocalSpacing.current.xs,
                        bottom = LocalSpacing.current.xs
                    )
            ) {
                // Back reports currentPage - 1 and is disabled on page 0, so it never reports -1.
                LabeledButton(
                    label = stringResource(R.string.Back),
                    labeledButtonType = LabeledButtonType.TextButton(isDestructive = false),
                    onButtonClick = { viewState.onBackClicked(pagerState.currentPage - 1) },
                    iconType = IconType.IconResource(R.drawable.ic_chevron_left),
                    enabled = pagerState.currentPage != 0
                )

                // Next reports currentPage + 1 and is disabled on the last step. For example, with
                // steps = 4 it turns off on page 3.
                Button(
                    enabled = pagerState.currentPage != steps - 1,
                    onClick = { viewState.onNextClicked(pagerState.currentPage + 1) },
                    colors = ButtonDefaults.buttonColors(
                        contentColor = LocalOrbitColor.current.onPrimary,
                        disabledContentColor = LocalOrbitColor.current.textSecondary
                    ),
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    Text(
                        text = stringResource(R.string.Next),
                        style = MaterialTheme.typography.labelLarge
                    )
                    Spacer(Modifier.padding(4.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null
                    )
                }
            }

            // The padding gives this empty Spacer a 52dp size, which keeps a gap below the
            // buttons.
            Spacer(Modifier.padding(26.dp))
        }

        // The close button is placed after the Column so it draws above the pager at the top end.
        // It passes the pagerState so the callback can read the current page.
        IconButton(
            onClick = { onCloseChapterClicked(pagerState) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(LocalSpacing.current.xs)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null
            )
        }
    }
}
