/*
 * Builds one of two delete-confirmation alert dialogs as a composable lambda. Variant 0 uses the
 * employee title and body strings, and any other variant uses the role ones; both add shared
 * Delete and Cancel labels. Each branch resolves its strings through the composer, then remembers
 * two click actions in consecutive composer slots and hands them, wrapped in PDAlertDialogButton
 * objects, to PDAlertDialog. Both actions capture the same dialogState. The order of the slot
 * reads must stay fixed across recompositions so the cached values line up with their slots.
 */
package unnamed;

import com.dorvofen.ui.compose.PDAlertDialogButton;
import com.dorvofen.ui.compose.PDAlertDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirmationDialog implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the employee texts and action kinds 6 and 0; every other value selects the role
     * texts and kinds 7 and 2.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final androidx.compose.runtime.MutableState dialogState;

    public DeleteConfirmationDialog(kotlin.jvm.functions.Function0 onConfirm, androidx.compose.runtime.MutableState dialogState, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {


            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int rawFlags = ((Integer) p1).intValue();
                // Content is built only when composer.q accepts bit 0 of the flags together with
                // whether the two low bits differ from 2; otherwise composer.F is called and no
                // dialog is emitted in this pass.
                if (composer.q(rawFlags & 1, (rawFlags & 3) != 2)) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_DeleteEmployeeConfirmationTitle);
                    String body = androidx.compose.ui.res.StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_DeleteEmployeeConfirmationBody);
                    String deleteText = androidx.compose.ui.res.StringResources_androidKt.b(composer, planday.feature.login.R.string.Delete);
                    Function0 onConfirm = this.onConfirm;
                    // composer.M reports whether onConfirm differs from the value recorded last
                    // time; together with the empty-slot check below, it decides whether the
                    // cached confirm action is rebuilt.
                    boolean confirmChanged = composer.M(onConfirm);
                    Object confirmObj = composer.y();
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    // Composer.Companion.a marks an empty slot, so a new ToggleStateAction2 is
                    // stored on first composition or after onConfirm changes; otherwise the cached
                    // instance is reused and the button keeps the same action object.
                    if (confirmChanged || confirmObj == androidx.compose.runtime.Composer.Companion.a) {
                        confirmObj = new ToggleStateAction2(onConfirm, dialogState, 6);
                        composer.r(confirmObj);
                    }
                    Function0 confirmAction = (Function0) confirmObj;
                    PDAlertDialogButton deleteButton = new PDAlertDialogButton(deleteText, confirmAction);
                    String cancelText = androidx.compose.ui.res.StringResources_androidKt.b(composer, planday.feature.login.R.string.Cancel);
                    Object dismissObj = composer.y();
                    // The dismiss action has no key: it is created only while its slot is empty,
                    // then reused for as long as the slot lives, holding the dialogState captured
                    // at creation.
                    if (dismissObj == androidx.compose.runtime.Composer.Companion.a) {
                        dismissObj = new DismissDialogAction(0, dialogState);
                        composer.r(dismissObj);
                    }
                    Function0 dismissAction = (Function0) dismissObj;
                    // Body is passed before title, null goes third, the Delete button comes fourth
                    // and Cancel fifth, followed by the composer and the ints 0 and 4.
                    PDAlertDialogKt.PDAlertDialog(body, title, null, deleteButton, new PDAlertDialogButton(cancelText, dismissAction), composer, 0, 4);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }


            // Mirrors case 0 step for step, differing only in the role strings and in the kind
            // numbers 7 and 2 given to the two actions.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int rawFlags = ((Integer) p1).intValue();
                if (composer.q(rawFlags & 1, (rawFlags & 3) != 2)) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_DeleteRoleConfirmationTitle);
                    String body = androidx.compose.ui.res.StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_DeleteRoleConfirmationBody);
                    String deleteText = androidx.compose.ui.res.StringResources_androidKt.b(composer, planday.feature.login.R.string.Delete);
                    Function0 onConfirm = this.onConfirm;
                    boolean confirmChanged = composer.M(onConfirm);
                    Object confirmObj = composer.y();
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    if (confirmChanged || confirmObj == androidx.compose.runtime.Composer.Companion.a) {
                        confirmObj = new ToggleStateAction2(onConfirm, dialogState, 7);
                        composer.r(confirmObj);
                    }
                    Function0 confirmAction = (Function0) confirmObj;
                    PDAlertDialogButton deleteButton = new PDAlertDialogButton(deleteText, confirmAction);
                    String cancelText = androidx.compose.ui.res.StringResources_androidKt.b(composer, planday.feature.login.R.string.Cancel);
                    Object dismissObj = composer.y();
                    if (dismissObj == androidx.compose.runtime.Composer.Companion.a) {
                        dismissObj = new DismissDialogAction(2, dialogState);
                        composer.r(dismissObj);
                    }
                    Function0 dismissAction = (Function0) dismissObj;
                    PDAlertDialogKt.PDAlertDialog(body, title, null, deleteButton, new PDAlertDialogButton(cancelText, dismissAction), composer, 0, 4);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
