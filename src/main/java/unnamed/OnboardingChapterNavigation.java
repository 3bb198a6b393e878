package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.onboarding.viewmodel.viewstate.OnboardingChapterInfo;

/**
 * Runs the chapter's back or next handler, passing it the page index next to the pager's current
 * one.
 */
public final class OnboardingChapterNavigation implements Function0 {
    public final OnboardingChapterInfo chapterInfo;
    public final PagerState pagerState;
    // 0 moves to the previous page, anything else to the next one
    public final int kind;

    public OnboardingChapterNavigation(OnboardingChapterInfo onboardingChapterInfo, PagerState pagerState, int kind) {
        this.kind = kind;
        this.chapterInfo = onboardingChapterInfo;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The index is pagerState.getCurrentPage() minus one. Nothing here clamps it, so the handler
                // gets the raw neighbouring index.
                this.chapterInfo.getOnBackClicked().invoke(this.pagerState.getCurrentPage() - 1);
                return Unit.INSTANCE;
            default:
                this.chapterInfo.getOnNextClicked().invoke(this.pagerState.getCurrentPage() + 1);
                return Unit.INSTANCE;
        }
    }
}
