/*
 * Stores every argument of one CheckBoxListItem call so the call can be replayed with a Composer.
 * invoke casts its first argument to Composer and checks that the second is an Integer. It then
 * rebuilds the first flags word and calls CheckBoxListItem again with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.CheckBoxListItemKt;
import planday.ui.components.contentstructure.ListItemType;
import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.SupportingVisual;

public final class CheckBoxListItemComposable implements Function2 {
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean readOnly;
    public final boolean required;
    public final boolean hasError;
    public final MetaData metaData;
    public final ListItemType listItemType;
    public final SupportingVisual supportingVisual;
    /**
     * This flags word has its lowest bit set and is passed through updateChangedFlags before every
     * replay.
     */
    public final int changedFlags;
    /**
     * This second flags word is handed on exactly as stored, unlike changedFlags.
     */
    public final int changedFlags2;

    public CheckBoxListItemComposable(Modifier modifier, boolean enabled, boolean checked, boolean readOnly, boolean required, boolean hasError, MetaData metaData, ListItemType listItemType, SupportingVisual supportingVisual, Function1 onCheckedChange, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.readOnly = readOnly;
        this.required = required;
        this.hasError = hasError;
        this.metaData = metaData;
        this.listItemType = listItemType;
        this.supportingVisual = supportingVisual;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets the lowest bit whatever was stored. For example, a stored 0b110 becomes
        // 0b111 before updateChangedFlags.
        int changeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CheckBoxListItemKt.CheckBoxListItem(this.modifier, this.enabled, this.checked, this.readOnly, this.required, this.hasError, this.metaData, this.listItemType, this.supportingVisual, this.onCheckedChange, composer, changeFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
