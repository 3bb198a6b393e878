/*
 * Composable lambda for an onboarding chapter screen with two modes, fixed by which constructor
 * built it. Mode 0 passes ScaffoldKt.a two composable lambdas: one built from onClose and one from
 * the view state, pager, bottom content and both selection callbacks. Mode 1 hands the same values
 * to OnboardingChapterListContent. The fields are only read after construction, so every
 * invocation uses the same callbacks and state.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.onboarding.view.OnboardingChapterListFragmentKt;
import planday.feature.onboarding.viewmodel.viewstate.OnboardingViewState;

public final class OnboardingScaffoldContent implements Function2 {
    public final int kind;
    public final PagerState pagerState;
    public final OnboardingViewState onboardingState;
    public final Function0 onClose;
    public final Function1 onChapterSelected;
    public final Function2 bottomContent;
    public final Function1 onTabSelected;

    /**
     * Sets kind 0. This constructor is the one whose argument list starts with the Function0,
     * which tells it apart from the other.
     */
    public OnboardingScaffoldContent(Function0 onClose, OnboardingViewState onboardingState, Function2 bottomContent, PagerState pagerState, Function1 onChapterSelected, Function1 onTabSelected) {
        this.kind = 0;
        this.onClose = onClose;
        this.onboardingState = onboardingState;
        this.bottomContent = bottomContent;
        this.pagerState = pagerState;
        this.onChapterSelected = onChapterSelected;
        this.onTabSelected = onTabSelected;
        
    }

    public final Object invoke(Object composerObject, Object changedObject) {
        switch(this.kind) {
            case 0: 
                Composer composer = (Composer)composerObject;
                int changed = ((Integer)changedObject).intValue();
                // Worked check: changed = 2 fails and skips the scaffold, while 0, 1 or 3 pass.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ScaffoldKt.a(null, ComposableLambdaKt.b(57205464, new ComposeScreenLambda(3, this.onClose), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.b(-1937312467, new ComposeScreenLambda3(this.onboardingState, this.bottomContent, this.pagerState, this.onChapterSelected, this.onTabSelected, 10), composer), composer, 805306416, 509);
                } else {
                    composer.F();
                }

                return Unit.INSTANCE;
            default: 
                composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // The flags passed on are updateChangedFlags(1) whatever the changed argument
                // holds.
                OnboardingChapterListFragmentKt.OnboardingChapterListContent(this.pagerState, this.onboardingState, this.onClose, this.onChapterSelected, this.bottomContent, this.onTabSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1. Java picks this constructor when the arguments start with the PagerState.
     */
    public OnboardingScaffoldContent(PagerState pagerState, OnboardingViewState onboardingState, Function0 onClose, Function1 onChapterSelected, Function2 bottomContent, Function1 onTabSelected, int changedFlags) {
        this.kind = 1;
        this.pagerState = pagerState;
        this.onboardingState = onboardingState;
        this.onClose = onClose;
        this.onChapterSelected = onChapterSelected;
        this.bottomContent = bottomContent;
        this.onTabSelected = onTabSelected;
        
    }
}
