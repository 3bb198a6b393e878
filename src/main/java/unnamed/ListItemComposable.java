/*
 * Holds every argument of one list-item composable call so that invoke can make the call again
 * with a new Composer. Invoke picks the composable from type and casts the untyped primary,
 * secondary, tertiary and action slots to the types that composable takes. Type 0 draws
 * OrbitCheckBoxListItem, type 1 delegates to PreviewTopBarKt.c, type 2 draws RadioButtonListItem,
 * and any other value draws SwitchListItem. All three constructors fill the same fields. Only the
 * third lets the caller choose type, so its slot contents must match the branch that type selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.ListItemType;
import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.RadioButtonListItemKt;
import planday.ui.components.contentstructure.SupportingVisual;
import planday.ui.components.contentstructure.SwitchListItemKt;
import planday.ui.components.orbit.OrbitCheckBoxListItemKt;

public final class ListItemComposable implements Function2 {
    /**
     * Branch selector for invoke; any value other than 0, 1 and 2 reaches the default
     * SwitchListItem branch.
     */
    public final int type;
    /**
     * The four Object slots change meaning with type. For 0 they hold title, subtitle, trailing
     * content and checked-change handler. For 2 they hold metadata, list item type, supporting
     * visual and selection handler. For 1 they hold four Function0 values.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Function action;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean highlighted;
    /**
     * Change mask from the original call, sent back through updateChangedFlags after bit 0 is set;
     * defaults is forwarded unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fixes type 0, so invoke casts primary and secondary to String, tertiary to Function2 and
     * action to Function1.
     */
    public ListItemComposable(Modifier modifier, String title, String subtitle, boolean checked, boolean enabled, boolean highlighted, Function2 trailingContent, Function1 onCheckedChange, int changed, int defaults) {
        this.type = 0;
        this.modifier = modifier;
        this.primary = title;
        this.secondary = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.tertiary = trailingContent;
        this.action = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes type 3, which matches no explicit case, so invoke takes the default branch and calls
     * SwitchListItem with these values in the same order.
     */
    public ListItemComposable(Modifier modifier, boolean checked, boolean enabled, ListItemType listItemType, boolean highlighted, Integer iconRes, Function0 onClick, Function1 onCheckedChange, int changed, int defaults) {
        this.type = 3;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.primary = listItemType;
        this.highlighted = highlighted;
        this.secondary = iconRes;
        this.tertiary = onClick;
        this.action = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * A type that does not match the slot contents shows up only in invoke, as a
     * ClassCastException: for example type 2 with a String in primary fails when it is cast to
     * MetaData.
     */
    public ListItemComposable(Modifier modifier, boolean checked, boolean enabled, boolean highlighted, Object primary, Object secondary, Object tertiary, Function action, int changed, int defaults, int type) {
        this.type = type;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.type) {
            case 0: {
                String title = (String) this.primary;
                String subtitle = (String) this.secondary;
                Function2 trailingContent = (Function2) this.tertiary;
                Function1 onCheckedChange = (Function1) this.action;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // ORing 1 into changed before updateChangedFlags sets bit 0, the usual Compose
                // pattern for re-invoking a restartable composable from its recompose scope.
                OrbitCheckBoxListItemKt.OrbitCheckBoxListItem(this.modifier, title, subtitle, this.checked, this.enabled, this.highlighted, trailingContent, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 firstAction = (Function0) this.primary;
                Function0 secondAction = (Function0) this.secondary;
                Function0 thirdAction = (Function0) this.tertiary;
                Function0 fourthAction = (Function0) this.action;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Unlike the other branches, this one passes the raw changed mask and the incoming
                // changed integer to PreviewTopBarKt.c, and returns whatever that call returns
                // instead of Unit.INSTANCE.
                return PreviewTopBarKt.c(this.modifier, this.checked, this.enabled, this.highlighted, firstAction, secondAction, thirdAction, fourthAction, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                MetaData metaData = (MetaData) this.primary;
                ListItemType listItemType = (ListItemType) this.secondary;
                SupportingVisual supportingVisual = (SupportingVisual) this.tertiary;
                Function1 onSelected = (Function1) this.action;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                RadioButtonListItemKt.RadioButtonListItem(this.modifier, this.checked, this.enabled, this.highlighted, metaData, listItemType, supportingVisual, onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                ListItemType listItemType = (ListItemType) this.primary;
                Integer iconRes = (Integer) this.secondary;
                Function0 onClick = (Function0) this.tertiary;
                Function1 onCheckedChange = (Function1) this.action;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                SwitchListItemKt.SwitchListItem(this.modifier, this.checked, this.enabled, listItemType, this.highlighted, iconRes, onClick, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
