package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.CalendarPickerFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;

    public final Object target;

    public TouchDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the event (the search view kind 2, which does not, is
        // SearchViewTouchListener).
        switch (kind) {
            // Focus is requested on every touch event, including moves, and the event is always
            // consumed.
            case 0: {
                ((BPEditRoleFragment) target).wageEdit.requestFocus();
                return true;
            }
            case 1: {
                CalendarPickerFragment calendarPickerFragment = (CalendarPickerFragment) target;
                calendarPickerFragment.getClass();
                // ACTION_DOWN records the start Y. ACTION_UP pops the back stack only if
                // the finger ended above that start. Every other action is consumed and does
                // nothing.
                int actionMasked = event.getActionMasked();
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    if (actionMasked != MotionEvent.ACTION_UP) {
                        return true;
                    }
                    float y = event.getY();
                    float offset = calendarPickerFragment.getDragOffset();
                    if (offset > y) {
                        calendarPickerFragment.popBackStack();
                        return true;
                    }
                } else {
                    calendarPickerFragment.setDragOffset(event.getY());
                }
                return true;
            }
            default:
                WeekDataFragment weekDataFragment = (WeekDataFragment) target;
                weekDataFragment.getClass();
                // Data reloads only on ACTION_UP with a positive Y. setRefreshing is skipped when
                // it is already refreshing.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && 0.0f < event.getY()) {
                    SwipeRefreshLayout swipeRefreshLayout = weekDataFragment.swipeRefreshLayout;
                    if (!swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                    weekDataFragment.loadScheduleData(true, true);
                    return true;
                }
                return true;
        }
    }
}
