/*
 * Draws a text selection handle through AndroidSelectionHandles_androidKt.c, in one of two layouts
 * picked by packedSize. With a size, the handle sits inside a Row emitted as a compose UI node,
 * whose modifier is sized from that value through SizeKt.n and whose horizontal arrangement
 * follows isLtr. Without one, the handle is drawn directly with the caller's modifier. Both paths
 * remember an OffsetProviderFunction wrapping the offset provider and rebuild it only when the
 * provider instance changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesComposable implements Function2 {
    public final long packedSize;
    public final boolean isLtr;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public SelectionHandlesComposable(long packedSize, boolean isLtr, Modifier modifier, OffsetProvider offsetProvider) {
        this.packedSize = packedSize;
        this.isLtr = isLtr;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer1 = (Composer)composerObject;
        int changed = (Integer)changedObject;
        // The first argument is false only when the low two bits of changed equal 2, for example
        // with changed 2 or 6. Then the composer may skip the body and jump to the group end in
        // the else branch, while values such as 0 or 3 pass true.
        if (composer1.shouldExecute((changed & 3) != 2, changed & 1)) {
            long packedSize1 = this.packedSize;
            boolean isLtr1 = this.isLtr;
            Modifier modifier1 = this.modifier;
            OffsetProvider offsetProvider1 = this.offsetProvider;
            Object empty = Composer.Companion.getEmpty();
            // 9205357640488583168L is the packed form of an unspecified size (both dimensions NaN)
            if (packedSize1 != 9205357640488583168L) {
                // The two branches use distinct replace-group keys, which keeps their remembered
                // values apart. Switching between a given and an unspecified size therefore does
                // not reuse the other branch's remembered function.
                composer1.startReplaceGroup(3458246);
                Arrangement.Horizontal horizontal = isLtr1 ? Arrangement.Absolute.c : Arrangement.Absolute.a;
                Modifier sizedModifier = SizeKt.n(modifier1, DpSize.d(packedSize1), DpSize.c(packedSize1), 0.0f, 0.0f, 12);
                RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontal, Alignment.Companion.j, composer1, 0);
                int compositeKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
                PersistentCompositionLocalMap persistentCompositionLocalMap = (PersistentCompositionLocalMap) composer1.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.c(composer1, sizedModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                // The node must be started, then created on first insertion or reused afterwards,
                // then fed its measure policy, composition locals, key hash and modifier through
                // Updater, all before the handle is composed inside it. endNode closes the node
                // before the group ends.
                if (composer1.getApplier() != null) {
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    Updater.d(composer1, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer1, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(composer1, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer1, ComposeUiNode.Companion.h);
                    Updater.d(composer1, materializedModifier, ComposeUiNode.Companion.d);
                    boolean providerChanged = composer1.changedInstance(offsetProvider1);
                    Object handlePosition = composer1.rememberedValue();
                    // Comparing with Composer.Companion.getEmpty() catches the first composition,
                    // when nothing is remembered yet. A new provider instance also forces a fresh
                    // function.
                    if (providerChanged || handlePosition == empty) {
                        handlePosition = new OffsetProviderFunction(offsetProvider1, 0);
                        composer1.updateRememberedValue(handlePosition);
                    }
                    AndroidSelectionHandles_androidKt.c(6, composer1, Modifier.Companion, (Function0)handlePosition, isLtr1);
                    composer1.endNode();
                    composer1.endReplaceGroup();
                } else {
                    ComposablesKt.b();
                    throw null;
                }
            } else {
                // Without a size there is no Row: the caller's modifier goes straight to the
                // handle, and the remembered function is built with kind 1 instead of 0.
                composer1.startReplaceGroup(4389176);
                boolean providerChanged = composer1.changedInstance(offsetProvider1);
                Object handlePosition = composer1.rememberedValue();
                if (providerChanged || handlePosition == empty) {
                    handlePosition = new OffsetProviderFunction(offsetProvider1, 1);
                    composer1.updateRememberedValue(handlePosition);
                }
                AndroidSelectionHandles_androidKt.c(0, composer1, modifier1, (Function0)handlePosition, isLtr1);
                composer1.endReplaceGroup();
            }
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
