/*
 * View pager whose swiping can be switched off through setPagingEnabled, and which asks its
 * ancestors not to intercept touches while on one particular page.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PDViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public PDViewPager(Context context) {
        this(context, null);
    }

    public PDViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Swallows exceptions thrown by the parent's scroll check.
    @Override protected boolean canScroll(View view, boolean checkView, int dx, int x, int y) {
        try {
            return super.canScroll(view, checkView, dx, x, y);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // On the page at index 2 the pager asks its ancestors not to intercept touch events, so
        // they cannot take the gesture from it.
        if (getCurrentItem() == Integer.valueOf("2")) {
            this.requestDisallowInterceptTouchEvent(true);
        }
        // With paging off, both touch methods return false, so the pager neither intercepts nor
        // consumes touches and cannot be swiped, while its children still get them.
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

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
