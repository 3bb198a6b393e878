/*
 * Extends ViewPager so a requested page index is wrapped into the adapter's count before it is
 * shown, and so touch paging can be switched off. setCurrentItem(int) forwards to the two-argument
 * form without smooth scrolling, which takes the index modulo the adapter count and adds the value
 * from getOffsetAmount. setAdapter then jumps to item 0 through that same path. The public
 * pagingEnabled flag gates both touch interception and touch handling.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InfiniteViewPager extends ViewPager {

    /**
     * As a Java boolean field it starts false, so a new pager ignores swipes until
     * setPagingEnabled(true) is called; both touch overrides read it on every event.
     */
    public boolean pagingEnabled;

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // An empty adapter gives no count to wrap by, and modulo zero would throw
        // ArithmeticException, so the item goes to ViewPager unchanged.
        if (getAdapter().getCount() == 0) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }

        int offsetAmount = getOffsetAmount();
        // Example: with five pages and an offset of 0, item 7 becomes 7 % 5 = 2.
        super.setCurrentItem(item % getAdapter().getCount() + offsetAmount, smoothScroll);
    }

    /**
     * Offset added to the wrapped index; it is 0 for an empty adapter and for any adapter that is
     * not an InfiniteHorizontalPagerAdapter.
     */
    private int getOffsetAmount() {
        if (getAdapter().getCount() == 0) {
            return 0;
        } else if (getAdapter() instanceof InfiniteHorizontalPagerAdapter) {
            ((InfiniteHorizontalPagerAdapter) getAdapter()).getClass();
            throw null;
        } else {
            return 0;
        }
    }

    @Override
    public int getCurrentItem() {
        // A null adapter skips this branch; for an empty adapter, ViewPager's own index is
        // returned as is.
        if (getAdapter() != null && getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        }

        int position = super.getCurrentItem();
        if (getAdapter() instanceof InfiniteHorizontalPagerAdapter) {
            throw null;
        }
        return position;
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off this returns false, so the pager does not take drags from its
        // children, and the && short-circuit keeps ViewPager from seeing the event.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // When paging is off the event is reported as unhandled and ViewPager never scrolls.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Resets to page 0 after every adapter change, going through the wrapping setCurrentItem
        // so the offset is applied.
        setCurrentItem(0);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
