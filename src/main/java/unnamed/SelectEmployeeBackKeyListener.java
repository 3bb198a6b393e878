/*
 * Listens for keys on the select employee view and applies the fragment's selection when the back
 * key is released. Every other key event is only logged.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeFragment;

import planday.util.logger.TLog;

/**
 * Back key of the select employee screen: applies the selection on the back release.
 */
public final class SelectEmployeeBackKeyListener implements View.OnKeyListener {
    public final SelectEmployeeFragment target;

    public SelectEmployeeBackKeyListener(SelectEmployeeFragment target) {
        this.target = target;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                SelectEmployeeFragment selectEmployeeFragment = this.target;
                TLog.printDebug("ON KEY CODE DOWN: " + keyCode + "   " + keyEvent);
                // Checking only ACTION_UP means one back press applies the selection once, not on
                // both its down and its up event.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    selectEmployeeFragment.applySelection();
                    // Returning false leaves the event unconsumed, so the usual back handling
                    // still runs after the apply.
                    return false;
                }
                return false;
    }
}
