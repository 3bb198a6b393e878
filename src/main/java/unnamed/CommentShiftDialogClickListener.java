package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BPCommentShiftEditFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

/**
 * kind selects the action. 0 focuses the comment field and shows the keyboard, and any other
 * value forwards choice 0 to the fragment.
 */
public final class CommentShiftDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BPCommentShiftEditFragment fragment;

    public CommentShiftDialogClickListener(BPCommentShiftEditFragment bPCommentShiftEditFragment, int kind) {
        this.kind = kind;
        this.fragment = bPCommentShiftEditFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                {
                    BPCommentShiftEditFragment fragment = this.fragment;
                    // Order is focus the input, toggle the keyboard for the activity, then dismiss
                    // the dialog.
                    fragment.commentEdit.requestFocus();
                    PlandayUtils.toggleKeyboard(fragment.activity);
                    dialogInterface.dismiss();
                    return;
                }
            default:
                // The pressed button index is ignored, so the fragment always receives 0.
                this.fragment.finishWithResult(0);
                return;
        }
    }
}
