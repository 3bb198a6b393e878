/*
 * Calls one of three dialog or sheet composables from values captured at construction, ignoring
 * the incoming changed value in favour of a stored mask. The first constructor takes the case
 * index and fills the generic slots with callbacks. The second fixes case 2 and fills them with
 * strings and a content lambda. invoke casts the slots back per branch, so the constructor used
 * must agree with caseIndex.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvofen.ui.compose.BottomSheetKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.features.absencerequests.view.dialog.ApproveAbsenceRequestDialogKt;
import planday.features.absencerequests.view.dialog.RejectAbsenceRequestDialogKt;

/**
 * Callback taking a Composer and a changed int for three composables. caseIndex 0 and 1 select the
 * approve and reject absence-request dialogs; every other value falls to BottomSheetWithButton.
 */
public final class DialogSlotDispatcher implements Function2 {
    public final boolean isOpen;
    public final String titleText;
    public final boolean isEnabled;
    public final Function0 onAction;
    /**
     * Despite its name, holds the second Function0 in cases 0 and 1, and a String only for the
     * bottom sheet.
     */
    public final Object primaryText;
    /**
     * Holds a Function1 callback for the two dialogs and a Function2 content lambda for the bottom
     * sheet; the common Function type lets one field hold either.
     */
    public final Function content;
    /**
     * Holds the first Function1 callback in the dialog cases.
     */
    public final Object secondaryText;
    public final int changedBits;
    /**
     * Passed unchanged as the last argument of every target.
     */
    public final int extraChangedBits;
    public final int caseIndex;

    /**
     * Stores values crosswise: firstCallback goes to secondaryText, secondAction to primaryText
     * and secondCallback to content, which is where cases 0 and 1 read them back. Passing
     * caseIndex 2 here would send function objects into the default branch's String casts and
     * throw.
     */
    public DialogSlotDispatcher(boolean isOpen, String titleText, boolean isEnabled, Function0 onAction, Function1 firstCallback, Function0 secondAction, Function1 secondCallback, int changedBits, int extraChangedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isOpen = isOpen;
        this.titleText = titleText;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.secondaryText = firstCallback;
        this.primaryText = secondAction;
        this.content = secondCallback;
        this.changedBits = changedBits;
        this.extraChangedBits = extraChangedBits;
    }

    /**
     * Fixes case 2, so invoke takes the default branch, where title, primary and secondary text
     * are all strings.
     */
    public DialogSlotDispatcher(String titleText, String primaryText, String secondaryText, boolean isOpen, boolean isEnabled, Function0 onAction, Function2 content, int changedBits, int extraChangedBits) {
        this.caseIndex = 2;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.isOpen = isOpen;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.content = content;
        this.changedBits = changedBits;
        this.extraChangedBits = extraChangedBits;
    }

    /**
     * Each branch unboxes and discards the incoming changed value, so a null or non-number throws,
     * and derives the real mask from changedBits.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseIndex) {
            case 1: {
                boolean isOpen = this.isOpen;
                String title = this.titleText;
                boolean isEnabled = this.isEnabled;
                Function0 onAction = this.onAction;
                Function1 firstCallback = (Function1)this.secondaryText;
                Function0 secondAction = (Function0)this.primaryText;
                Function1 secondCallback = (Function1)this.content;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                // Setting bit 0 before updateChangedFlags marks the call as forced; for example,
                // changedBits 4 becomes 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int defaults = this.extraChangedBits;
                // The argument order follows the constructor's parameters, not the field names:
                // secondaryText, primaryText, then content.
                RejectAbsenceRequestDialogKt.RejectAbsenceRequestDialog(isOpen, title, isEnabled, onAction, firstCallback, secondAction, secondCallback, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 0: {
                boolean isOpen = this.isOpen;
                String title = this.titleText;
                boolean isEnabled = this.isEnabled;
                Function0 onAction = this.onAction;
                Function1 firstCallback = (Function1)this.secondaryText;
                Function0 secondAction = (Function0)this.primaryText;
                Function1 secondCallback = (Function1)this.content;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int defaults = this.extraChangedBits;
                ApproveAbsenceRequestDialogKt.ApproveAbsenceRequestDialog(isOpen, title, isEnabled, onAction, firstCallback, secondAction, secondCallback, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            // Because of the casts to String and Function2, only values from the second
            // constructor work in this branch.
            default: {
                String title = this.titleText;
                String primary = (String)this.primaryText;
                String secondary = (String)this.secondaryText;
                Function2 sheetContent = (Function2)this.content;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int defaults = this.extraChangedBits;
                // isOpen and isEnabled are passed fourth and fifth, after the three strings,
                // mirroring the second constructor's parameter order.
                BottomSheetKt.BottomSheetWithButton(title, primary, secondary, this.isOpen, this.isEnabled, this.onAction, sheetContent, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
