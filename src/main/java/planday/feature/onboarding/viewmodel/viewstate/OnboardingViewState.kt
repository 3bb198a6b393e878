package planday.feature.onboarding.viewmodel.viewstate

data class OnboardingViewState(
    val isBottomSheetExpanded: Boolean,
    val bottomSheetContent: OnboardingChapterInfo
) {
    /**
     * An empty companion lets extensions be called as OnboardingViewState.name.
     */
    companion object
}

/**
 * Same state with the chapter pager expanded or collapsed.
 */
fun OnboardingViewState.withExpanded(isExpandedChapterPager: Boolean) =
    copy(isBottomSheetExpanded = isExpandedChapterPager)
