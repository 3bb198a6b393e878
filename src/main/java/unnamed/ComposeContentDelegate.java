/*
 * Stores the arguments for one of seven composable calls and replays the selected call when
 * invoked with a Composer and an int. The first five constructors each fix kind (6, 3, 0, 4 and
 * 5), while the last takes kind from the caller, and invoke has explicit cases for 1 and 2. The
 * shared Object fields value, callback, secondary and extra hold a different type for each kind
 * and are cast back in invoke. Kinds 1, 3, 4 and 5 set bit 0 of changedBits, pass it through
 * updateChangedFlags and return Unit. Kinds 0, 2 and 6 pass the raw bits plus the int argument and
 * return the callee's result.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.getstream.chat.android.compose.ui.components.SimpleDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.SuffixText;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.timesheetapproval.view.components.ShiftTypesDropDownFieldKt;

public final class ComposeContentDelegate implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    /**
     * Main argument. Its type depends on kind: BlockRenderData for 6, List for 3 and 0, String for
     * 4 and 5, Shape for 1, and IntercomCardStyle.Style for 2.
     */
    public final Object value;
    /**
     * Holds a SuffixText for kind 6, a String for kind 3, and a Function0 for every other kind.
     */
    public final Object callback;
    public final int otherChangedBits;
    /**
     * Holds a Function1 for kind 6, an Integer for kind 3, a Function0 for kinds 0, 4 and 5,
     * IconButtonColors for kind 1, and a MutableInteractionSource for kind 2.
     */
    public final Object secondary;
    /**
     * Holds a Function1 for kinds 6 and 3, a Function0 for kind 0, a ComposableLambdaImpl for kind
     * 4, a String for kind 5, a Function2 for kind 1, and a Function3 for kind 2.
     */
    public final Object extra;
    public final int changedBits;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * Kind 6 has no case of its own; invoke reaches it through the switch default.
     */
    public ComposeContentDelegate(Modifier modifier, BlockRenderData value, SuffixText callback, Function1 secondary,
            boolean enabled, Function1 extra, int changedBits, int otherChangedBits) {
        this.kind = 6;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.secondary = secondary;
        this.enabled = enabled;
        this.extra = extra;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
    }

    /**
     * Kind 3 keeps its String in callback, and that String is passed to ShiftTypesDropDownField as
     * the second argument.
     */
    public ComposeContentDelegate(Modifier modifier, String callback, List value, Integer secondary, boolean enabled,
            Function1 extra, int changedBits, int otherChangedBits) {
        this.kind = 3;
        this.modifier = modifier;
        this.callback = callback;
        this.value = value;
        this.secondary = secondary;
        this.enabled = enabled;
        this.extra = extra;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
    }

    public ComposeContentDelegate(Modifier modifier, List value, boolean enabled, Function0 callback,
            Function0 secondary, Function0 extra, int changedBits, int otherChangedBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.secondary = secondary;
        this.extra = extra;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
    }

    public ComposeContentDelegate(String value, ComposableLambdaImpl extra, Function0 callback, Modifier modifier,
            Function0 secondary, boolean enabled, int changedBits, int otherChangedBits) {
        this.kind = 4;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.modifier = modifier;
        this.secondary = secondary;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
    }

    public ComposeContentDelegate(String value, String extra, Function0 callback, Function0 secondary,
            Modifier modifier, boolean enabled, int changedBits, int otherChangedBits) {
        this.kind = 5;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.secondary = secondary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
    }

    /**
     * Kind comes from the caller. Each field must hold the type that the matching case in invoke
     * casts it to, otherwise a ClassCastException is thrown inside invoke rather than here.
     */
    public ComposeContentDelegate(Function0 callback, Modifier modifier, boolean enabled, Object value,
            Object secondary, Function extra, int changedBits, int otherChangedBits, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.secondary = secondary;
        this.extra = extra;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                return TextBlockKt.j(this.modifier, (BlockRenderData)this.value, (SuffixText)this.callback, (Function1)this.secondary, this.enabled, (Function1)this.extra, this.changedBits, this.otherChangedBits, (Composer)o, (int)o2);
            }
            case 5: {
                // Here value and extra are the two Strings, passed in that order ahead of the two
                // callbacks.
                SimpleDialogKt.b((String)this.value, (String)this.extra, (Function0)this.callback, (Function0)this.secondary, this.modifier, this.enabled, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.otherChangedBits);
                return Unit.INSTANCE;
            }
            case 4: {
                // Unlike kind 5, the modifier comes before the second Function0 in this call.
                SimpleDialogKt.a((String)this.value, (ComposableLambdaImpl)this.extra, (Function0)this.callback, this.modifier, (Function0)this.secondary, this.enabled, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.otherChangedBits);
                return Unit.INSTANCE;
            }
            case 3: {
                ShiftTypesDropDownFieldKt.ShiftTypesDropDownField(this.modifier, (String)this.callback, (List)this.value, (Integer)this.secondary, this.enabled, (Function1)this.extra, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.otherChangedBits);
                return Unit.INSTANCE;
            }
            case 2: {
                // Like the default branch, this passes the raw bits and o2 and returns the
                // callee's own result.
                return IntercomCardKt.a((Function0)this.callback, this.modifier, this.enabled, (IntercomCardStyle.Style)this.value, (MutableInteractionSource)this.secondary, (Function3)this.extra, this.changedBits, this.otherChangedBits, (Composer)o, (int)o2);
            }
            case 1: {
                IconButtonKt.a((Function0)this.callback, this.modifier, this.enabled, (Shape)this.value, (IconButtonColors)this.secondary, (Function2)this.extra, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.otherChangedBits);
                return Unit.INSTANCE;
            }
            case 0: {
                // Kind 0 hands the List and three Function0 callbacks to
                // BottomBarButtonComponentKt.a with the raw bits and o2.
                return BottomBarButtonComponentKt.a(this.modifier, (List)this.value, this.enabled, (Function0)this.callback, (Function0)this.secondary, (Function0)this.extra, this.changedBits, this.otherChangedBits, (Composer)o, (int)o2);
            }
        }
    }
}
