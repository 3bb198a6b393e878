/*
 * Packs seven different Compose calls into one Function2. Each constructor fixes variant at a
 * value from 0 to 6 and spreads its arguments over the untyped fields first to fourth and slot,
 * plus enabled and changedFlags. invoke switches on variant, casts the fields back to the types
 * that constructor stored, and calls the matching target with the Composer taken from its first
 * argument. The mapping from field to type differs per variant, so a constructor and its case must
 * be changed together.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.window.PopupPositionProvider;

import io.getstream.chat.android.compose.ui.components.audio.WaveformSliderKt;
import io.getstream.chat.android.compose.ui.theme.WaveformSliderStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import planday.ui.components.contentstructure.GenericListItemKt;
import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.SupportingVisual;

public final class MultiVariantComposable implements Function2 {
    /**
     * Set only by the constructors, to one value each from 0 to 6; invoke sends 6, and any value
     * its cases don't list, to the default branch.
     */
    public final int variant;

    /**
     * These untyped fields hold different types per variant; e.g. first is a PopupPositionProvider
     * for 0 and 5 but a ToggleableState for 1. A mismatched cast throws ClassCastException only
     * when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object slot;
    public final boolean enabled;
    /**
     * The flag word for variants 0 to 5; variant 6 stores its plain int argument here and passes
     * it as a normal parameter.
     */
    public final int changedFlags;

    /**
     * Variant 0: first, second, third and fourth take the position provider, tooltip state,
     * coroutine scope and mutable state, and slot takes the content lambda.
     */
    public MultiVariantComposable(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, CoroutineScope coroutineScope, boolean z, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 0;
        this.first = popupPositionProvider;
        this.second = tooltipState;
        this.third = coroutineScope;
        this.enabled = z;
        this.fourth = mutableState;
        this.slot = composableLambdaImpl;
        this.changedFlags = i;
    }

    /**
     * Variant 1: the two Stroke values go to fourth and slot in argument order, so swapping them
     * here swaps them in the call.
     */
    public MultiVariantComposable(boolean z, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, Stroke stroke, Stroke stroke2, int i) {
        this.variant = 1;
        this.enabled = z;
        this.first = toggleableState;
        this.second = modifier;
        this.third = checkboxColors;
        this.fourth = stroke;
        this.slot = stroke2;
        this.changedFlags = i;
    }

    /**
     * Variant 2: the string goes to first, and the Function3 and Function0 go to fourth and slot.
     */
    public MultiVariantComposable(String str, boolean z, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int i) {
        this.variant = 2;
        this.first = str;
        this.enabled = z;
        this.second = contextMenuColors;
        this.third = modifier;
        this.fourth = function3;
        this.slot = function0;
        this.changedFlags = i;
    }

    /**
     * Variant 3: the composable lambda, which is the leading argument, is kept in slot rather than
     * first, and invoke passes it back first.
     */
    public MultiVariantComposable(ComposableLambdaImpl composableLambdaImpl, SupportingVisual supportingVisual, MetaData metaData, Function0 function0, String str, boolean z, int i) {
        this.variant = 3;
        this.slot = composableLambdaImpl;
        this.first = supportingVisual;
        this.second = metaData;
        this.third = function0;
        this.fourth = str;
        this.enabled = z;
        this.changedFlags = i;
    }

    /**
     * Variant 4: the Function0 goes to first and the Function2 goes to slot, which invoke passes
     * last before the composer.
     */
    public MultiVariantComposable(Function0 function0, Modifier modifier, boolean z, Shape shape, IconButtonColors iconButtonColors, Function2 function2, int i) {
        this.variant = 4;
        this.first = function0;
        this.second = modifier;
        this.enabled = z;
        this.third = shape;
        this.fourth = iconButtonColors;
        this.slot = function2;
        this.changedFlags = i;
    }

    /**
     * Variant 5 keeps two composable lambdas, the second argument in slot and the sixth in fourth;
     * the call order in invoke puts them back in those positions.
     */
    public MultiVariantComposable(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, Modifier modifier, boolean z, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.variant = 5;
        this.first = popupPositionProvider;
        this.slot = composableLambdaImpl;
        this.second = tooltipState;
        this.third = modifier;
        this.enabled = z;
        this.fourth = composableLambdaImpl2;
        this.changedFlags = i;
    }

    /**
     * Variant 6 takes an extra int: i is stored in changedFlags and passed as the third argument,
     * while the flag word in invoke is a fixed constant.
     */
    public MultiVariantComposable(Modifier modifier, WaveformSliderStyle waveformSliderStyle, int i, boolean z, Function1 function1, Function1 function12, Function1 function13, int i2) {
        this.variant = 6;
        this.first = modifier;
        this.second = waveformSliderStyle;
        this.changedFlags = i;
        this.enabled = z;
        this.third = function1;
        this.fourth = function12;
        this.slot = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                TooltipState tooltipState = (TooltipState) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.slot;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each case from 0 to 5 sets the lowest bit of changedFlags before
                // updateChangedFlags, e.g. 8 goes in as 9. The Integer argument is only
                // null-checked or unboxed.
                BasicTooltipKt.b(popupPositionProvider, tooltipState, coroutineScope, this.enabled, mutableState, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ToggleableState toggleableState = (ToggleableState) this.first;
                Modifier modifier = (Modifier) this.second;
                CheckboxColors checkboxColors = (CheckboxColors) this.third;
                Stroke stroke = (Stroke) this.fourth;
                Stroke stroke2 = (Stroke) this.slot;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // enabled comes first here, as in the constructor, and the strokes are passed
                // fourth, then slot.
                CheckboxKt.b(this.enabled, toggleableState, modifier, checkboxColors, stroke, stroke2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Function3 function3 = (Function3) this.fourth;
                Function0 function0 = (Function0) this.slot;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The string from first and enabled lead the call, followed by the colors, the
                // modifier and the two callbacks.
                ContextMenuUiKt.c(str, this.enabled, contextMenuColors, modifier2, function3, function0, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.slot;
                SupportingVisual supportingVisual = (SupportingVisual) this.first;
                MetaData metaData = (MetaData) this.second;
                Function0 function02 = (Function0) this.third;
                String str2 = (String) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // slot is passed first and the String from fourth is passed fifth, following how
                // the variant 3 constructor took them.
                GenericListItemKt.GenericListItem(composableLambdaImpl2, supportingVisual, metaData, function02, str2, this.enabled, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Function0 function03 = (Function0) this.first;
                Modifier modifier3 = (Modifier) this.second;
                Shape shape = (Shape) this.third;
                IconButtonColors iconButtonColors = (IconButtonColors) this.fourth;
                Function2 function2 = (Function2) this.slot;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // enabled sits third here, between the modifier and the shape, as in the
                // constructor's parameters.
                IconButtonKt.g(function03, modifier3, this.enabled, shape, iconButtonColors, function2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                PopupPositionProvider popupPositionProvider2 = (PopupPositionProvider) this.first;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.slot;
                TooltipState tooltipState2 = (TooltipState) this.second;
                Modifier modifier4 = (Modifier) this.third;
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) this.fourth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // slot goes second and fourth goes sixth, so both lambdas return to the positions
                // they had in the constructor.
                TooltipKt.b(popupPositionProvider2, composableLambdaImpl3, tooltipState2, modifier4, this.enabled, composableLambdaImpl4, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier5 = (Modifier) this.first;
                WaveformSliderStyle waveformSliderStyle = (WaveformSliderStyle) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                Function1 function13 = (Function1) this.slot;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // changedFlags is used here as an ordinary third argument, and updateChangedFlags
                // gets the constant 196615 instead of a stored flag word.
                WaveformSliderKt.b(modifier5, waveformSliderStyle, this.changedFlags, this.enabled, function1, function12, function13, composer7, RecomposeScopeImplKt.updateChangedFlags(196615));
                return Unit.INSTANCE;
        }
    }
}
