/*
 * Captures every argument of one of three list-item composables and replays the call when Compose
 * invokes it with a Composer. Kind 0 calls SelectionListItemSubComponent, kind 1 calls
 * SelectionListItemSubComponentContent, and any other kind calls TimesheetDetailsBreakdownItem.
 * Four Object fields hold different types per kind and are cast back in each branch, so the
 * constructor that built the instance fixes what they contain.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.timesheetapproval.view.components.TimesheetDetailsBreakdownItemKt;
import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.SupportingVisual;
import planday.ui.components.contentstructure.subcomponents.SelectionListItemSubComponentKt;
import planday.ui.components.contentstructure.subcomponents.SelectionListItemType;

public final class ListItemContentLambda implements Function2 {
    public final int kind;
    /**
     * SupportingVisual for kinds 0 and 1, and a String label for the breakdown item.
     */
    public final Object visualOrLabel;
    /**
     * Modifier for kinds 0 and 1, and a List for the breakdown item.
     */
    public final Object modifierOrItems;
    /**
     * MetaData for kinds 0 and 1, and a SupportingVisual.Icon for the breakdown item.
     */
    public final Object metaDataOrIcon;
    /**
     * SelectionListItemType for kinds 0 and 1, and a Function0 action for the breakdown item.
     */
    public final Object typeOrAction;
    public final Function1 callback;
    public final int changed;
    public final int changedFlags;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean readOnly;
    public final boolean selected;
    public final String subtitle;
    public final String title;

    /**
     * Always builds kind 2, storing the list, icon, label and action in the shared Object fields.
     */
    public ListItemContentLambda(String str, String str2, List list, SupportingVisual.Icon icon, String str3, Function0 function0, boolean z, boolean z2, boolean z3, boolean z4, Function1 function1, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifierOrItems = list;
        this.metaDataOrIcon = icon;
        this.visualOrLabel = str3;
        this.typeOrAction = function0;
        this.selected = z;
        this.enabled = z2;
        this.highlighted = z3;
        this.readOnly = z4;
        this.callback = function1;
        this.changed = i;
        this.changedFlags = i2;
        this.kind = 2;
    }

    /**
     * The last int picks the kind and must be 0 or 1. Any other value reaches the breakdown
     * branch, which would cast the Modifier to List and throw ClassCastException.
     */
    public ListItemContentLambda(Modifier modifier, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, MetaData metaData, SupportingVisual supportingVisual, Function1 function1, SelectionListItemType selectionListItemType, int i, int i2, int i3) {
        this.kind = i3;
        this.modifierOrItems = modifier;
        this.title = str;
        this.subtitle = str2;
        this.selected = z;
        this.enabled = z2;
        this.highlighted = z3;
        this.readOnly = z4;
        this.metaDataOrIcon = metaData;
        this.visualOrLabel = supportingVisual;
        this.callback = function1;
        this.typeOrAction = selectionListItemType;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifierOrItems;
                MetaData metaData = (MetaData) this.metaDataOrIcon;
                SupportingVisual visual = (SupportingVisual) this.visualOrLabel;
                SelectionListItemType type = (SelectionListItemType) this.typeOrAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the first mask gets its lowest bit set before updateChangedFlags, while the
                // second goes through as captured.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                SelectionListItemSubComponentKt.SelectionListItemSubComponent(modifier, this.title, this.subtitle, this.selected, this.enabled, this.highlighted, this.readOnly, metaData, visual, this.callback, type, composer, flags, flags2);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifierOrItems;
                MetaData metaData = (MetaData) this.metaDataOrIcon;
                SupportingVisual visual = (SupportingVisual) this.visualOrLabel;
                SelectionListItemType type = (SelectionListItemType) this.typeOrAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                // Same arguments and order as kind 0, and only the callee differs.
                SelectionListItemSubComponentKt.SelectionListItemSubComponentContent(modifier, this.title, this.subtitle, this.selected, this.enabled, this.highlighted, this.readOnly, metaData, visual, this.callback, type, composer, flags, flags2);
                return Unit.INSTANCE;
            }
            // Kind 2 forces the first mask and passes the updated changedFlags as the callee's
            // last argument.
            default: {
                // These casts match the first constructor's assignments. The breakdown item takes
                // title and subtitle first and the list after them, unlike the selection callees,
                // which start with the Modifier.
                List list = (List) this.modifierOrItems;
                SupportingVisual.Icon icon = (SupportingVisual.Icon) this.metaDataOrIcon;
                String label = (String) this.visualOrLabel;
                Function0 action = (Function0) this.typeOrAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                TimesheetDetailsBreakdownItemKt.TimesheetDetailsBreakdownItem(this.title, this.subtitle, list, icon, label, action, this.selected, this.enabled, this.highlighted, this.readOnly, this.callback, composer, flags, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
