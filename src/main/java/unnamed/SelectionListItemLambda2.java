/*
 * Function2 that stores the eleven inputs of one
 * SelectionListItemSubComponentKt.singleLineListItem call plus a change mask, and repeats that
 * call with the Composer it is given. The boxed invoke casts its arguments, forwards them to the
 * typed invoke and returns Unit. Because the fields are final, each run draws the same single-line
 * list item from the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.SupportingVisual;
import planday.ui.components.contentstructure.subcomponents.SelectionListItemSubComponentKt;
import planday.ui.components.contentstructure.subcomponents.SelectionListItemType;

public final class SelectionListItemLambda2 implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final boolean clickable;
    public final MetaData metaData;
    public final SupportingVisual supportingVisual;
    public final Function1 onClick;
    public final SelectionListItemType type;
    public final boolean withDivider;
    public final int $changed;

    /**
     * Values are kept in the order singleLineListItem takes them; the trailing int i becomes
     * $changed. Object arguments are stored as given, nulls included.
     */
    public SelectionListItemLambda2(Modifier modifier, String title, boolean enabled, boolean selected, boolean checked, boolean clickable, MetaData metaData, SupportingVisual supportingVisual, Function1 onClick, SelectionListItemType selectionListItemType, boolean withDivider, int i) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.clickable = clickable;
        this.metaData = metaData;
        this.supportingVisual = supportingVisual;
        this.onClick = onClick;
        this.type = selectionListItemType;
        this.withDivider = withDivider;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException unless the arguments are a Composer and an Integer; the typed
        // invoke never reads the unboxed int.
        invoke((Composer)composerArg, ((Integer)changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // There is a single change mask with bit 0 set, for example 8 becomes 9, and no default
        // mask, so every parameter is passed explicitly. The callee takes a second change mask
        // for its eleventh parameter; it is passed as 0, so that argument counts as uncertain.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SelectionListItemSubComponentKt.singleLineListItem(this.modifier, this.title, this.enabled, this.selected, this.checked, this.clickable, this.metaData, this.supportingVisual, this.onClick, this.type, this.withDivider, composer, iUpdateChangedFlags, 0);
    }
}
