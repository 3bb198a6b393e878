/*
 * Holds the full argument list for TextFieldKt.b and replays it whenever Compose invokes this as a
 * Function2 with a Composer. Each invocation rebuilds both change masks from the captured values,
 * so repeated calls pass identical inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContentLambda implements Function2 {
    public final Function2 input;
    public final Function2 label;
    public final Function3 container;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean enabled;
    public final TextFieldLabelPosition.Attached labelPosition;
    public final FloatProducer floatProducer;
    public final ComposableLambdaImpl lambda;
    public final Function2 supporting;
    public final PaddingValues contentPadding;
    /**
     * First change mask. Its lowest bit is set before updateChangedFlags on every call.
     */
    public final int changed;
    /**
     * Second change mask, passed through updateChangedFlags without alteration.
     */
    public final int changedFlags;

    /**
     * Arguments are stored in the callee's parameter order, and invoke repeats that order exactly.
     * Reordering either side would shift values into the wrong slots, since many share the
     * Function2 type.
     */
    public TextFieldContentLambda(Function2 function2, Function2 function22, Function3 function3, Function2 function23, Function2 function24, Function2 function25, Function2 function26, boolean z, TextFieldLabelPosition.Attached attached, FloatProducer floatProducer, ComposableLambdaImpl composableLambdaImpl, Function2 function27, PaddingValues paddingValues, int i, int i2) {
        this.input = function2;
        this.label = function22;
        this.container = function3;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.prefix = function25;
        this.suffix = function26;
        this.enabled = z;
        this.labelPosition = attached;
        this.floatProducer = floatProducer;
        this.lambda = composableLambdaImpl;
        this.supporting = function27;
        this.contentPadding = paddingValues;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        TextFieldKt.b(this.input, this.label, this.container, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.enabled, this.labelPosition, this.floatProducer, this.lambda, this.supporting, this.contentPadding, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}
