/*
 * Captures every argument of a selectionListItem call and repeats that call with the Composer
 * given to invoke. The modifier, four boolean states, metadata, item and selection types,
 * supporting visual and selection callback pass through unchanged. Only the first flags word goes
 * through RecomposeScopeImplKt.updateChangedFlags; the second is forwarded as captured. The flags
 * given as the second invoke argument are unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.ListItemType;
import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.SupportingVisual;
import planday.ui.components.contentstructure.subcomponents.SelectionListItemSubComponentKt;
import planday.ui.components.contentstructure.subcomponents.SelectionListItemType;

public final class SelectionListItemLambda implements Function2 {
    /**
     * Declared before modifier, but the constructor and the call both place it third, after
     * isSelected.
     */
    public final boolean isEnabled;
    public final Modifier modifier;
    public final boolean isSelected;
    public final boolean isClickable;
    public final boolean isDividerVisible;
    public final MetaData metaData;
    public final ListItemType itemType;
    public final SelectionListItemType selectionType;
    public final SupportingVisual supportingVisual;
    /**
     * Handed to selectionListItem; this class never invokes it.
     */
    public final Function1 onSelectionChange;
    public final int changedFlags;
    public final int changedFlags2;

    public SelectionListItemLambda(
            Modifier modifier,
            boolean isSelected,
            boolean isEnabled,
            boolean isClickable,
            boolean isDividerVisible,
            MetaData metaData,
            ListItemType itemType,
            SelectionListItemType selectionType,
            SupportingVisual supportingVisual,
            Function1 onSelectionChange,
            int changedFlags,
            int changedFlags2
    ) {
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isClickable = isClickable;
        this.isDividerVisible = isDividerVisible;
        this.metaData = metaData;
        this.itemType = itemType;
        this.selectionType = selectionType;
        this.supportingVisual = supportingVisual;
        this.onSelectionChange = onSelectionChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags: changedFlags 4 becomes 5, while 5 stays 5.
        int l = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Four booleans sit in a row here, so swapping them still compiles; keep the constructor's
        // order. changedFlags2 goes in raw, without a pass through updateChangedFlags.
        SelectionListItemSubComponentKt.selectionListItem(
                modifier,
                isSelected,
                isEnabled,
                isClickable,
                isDividerVisible,
                metaData,
                itemType,
                selectionType,
                supportingVisual,
                onSelectionChange,
                composer,
                l,
                changedFlags2
        );
        return Unit.INSTANCE;
    }
}
