package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import planday.feature.more.list.view.MoreFragment
import planday.ui.components.contentstructure.IconStampStyle
import planday.ui.components.feedbacks.Banner
import planday.ui.components.theming.OrbitTheme

/**
 * Four composable bodies of the More screen. Types 0 and 1 wrap types 2 and 3 in OrbitTheme. Type
 * 2 shows a feedback banner with two actions; any other type shows a release-note banner with one
 * action.
 */
@Composable
fun MoreScreenContent(fragment: MoreFragment, type: Int) {
    when (type) {
        0 -> OrbitTheme { MoreScreenContent(fragment, 2) }
        1 -> OrbitTheme { MoreScreenContent(fragment, 3) }
        2 -> {
            // Each action is rebuilt only when the fragment changes, so the banner receives the
            // same function across recompositions. Action 1 reads more, action 2 declines.
            val readMore = remember(fragment) { MoreFragmentAction(fragment, 1) }
            val noThanks = remember(fragment) { MoreFragmentAction(fragment, 2) }
            Banner(
                title = "Improve your experience",
                message = "Sign up to share your feedback and help shape new features. Opt out anytime!",
                iconDrawableId = planday.feature.more.R.drawable.thumb_up,
                style = IconStampStyle.Info,
                actionButtonText = "READ MORE",
                dismissButtonText = "NO THANKS",
                onActionClick = { readMore() },
                onDismissClick = { noThanks() },
            )
        }
        else -> {
            // The three strings are read from resources on every run of the body, so they follow
            // the current configuration.
            val gotIt = remember(fragment) { MoreFragmentAction(fragment, 0) }
            Banner(
                title = stringResource(planday.feature.more.R.string.Earnings_ReleaseNote_Header),
                message = stringResource(planday.feature.more.R.string.Earnings_ReleaseNote_Body),
                actionButtonText = stringResource(planday.feature.more.R.string.MobileCommonTerms_GotIt),
                onActionClick = { gotIt() },
            )
        }
    }
}
