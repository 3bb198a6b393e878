/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an Integer. The first constructor sets kind 0 and captures inputs for
 * FIleAttachmentListKt.e. The second sets kind 1 and captures inputs for the Material 3
 * FloatingActionButtonKt.a. Both share one set of fields, so target, style, extra and content hold
 * different types depending on kind, and invoke casts them back to match.
 */
package unnamed;

import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the String for kind 0 and the click Function0 for kind 1.
     */
    public final Object target;
    public final Object style;
    public final long firstValue;
    public final long secondValue;
    /**
     * Holds a Function3 for kind 0 and a FloatingActionButtonElevation for kind 1, and is cast
     * back in invoke accordingly.
     */
    public final Object extra;
    public final Function content;
    public final int changed;
    public final int defaults;

    public ComposableWrapper(Modifier modifier, String str, FileType fileType, long j, long j2, Function3 function3, Function3 function32, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.target = str;
        this.style = fileType;
        this.firstValue = j;
        this.secondValue = j2;
        this.extra = function3;
        this.content = function32;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableWrapper(Function0 function0, Modifier modifier, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.target = function0;
        this.modifier = modifier;
        this.style = shape;
        this.firstValue = j;
        this.secondValue = j2;
        this.extra = floatingActionButtonElevation;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is set only by the two constructors, so only 0 and 1 occur, and kind 1 takes the
        // default branch.
        switch (this.kind) {
            case 0:
                // Kind 0 forwards the stored changed value unmodified along with the caller's
                // Integer, and returns whatever that call returns.
                return FIleAttachmentListKt.e(this.modifier, (String) this.target, (FileType) this.style, this.firstValue, this.secondValue, (Function3) this.extra, (Function3) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // this.changed | 1 sets the lowest bit before updateChangedFlags, e.g. a changed
                // value of 6 becomes 7; defaults passes through as stored, and Unit.INSTANCE is
                // returned.
                FloatingActionButtonKt.a((Function0) this.target, this.modifier, (Shape) this.style, this.firstValue, this.secondValue, (FloatingActionButtonElevation) this.extra, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
