/*
 * Runs one of thirty small behaviors, chosen by kind, against a single captured MutableState. Most
 * kinds write true or false or flip the stored Boolean and return Unit; a few read the state and
 * return something built from it: a copied Offset, a required LayoutCoordinates, a new lazy
 * interval content wrapping a stored Function1, or the item provider from a stored Function0. Kind
 * 0 passes the state to FinAnswerRowKt.e and returns its result.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MutableStateAction implements Function0 {
    /**
     * The state's value must have the type its kind expects, Boolean, Offset, LayoutCoordinates,
     * Function1 or Function0, since each branch casts it; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateAction(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        switch (this.kind) {
            default:
                // Reached by any kind outside 0 to 28; kinds 10, 18, 21, 22 and 24 set true the
                // same way, while kinds 11, 13, 15, 17, 19, 20, 26 and 28 set false.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState = this.state;
                // Toggle, shared by kinds 3, 8, 9, 12, 14, 25 and 27: a null value throws
                // NullPointerException on unboxing, so the state must already hold a Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean)mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean)mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                // Returns a new Offset from the stored Offset's a field rather than the stored
                // object.
                return new Offset(((Offset)this.state.getValue()).a);
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // On null, InlineClassHelperKt.d gets the message and a
                // KotlinNothingValueException is thrown if that call returns; a non-null value is
                // returned as is.
                LayoutCoordinates coordinates = (LayoutCoordinates)this.state.getValue();
                if (coordinates == null) {
                    InlineClassHelperKt.d("Required value was null.");
                    throw new KotlinNothingValueException();
                } 
                return coordinates;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean)mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean)mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean)mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 8:
                mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean)mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                // Kinds 4, 6 and 7 build a fresh interval content on each call from the stored
                // Function1: grid for 4, list for 6, staggered grid for 7.
                return new LazyStaggeredGridIntervalContent((Function1)this.state.getValue());
            case 6:
                return new LazyListIntervalContent((Function1)this.state.getValue());
            case 5:
                // Runs the stored Function0 on each call; a result that is not a
                // LazyLayoutItemProvider throws ClassCastException.
                return (LazyLayoutItemProvider)((Function0)this.state.getValue()).invoke();
            case 4:
                return new LazyGridIntervalContent((Function1)this.state.getValue());
            case 3:
                mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean)mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                // Kind 2 writes null whatever type the state held.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 leaves the state untouched and returns Unit.
                return Unit.INSTANCE;
            case 0:
                break;
        } 
        return FinAnswerRowKt.e(this.state);
    }
}
