/*
 * View pager whose swiping can be switched off. When pagingEnabled is false, both touch methods
 * return false, so touches are neither intercepted nor consumed and the page stays where it is.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PlandayViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public PlandayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
