/*
 * A dialog button listener that dismisses the dialog it belongs to, whichever button was pressed.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
