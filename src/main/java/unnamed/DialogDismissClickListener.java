/*
 * Click listener that dismisses the stored Dialog. Ids 0, 1, 2 and any other value all lead to the
 * same dismiss call, and the clicked View is never read.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int id;

    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
        }
        this.dialog.dismiss();
    }
}
