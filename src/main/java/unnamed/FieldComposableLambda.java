/*
 * One class stands in for three Compose restart functions, and kind chooses which composable
 * invoke calls again. Kind 0 calls CountryOrStateInputField, kind 1 calls DateInputField, and any
 * other kind calls ReorderableLazyCollectionKt.a. The fields are typed Object or Function and are
 * cast back in each branch, so the constructor used must match the kind. The first constructor
 * takes the kind as an argument; the second always sets kind 2. Every branch null-checks the
 * Integer argument, sets the lowest bit of the stored changed value, passes it through
 * updateChangedFlags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.people.createoreditemployee.view.customviews.inputfields.CountryOrStateInputFieldKt;
import planday.feature.people.createoreditemployee.view.customviews.inputfields.DateInputFieldKt;

import sh.calvin.reorderable.ReorderableLazyCollectionKt;
import sh.calvin.reorderable.ReorderableLazyCollectionState;

public final class FieldComposableLambda implements Function2 {
    public final int kind;
    /**
     * Holds a label string for kinds 0 and 1, or the ReorderableLazyCollectionState for the
     * reorderable branch.
     */
    public final Object arg1;
    /**
     * Holds a text string for kinds 0 and 1, or the item key, which is passed on as a plain
     * Object.
     */
    public final Object arg2;
    /**
     * Holds a hint or error string for kinds 0 and 1, or the Modifier for the reorderable branch.
     */
    public final Object extra;
    /**
     * Holds enabled for the input fields and the reverseLayout value for the reorderable branch.
     */
    public final boolean enabled;
    public final boolean flag;
    /**
     * Holds a click Function0 for the input fields, or a ComposableLambdaImpl for the reorderable
     * branch.
     */
    public final Function content;
    public final int changed;

    /**
     * Meant for kinds 0 and 1; any other kind sends these String fields into the default branch,
     * whose cast to ReorderableLazyCollectionState throws ClassCastException.
     */
    public FieldComposableLambda(String arg1, String arg2, boolean enabled, boolean flag, String extra, Function0 content, int changed, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.enabled = enabled;
        this.flag = flag;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
    }

    public FieldComposableLambda(ReorderableLazyCollectionState state, Object key, Modifier modifier,
                                 boolean reverseLayout, boolean flag, ComposableLambdaImpl contentPadding, int changed) {
        // Kind is fixed at 2, so invoke always takes the default branch for this constructor.
        this.kind = 2;
        this.arg1 = state;
        this.arg2 = key;
        this.extra = modifier;
        // reverseLayout is stored in the enabled field and is read back from there as the fourth
        // argument of ReorderableLazyCollectionKt.a.
        this.enabled = reverseLayout;
        this.flag = flag;
        this.content = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.kind) {
            case 0:
                String label = (String) this.arg1;
                String text = (String) this.arg2;
                String hint = (String) this.extra;
                Function0 onClick = (Function0) this.content;
                Integer changed = (Integer) changedValue;
                // Throws NullPointerException on a null Integer before the field is composed.
                changed.getClass();
                int changedNext = this.changed;
                // The stored changed value gets its lowest bit set before updateChangedFlags, so a
                // stored 0 goes in as 1.
                CountryOrStateInputFieldKt.CountryOrStateInputField(label, text, this.enabled, this.flag, hint, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedNext | 1));
                return Unit.INSTANCE;
            case 1:
                String labelText = (String) this.arg1;
                String dateText = (String) this.arg2;
                String errorMessage = (String) this.extra;
                Function0 onClickAction = (Function0) this.content;
                Composer composer2 = (Composer) composer;
                Integer changed2 = (Integer) changedValue;
                changed2.getClass();
                int changedNext2 = this.changed;
                // Follows the same argument order and flag handling as the kind-0 branch, but
                // calls DateInputField.
                DateInputFieldKt.DateInputField(labelText, dateText, this.enabled, this.flag, errorMessage, onClickAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changedNext2 | 1));
                return Unit.INSTANCE;
            default:
                ReorderableLazyCollectionState state = (ReorderableLazyCollectionState) this.arg1;
                Modifier modifier = (Modifier) this.extra;
                ComposableLambdaImpl contentPadding = (ComposableLambdaImpl) this.content;
                Composer composerInstance = (Composer) composer;
                Integer changedParam = (Integer) changedValue;
                changedParam.getClass();
                int changedNext3 = this.changed;
                // arg2 is passed through without a cast, because the key parameter accepts any
                // Object.
                ReorderableLazyCollectionKt.a(state, this.arg2, modifier, this.enabled, this.flag, contentPadding, composerInstance, RecomposeScopeImplKt.updateChangedFlags(changedNext3 | 1));
                return Unit.INSTANCE;
        }
    }
}
