/*
 * Bundles a chapter's pages, a step count and next/back callbacks taking an Int, all defaulting to
 * empty or no-op.
 */
package planday.feature.onboarding.viewmodel.viewstate

data class OnboardingChapterInfo(
    val pages: List<OnboardingChapterPageInfo> = emptyList(),
    val steps: Int = 0,
    val onNextClicked: (Int) -> Unit = {},
    val onBackClicked: (Int) -> Unit = {}
)
