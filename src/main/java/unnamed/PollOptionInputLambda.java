/*
 * Function2 that repeats a call to PollOptionInputKt.a with every value captured at construction,
 * in constructor order, plus the Composer from invoke. The int given to invoke is unboxed and
 * dropped. The changed word is recomputed with bit 0 set, while changedFlags is passed as stored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.getstream.chat.android.compose.ui.components.poll.PollOptionInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PollOptionInputLambda implements Function2 {
    /**
     * changed gets bit 0 forced on in invoke, while changedFlags goes to the call untouched as its
     * last argument.
     */
    public final int changed;
    public final int changedFlags;
    public final ComposableLambdaImpl content;
    public final KeyboardOptions keyboardOptions;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final PaddingValues contentPadding;
    public final int maxLines;
    public final int minLines;
    public final Shape shape;
    public final String placeholder;
    public final String text;
    public final boolean singleLine;

    /**
     * Argument order must match the call in invoke: i becomes maxLines and i2 minLines, and i3 and
     * i4 become changed and changedFlags.
     */
    public PollOptionInputLambda(String str, Function1 function1, Modifier modifier, String str2, boolean z, int i, int i2, Shape shape, PaddingValues paddingValues, KeyboardOptions keyboardOptions, ComposableLambdaImpl composableLambdaImpl, int i3, int i4) {
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.placeholder = str2;
        this.singleLine = z;
        this.maxLines = i;
        this.minLines = i2;
        this.shape = shape;
        this.contentPadding = paddingValues;
        this.keyboardOptions = keyboardOptions;
        this.content = composableLambdaImpl;
        this.changed = i3;
        this.changedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed next only for the cast: null throws NullPointerException,
        // and its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: changed 0 passes updateChangedFlags(1); changed 4 passes updateChangedFlags(5);
        // changed 1 stays 1 before the call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PollOptionInputKt.a(this.text, this.onValueChange, this.modifier, this.placeholder, this.singleLine, this.maxLines, this.minLines, this.shape, this.contentPadding, this.keyboardOptions, this.content, composer, i, this.changedFlags);
        return Unit.INSTANCE;
    }
}
