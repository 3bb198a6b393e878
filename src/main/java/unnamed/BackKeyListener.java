package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dorvofen.ui.custom.floatingactionmenu.PlandayFloatingActionMenu;


/**
 * Key listener for four screens, picked by mode. Key code 4 is KEYCODE_BACK and action 1 is
 * ACTION_UP. Mode 1 and the select employee default stand in TimeSlotsBackKeyListener and
 * SelectEmployeeBackKeyListener; other modes now consume nothing.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final int mode;
    public final Object target;

    public BackKeyListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z;
        int mode = this.mode;
        boolean z2 = false;
        Object obj = this.target;
        switch (mode) {
            case 0:
                PunchclockApprovalDetailsLambda punchclockApprovalDetailsLambda = (PunchclockApprovalDetailsLambda) obj;
                // Only the back release is consumed; the press passes through.
                if (i == 4 && keyEvent.getAction() == 1) {
                    punchclockApprovalDetailsLambda.invoke();
                    z = Boolean.TRUE;
                } else {
                    z = false;
                }
                return z;
            case 2:
                PlandayFloatingActionMenu menu = (PlandayFloatingActionMenu) obj;
                int defaultState = PlandayFloatingActionMenu.DEFAULT_STATE;
                // Mode 2 checks no action, so the first back event of either action closes the
                // open menu. Later events pass through.
                if (i == 4 && menu.isMenuOpen()) {
                    menu.toggleMenu();
                    z2 = true;
                } else {
                    z2 = false;
                }
                return z2;
            default:
                return false;
        }
    }
}
