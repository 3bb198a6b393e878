/*
 * Zero-argument action that pairs a callback with a boolean state, with kind choosing how they
 * combine. Kinds 0 and 1 hand both to helper functions. Kinds 2, 6, 7 and the default clear the
 * state before running the callback, and kind 5 clears it after. Kind 3 flips the state after the
 * callback and kind 4 before it, which matters when the callback reads the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.timesheetapproval.view.TimesheetDetailsFragment;

public final class ToggleStateAction2 implements Function0{
    // Selects which combination of state update and callback runs.
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public ToggleStateAction2(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.state = mutableState;
    }

    /**
     * This constructor fixes kind 8, which lands in the default branch.
     */
    public ToggleStateAction2(Function0 function0, MutableState mutableState) {
        this.kind = 8;
        this.state = mutableState;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.action;
        MutableState mutableState = this.state;
        // Any kind outside 0 to 7, including negative values, takes the default branch.
        switch (i) {
            case 0:
                return AudioPermissionHandlerKt.d(function0, mutableState);
            case 1:
                return CameraInputButtonKt.h(function0, mutableState);
            case 2:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                // The flip unboxes the current value, so a state holding null throws
                // NullPointerException. For example, true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                TimesheetDetailsFragment.Companion companion = TimesheetDetailsFragment.INSTANCE;
                // Like kinds 6 and 7, the state is cleared first, so the callback sees false.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
