package com.dorvofen.ninetofiveapp.ui.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.SelectorForEditShiftFragment;

import unnamed.ScheduleCallbacks;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener  {
    }

    public final GestureDetector   gestureDetector;
    public final ScheduleCallbacks adapterHolder;

    public RecyclerItemClickListener(FragmentActivity activity, final ScheduleCallbacks adapterHolder) {
        this.adapterHolder = adapterHolder;
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

    @Override
    public void e(MotionEvent event) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View child = view.findChildViewUnder(event.getX(), event.getY());
        // Only taps that land on a row count. onSingleTapUp returns true, so the detector reports
        // a finished single tap and not scrolls or flings.
        if (child != null && gestureDetector.onTouchEvent(event)) {
            final int      position               = RecyclerView.O(child);
            final SelectorForEditShiftFragment fragment = (SelectorForEditShiftFragment) adapterHolder.arg1;
            final RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) adapterHolder.arg2;

            final long    shiftId = adapter.getItemId(position);
            fragment.selectedPosition = position;

            // Tapping the already selected item clears the selection
            Long selectedShiftId = fragment.selectedShiftId;
            // Selection is matched by the row's adapter item id, not its position, so tapping the
            // same shift again toggles it off.
            if (selectedShiftId != null && selectedShiftId.longValue() == shiftId) {
                fragment.selectedShiftId = null;
            } else {
                fragment.selectedShiftId = shiftId;
            }
            // Rebinds every row so the old and new selected rows both redraw.
            adapter.notifyDataSetChanged();
        }
        // Always false, so RecyclerView keeps the gesture and scrolling still works after a tap.
        return false;
    }
}
