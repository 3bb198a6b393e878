/*
 * Restarts one of two screen composables, selected by kind. Kind 0 replays the schedule view with
 * its stored view state and callbacks. Kind 1 builds a Material 3 scaffold for the tab-list chat
 * screen. It remembers a boolean MutableState across recompositions and hands it, with the view
 * state and some callbacks, to the first content lambda, while the second lambda gets the
 * remaining callbacks. Fields are shared slots, so their declared types are loose and invoke casts
 * them per kind.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.ScheduleFragmentKt;
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState;
import planday.features.messages.tablistmessage.TabListMessageChatViewState;

public final class ScheduleScaffoldLambda
        implements Function2 {
    /**
     * The schedule constructor fixes this to 0 and the chat constructor to 1. invoke treats any
     * non-zero value as the chat case.
     */
    public final int kind;

    public final Object viewState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * These are typed as Function because kind 0 stores Function0 and Function2 values here, while
     * kind 1 stores Function1 values.
     */
    public final Function firstHandler;
    public final Function secondHandler;
    public final Function thirdHandler;
    public final Function fourthHandler;
    public final Function fifthHandler;

    /**
     * The changed argument is not stored. The fourthHandler and fifthHandler slots receive
     * Function2 values and are cast back to Function2 in the same parameter positions.
     */
    public ScheduleScaffoldLambda(ScheduleViewState viewState, Function0 firstAction,
                                  Function0 secondAction, Function2 fourthHandler,
                                  Function0 thirdAction, Function0 fourthAction,
                                  Function0 fifthAction, Function2 fifthHandler,
                                  Function0 firstHandler, Function0 secondHandler,
                                  Function1 firstCallback, Function0 thirdHandler,
                                  Function1 secondCallback, int changed) {
        kind = 0;
        this.viewState = viewState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.fourthHandler = fourthHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.fifthHandler = fifthHandler;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstCallback = firstCallback;
        this.thirdHandler = thirdHandler;
        this.secondCallback = secondCallback;
    }

    public ScheduleScaffoldLambda(TabListMessageChatViewState viewState,
                                  Function1 firstCallback, Function0 firstAction,
                                  Function1 secondCallback, Function0 secondAction,
                                  Function0 thirdAction, Function0 fourthAction,
                                  Function1 firstHandler, Function1 secondHandler,
                                  Function0 fifthAction, Function1 thirdHandler,
                                  Function1 fourthHandler, Function1 fifthHandler) {
        kind = 1;
        this.viewState = viewState;
        this.firstCallback = firstCallback;
        this.firstAction = firstAction;
        this.secondCallback = secondCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.fifthAction = fifthAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                // updateChangedFlags is given the constant 1 on every call, not a caller mask. p1
                // is not read in this branch.
                ScheduleFragmentKt.ScheduleView(
                        (ScheduleViewState) viewState, firstAction, secondAction,
                        (Function2) fourthHandler, thirdAction, fourthAction,
                        fifthAction, (Function2) fifthHandler, (Function0) firstHandler,
                        (Function0) secondHandler, firstCallback, (Function0) thirdHandler,
                        secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                // p1 must be an Integer holding the caller's changed mask.
                int changed = (Integer) p1;
                // Work runs unless the two low bits are exactly 2, and the low bit is passed along
                // as well. For example, changed 6 gives 6 & 3 = 2 and skips, while 7 gives 3 and
                // executes.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    // A state starting at false is created only when y returns the
                    // Composer.Companion.getEmpty() sentinel. Otherwise the returned object is passed on as
                    // the MutableState.
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Storing the new state with updateRememberedValue makes later
                        // recompositions at this slot read it back instead of creating another.
                        // The flag therefore keeps its value across recompositions.
                        remembered = SnapshotStateKt.g(Boolean.FALSE);
                        composer.updateRememberedValue(remembered);
                    }
                    // The constants 805306416 and 509 and the null and zero positions are passed
                    // as given. Only the two rememberComposableLambda results and the composer are
                    // computed here, each lambda under its own fixed integer key.
                    ScaffoldKt.a(
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-52646906, true, new ComposeContentLambda12(
                                            (TabListMessageChatViewState) viewState,
                                            firstCallback, firstAction,
                                            secondCallback,
                                            (MutableState) remembered), composer, 54),
                            null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1980342885, true, new ModalSheetContentLambda(
                                            (TabListMessageChatViewState) viewState,
                                            secondAction, thirdAction,
                                            fourthAction, (Function1) firstHandler,
                                            (Function1) secondHandler, fifthAction,
                                            (Function1) thirdHandler, (Function1) fourthHandler,
                                            (Function1) fifthHandler), composer, 54),
                            composer, 805306416, 509);
                } else {
                    // Skipping leaves the scaffold's previously emitted content in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
