/*
 * Observes a value and sets the visibility of holder.statusIcon from it, with variant choosing how
 * the value is read.
 */
package unnamed;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.OpenShiftItemHolder;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.RandstadAllEmployeeItemHolder;

import java.util.ArrayList;
import java.util.List;

public final class ShiftItemVisibilityObserver implements Observer {
    public final int variant;
    public final RandstadAllEmployeeItemHolder holder;

    public ShiftItemVisibilityObserver(RandstadAllEmployeeItemHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        OpenShiftItemHolder holder = this.holder;
        switch (variant) {
            case 0:
                {
                    // Variant 0: a non-null Long hides the icon with 8 (View.GONE), while null
                    // leaves its visibility as it was.
                    Long l = (Long) obj;
                    if (l != null) {
                        holder.statusIcon.setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    // The value is cast to ArrayList, so any other List type throws
                    // ClassCastException; null passes the cast.
                    List list = (ArrayList) obj;
                    ImageView statusIcon = holder.statusIcon;
                    // Shown only for a loaded, empty list
                    if (list != null && list.isEmpty()) {
                        // 0 is View.VISIBLE and 8 is View.GONE. Example: an empty list shows the
                        // icon, while null or a one-item list hides it.
                        statusIcon.setVisibility(0);
                    } else {
                        statusIcon.setVisibility(8);
                    }
                    return;
                }
        }
    }
}
