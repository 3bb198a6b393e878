/*
 * Stores a pager state, chapter info and action callback for calling
 * OnboardingChapterViewKt.OnboardingChapterContent again. invoke unboxes and ignores the passed
 * Integer, rebuilds the changed mask from the stored one, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.onboarding.view.OnboardingChapterViewKt;
import planday.feature.onboarding.viewmodel.viewstate.OnboardingChapterInfo;

/**
 * This restart lambda re-runs OnboardingChapterContent (OnboardingChapterView.kt) with the captured pager state, chapter info
 * and action callback.
 */
public final class OnboardingChapterContent implements Function2 {
    public final int kind;
    public final PagerState pagerState;
    public final OnboardingChapterInfo chapterInfo;
    /**
     * The callback is handed through unchanged; this class never invokes it itself.
     */
    public final Function1 onAction;
    public final int changedBits;

    /**
     * The last int becomes kind, but both branches of invoke make the same call, so any value,
     * such as 0 or 7, draws the chapter the same way.
     */
    public OnboardingChapterContent(PagerState pagerState, OnboardingChapterInfo onboardingChapterInfo, Function1 onAction, int changedBits, int i2) {
        this.kind = i2;
        this.pagerState = pagerState;
        this.chapterInfo = onboardingChapterInfo;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // The low bit is ORed into the stored mask before updateChangedFlags, so a stored
                // 0x2 is adjusted as 0x3.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                OnboardingChapterViewKt.OnboardingChapterContent(this.pagerState, this.chapterInfo, this.onAction, composer, a);
                return Unit.INSTANCE;
            }
            default: {
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                OnboardingChapterViewKt.OnboardingChapterContent(this.pagerState, this.chapterInfo, this.onAction, composer, a);
                return Unit.INSTANCE;
            }
        }
    }
}
