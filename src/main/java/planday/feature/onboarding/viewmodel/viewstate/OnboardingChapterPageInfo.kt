/*
 * Holds one chapter page as nullable Int image and text fields, plus an optional button action
 * that is enabled by default.
 */
package planday.feature.onboarding.viewmodel.viewstate

data class OnboardingChapterPageInfo(
    val imgRes: Int?,
    val chapterTitle: Int?,
    val chapterContent: Int?,
    val chapterSubTitle: Int? = null,
    val chapterSubContent: Int? = null,
    val buttonAction: (() -> Unit)? = null,
    val isButtonEnabled: Boolean = true,
    val buttonText: Int = 0
)
