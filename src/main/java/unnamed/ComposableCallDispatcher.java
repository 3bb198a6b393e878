/*
 * Captures the arguments of one composable call so that the call can run later through
 * Function2.invoke with a Composer and an int. An index chooses which of eight targets runs. The
 * five constructors fill the same six fields in different argument orders: three of them fix the
 * index at 2, 3 or 6, and the other two take it from the caller. invoke casts primary and
 * secondary back to the target's parameter types, so the index and the stored objects must agree
 * or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.BottomSheetKt;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.validation.ValidationErrorComponentKt;
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import planday.feature.schedule.fullcreate.view.components.CreateShiftHeaderKt;

public final class ComposableCallDispatcher implements Function2 {
    /**
     * Change flags for the target. Cases 0, 2 and 3 OR them with 1 and pass the result through
     * updateChangedFlags before the call, while the remaining cases hand them on raw.
     */
    public final int changed;
    public final int defaults;
    /**
     * The long argument. It goes to every target unchanged, in the position that target expects.
     */
    public final long packed;
    /**
     * Chooses the target in invoke. Values 0 to 6 have their own cases, and any other value runs
     * the validation error component.
     */
    public final int index;
    /**
     * Main payload, whose real type depends on index: an OffsetProvider for 0, a
     * ComposableLambdaImpl for 2 and 3, a String for 5 and a List for 6.
     */
    public final Object primary;
    /**
     * Holds the Modifier for every index except 3, where it holds the header's Function2 instead.
     */
    public final Object secondary;

    /**
     * Takes the payload before the modifier, with the index chosen by the caller.
     */
    public ComposableCallDispatcher(Object obj, Modifier modifier, long j, int i, int i2, int i3) {
        this.index = i3;
        this.primary = obj;
        this.secondary = modifier;
        this.packed = j;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableCallDispatcher(long j, ComposableLambdaImpl composableLambdaImpl, Function2 function2, int i, int i2) {
        this.index = 3;
        this.packed = j;
        this.primary = composableLambdaImpl;
        this.secondary = function2;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableCallDispatcher(Modifier modifier, long j, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.index = 2;
        this.secondary = modifier;
        this.packed = j;
        this.primary = composableLambdaImpl;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Same fields as the first constructor but takes the modifier first. Either one can build any
     * index whose target takes one Modifier and one payload object.
     */
    public ComposableCallDispatcher(Modifier modifier, Object obj, long j, int i, int i2, int i3) {
        this.index = i3;
        this.secondary = modifier;
        this.primary = obj;
        this.packed = j;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableCallDispatcher(List list, long j, Modifier modifier, int i, int i2) {
        this.index = 6;
        this.primary = list;
        this.packed = j;
        this.secondary = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Cases 0, 2 and 3 call their target directly and return Unit. The other cases delegate to
        // helpers that take the raw changed and defaults values plus the int from obj2, and they
        // return whatever those helpers return.
        switch (this.index) {
            case 0:
                AndroidCursorHandle_androidKt.a((OffsetProvider) this.primary, (Modifier) this.secondary, this.packed, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            case 1:
                // From here on obj2 must be an Integer, and cases 4 to 7 need the same; cases 0, 2
                // and 3 never read it.
                return AttachmentBlockKt.b((Modifier) this.secondary, (BlockAttachment) this.primary, this.packed, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                BottomSheetKt.BottomSheetSurface((Modifier) this.secondary, this.packed, (ComposableLambdaImpl) this.primary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            case 3:
                CreateShiftHeaderKt.ShiftHeaderSurface(this.packed, (ComposableLambdaImpl) this.primary, (Function2) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            case 4:
                return SoundWaveVisualizationKt.e((StateFlow) this.primary, (Modifier) this.secondary, this.packed, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return TextBlockKt.k((String) this.primary, (Modifier) this.secondary, this.packed, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return TicketProgressIndicatorKt.c((List) this.primary, this.packed, (Modifier) this.secondary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ValidationErrorComponentKt.a((Modifier) this.secondary, (ValidationError.ValidationStringError) this.primary, this.packed, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
