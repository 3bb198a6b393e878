/*
 * Holds every argument of a TwoTapTargetItem call so Compose can run it again as a function of a
 * Composer and an Integer of changed flags. invoke null-checks the Integer, sets the lowest bit of
 * the stored flags, passes them through updateChangedFlags, and forwards all stored values in
 * constructor order, then the composer, the flags and index. The caller's Integer is not used
 * beyond that check.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.dorvofen.ui.compose.zeroheight.TwoTapTargetItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.ListItemType;
import planday.ui.components.contentstructure.SupportingVisual;

public final class ListItemComposable2 implements Function2 {
    public final Modifier modifier;
    public final ListItemType itemType;
    public final SupportingVisual visual;
    /**
     * Stored as a boxed Integer and passed on as it is, without unboxing.
     */
    public final Integer trailingCount;
    public final Color color;
    public final String text;
    public final boolean enabled;
    public final SnackbarHostState snackbarHostState;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean selected;
    public final boolean checked;
    /**
     * The changed bits that were recorded when this object was built; invoke derives the
     * composer's flag argument from them.
     */
    public final int flags;
    /**
     * Passed unchanged as the final argument of TwoTapTargetItem, with no updateChangedFlags step.
     */
    public final int index;

    public ListItemComposable2(Modifier modifier, ListItemType itemType, SupportingVisual visual,
                               Integer trailingCount, Color color, String text, boolean enabled,
                               SnackbarHostState snackbarHostState, Function0 onClick, Function0 onLongClick,
                               boolean selected, boolean checked, int flags, int index) {
        this.modifier = modifier;
        this.itemType = itemType;
        this.visual = visual;
        this.trailingCount = trailingCount;
        this.color = color;
        this.text = text;
        this.enabled = enabled;
        this.snackbarHostState = snackbarHostState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.checked = checked;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Composer composerInstance = (Composer) composer;
        Integer changedParam = (Integer) changedValue;
        // Throws NullPointerException on a null Integer before anything is composed.
        changedParam.getClass();
        int changedNext = this.flags;
        // flags | 1 sets the lowest bit, so stored flags of 4 reach updateChangedFlags as 5; index
        // follows as the last argument.
        TwoTapTargetItemKt.TwoTapTargetItem(this.modifier, this.itemType, this.visual, this.trailingCount, this.color, this.text,
                this.enabled, this.snackbarHostState, this.onClick, this.onLongClick, this.selected, this.checked,
                composerInstance, RecomposeScopeImplKt.updateChangedFlags(changedNext | 1), this.index);
        return Unit.INSTANCE;
    }
}
