/*
 * RecyclerView that slows scrolling. Every two-argument smoothScrollBy is routed through an
 * ease-out interpolator, 1 − (t − 1)², and fling divides the vertical velocity by five. For
 * example, t = 0.5 gives 0.75, so most of the distance is covered early and the motion eases into
 * the end.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public class SlowdownRecyclerView extends RecyclerView {
    public final Interpolator interpolator = new Interpolator() {
        @Override
        public final float getInterpolation(final float argv) {
            return (float) (1.0 - Math.pow(Math.abs(argv - 1.0f), 2.0));
        }
    };

    public SlowdownRecyclerView(Context context) {
        super(context);
    }

    public SlowdownRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SlowdownRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void smoothScrollBy(final int argv1, final int argv2) {
        // Passes the custom interpolator so that all two-argument smooth scrolls share the
        // ease-out curve.
        this.smoothScrollBy(argv1, argv2, interpolator);
    }

    // Reduce the vertical fling velocity to slow down scrolling
    @Override
    public final boolean fling(final int argv1, final int argv2) {
        // Integer division truncates toward zero, so 4999 becomes 999, −12 becomes −2, and any
        // magnitude below 5 becomes 0. Horizontal velocity is passed through unchanged.
        return super.fling(argv1, argv2 / 5);
    }
}
