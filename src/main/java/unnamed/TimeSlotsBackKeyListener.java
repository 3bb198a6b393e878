package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.ListTimeSlotsFragment;

/**
 * Back key of the time slot list: closes it with its result on the back release.
 */
public final class TimeSlotsBackKeyListener implements View.OnKeyListener {
    public final ListTimeSlotsFragment target;

    public TimeSlotsBackKeyListener(ListTimeSlotsFragment target) {
        this.target = target;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                ListTimeSlotsFragment listTimeSlotsFragment = this.target;
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    listTimeSlotsFragment.closeWithResult();
                    return true;
                }
                return false;
    }
}
