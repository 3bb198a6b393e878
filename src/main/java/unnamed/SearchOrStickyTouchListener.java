/*
 * Touch listener whose kind decides how much input it swallows. Kind 0 consumes every touch event;
 * any other kind consumes only move events and returns false for all other actions, so those reach
 * the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;


public final class SearchOrStickyTouchListener implements View.OnTouchListener {
    public final int kind;

    public SearchOrStickyTouchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean consumed = true;
        switch (this.kind) {
            case 0:
                return true;
            default:
                // consume only move events
                if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
                    consumed = false;
                }
                return consumed;
        }
    }
}
