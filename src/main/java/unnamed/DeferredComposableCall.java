/*
 * Holds the arguments of one of three composable calls and replays that call each time it is
 * invoked as a Compose Function2 of (Composer, changed). Each constructor fixes variant and fills
 * the shared slots with its own types. invoke switches on variant, casts the slots back in the
 * same mapping and calls GenericListItem, LazyColumn or OutlinedDropdown. Each call gets the
 * stored defaults and flags built from the stored changed value with bit 0 set. For LazyColumn the
 * flags and defaults are reshaped for an overload that takes one more parameter.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.OutlinedDropdownValidationKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.GenericListItemKt;
import planday.ui.components.contentstructure.ListItemType;
import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.SupportingVisual;

public final class DeferredComposableCall implements Function2 {
    // 0 = generic list item, 1 = lazy column, 2 = outlined dropdown
    public final int variant;
    public final Modifier modifier;
    /**
     * The six Object slots and the two flags hold different arguments in each variant. Each
     * constructor decides which argument goes in which slot, and invoke casts them back in that
     * exact order. Moving one slot means changing both places, or a ClassCastException follows.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final boolean firstFlag;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final boolean secondFlag;
    public final Object sixthValue;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 layout: list item type, supporting visual, metadata, snackbar host state, the
     * Function0 and the text fill slots one to six in that order.
     */
    public DeferredComposableCall(Modifier modifier, ListItemType listItemType, SupportingVisual supportingVisual, MetaData metaData, SnackbarHostState snackbarHostState, Function0 fifthValue, String text, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstValue = listItemType;
        this.secondValue = supportingVisual;
        this.thirdValue = metaData;
        this.fourthValue = snackbarHostState;
        this.fifthValue = fifthValue;
        this.sixthValue = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2 layout: options go in slot one, the selected index in two, the Function2 in three,
     * the Function1 in four, the colors in five and the text in six. Text is stored last but
     * passed second to OutlinedDropdown, right after the modifier.
     */
    public DeferredComposableCall(Modifier modifier, String text, List options, Integer selectedIndex, boolean firstFlag, Function2 thirdValue, boolean secondFlag, Function1 fourthValue, TextFieldColors textFieldColors, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.sixthValue = text;
        this.firstValue = options;
        this.secondValue = selectedIndex;
        this.firstFlag = firstFlag;
        this.thirdValue = thirdValue;
        this.secondFlag = secondFlag;
        this.fourthValue = fourthValue;
        this.fifthValue = textFieldColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1 layout follows LazyColumn's parameter order, with the content lambda in slot six.
     */
    public DeferredComposableCall(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstValue = lazyListState;
        this.secondValue = paddingValues;
        this.firstFlag = reverseLayout;
        this.thirdValue = vertical;
        this.fourthValue = horizontal;
        this.fifthValue = flingBehavior;
        this.secondFlag = userScrollEnabled;
        this.sixthValue = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 and 1 are matched; 2, and any other value, runs the dropdown branch.
        switch (this.variant) {
            case 0: {
                ListItemType listItemType = (ListItemType) this.firstValue;
                SupportingVisual supportingVisual = (SupportingVisual) this.secondValue;
                MetaData metaData = (MetaData) this.thirdValue;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.fourthValue;
                Function0 function0 = (Function0) this.fifthValue;
                String text = (String) this.sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The runtime's changed argument is only type-checked. The forwarded flags come
                // from the stored changed with bit 0 set: a stored 4 becomes 5 before
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GenericListItemKt.GenericListItem(this.modifier, listItemType, supportingVisual, metaData, snackbarHostState, function0, text, this.firstFlag, this.secondFlag, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListState lazyListState = (LazyListState) this.firstValue;
                PaddingValues paddingValues = (PaddingValues) this.secondValue;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.thirdValue;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.fourthValue;
                FlingBehavior flingBehavior = (FlingBehavior) this.fifthValue;
                Function1 content = (Function1) this.sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The served LazyColumn takes an OverscrollEffect before content (the older overload is
                // hidden). Null with its default bit (256) set gives the default effect; the content's
                // change bits move from slot 8 to slot 9 and slot 8 is left uncertain.
                int lazyFlags = (flags & ~(7 << 25)) | (((flags >>> 25) & 7) << 28);
                // Bits 25 to 27 hold slot 8 and bits 28 to 30 hold slot 9, so the shift above
                // moves the content's bits up one slot. For flags 0x0A000001, slot 8 holds 5, and
                // lazyFlags becomes 0x50000001 with slot 8 cleared. The caller's other default
                // bits pass through next to the added 256.
                LazyDslKt.LazyColumn(this.modifier, lazyListState, paddingValues, this.firstFlag, vertical, horizontal, flingBehavior, this.secondFlag, null, content, composer, lazyFlags, this.defaults | 256);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.sixthValue;
                List options = (List) this.firstValue;
                Integer selectedIndex = (Integer) this.secondValue;
                Function2 function2 = (Function2) this.thirdValue;
                Function1 function1 = (Function1) this.fourthValue;
                TextFieldColors textFieldColors = (TextFieldColors) this.fifthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The stored defaults pass through unchanged here, unlike the LazyColumn branch,
                // which adds a bit.
                OutlinedDropdownValidationKt.OutlinedDropdown(this.modifier, text, options, selectedIndex, this.firstFlag, function2, this.secondFlag, function1, textFieldColors, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
