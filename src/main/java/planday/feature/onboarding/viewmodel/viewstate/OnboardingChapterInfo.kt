package planday.feature.onboarding.viewmodel.viewstate

/**
 * Lambda fields compare by reference, so recreated callbacks make instances unequal.
 */
data class OnboardingChapterInfo(
    val pages: List<OnboardingChapterPageInfo>,
    val steps: Int,
    val onNextClicked: (Int) -> Unit,
    val onBackClicked: (Int) -> Unit
)
