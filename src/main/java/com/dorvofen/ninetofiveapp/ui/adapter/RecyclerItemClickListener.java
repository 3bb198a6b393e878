/*
 * Turns single taps on RecyclerView rows into item-click callbacks that carry the tapped child
 * view and its adapter position. The intercept hook feeds a GestureDetector, which decides whether
 * a touch stream ended in a tap. The listener never consumes events, so the list still scrolls and
 * its children still get their touches.
 */
package com.dorvofen.ninetofiveapp.ui.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener  {
        void onItemClick(View view, int position);
    }

    public final GestureDetector   gestureDetector;
    public final OnItemClickListener listener;

    public RecyclerItemClickListener(FragmentActivity activity, final OnItemClickListener listener) {
        this.listener = listener;
        // Only onSingleTapUp answers true, so the detector reports a hit on the finger-up of a tap
        // and not on a down, scroll or fling.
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
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View child = view.findChildViewUnder(event.getX(), event.getY());
        // Events that land outside any row never reach the detector, because the null check
        // short-circuits first.
        if (child != null && gestureDetector.onTouchEvent(event)) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        return false;
    }
}
