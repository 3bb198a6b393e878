/*
 * Re-invokes DraftOptionsCard with the arguments captured when the composable last ran, and
 * Compose calls invoke() with a fresh Composer whenever the scope restarts. The second argument of
 * invoke() is not used, because the two masks stored at creation are rebuilt instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragmentKtKt;

/**
 * Captures every argument of DraftOptionsCard (called FullCreateShiftView here before) so Compose can re-run it when this scope
 * restarts. The fields must be passed back in the same positional order. Fourteen booleans and
 * four callbacks can be swapped without any type error.
 */
public final class FullCreateOrEditShiftComposable implements Function2 {
    /**
     * Field order mirrors DraftOptionsCard's parameter order, and both the constructor and
     * invoke() depend on it, so adding or reordering a parameter means changing the signature, the
     * constructor and the call together.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function1 firstCallback;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final boolean eleventhFlag;
    public final boolean twelfthFlag;
    public final boolean thirteenthFlag;
    public final boolean fourteenthFlag;
    public final Function1 fourthCallback;
    /**
     * These change masks come from the original call and are carried unchanged until invoke()
     * rebuilds them.
     */
    public final int changed;
    public final int changed1;

    /**
     * Called with the same argument list the composable received, so each position must match its
     * field exactly, or flags and callbacks land in the wrong slots silently.
     */
    public FullCreateOrEditShiftComposable(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function1 firstCallback, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, Function1 secondCallback, Function1 thirdCallback, boolean ninthFlag, boolean tenthFlag, boolean eleventhFlag, boolean twelfthFlag, boolean thirteenthFlag, boolean fourteenthFlag, Function1 fourthCallback, int changed, int changed1) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.firstCallback = firstCallback;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.ninthFlag = ninthFlag;
        this.tenthFlag = tenthFlag;
        this.eleventhFlag = eleventhFlag;
        this.twelfthFlag = twelfthFlag;
        this.thirteenthFlag = thirteenthFlag;
        this.fourteenthFlag = fourteenthFlag;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // changed | 1 sets the lowest bit on the first mask only, and both masks then pass through
        // updateChangedFlags before the call.
        FullCreateOrEditShiftFragmentKtKt.DraftOptionsCard(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.firstCallback, this.fifthFlag, this.sixthFlag, this.seventhFlag, this.eighthFlag, this.secondCallback, this.thirdCallback, this.ninthFlag, this.tenthFlag, this.eleventhFlag, this.twelfthFlag, this.thirteenthFlag, this.fourteenthFlag, this.fourthCallback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // DraftOptionsCard writes its output through the Composer, so Unit is the only result.
        return Unit.INSTANCE;
    }
}
