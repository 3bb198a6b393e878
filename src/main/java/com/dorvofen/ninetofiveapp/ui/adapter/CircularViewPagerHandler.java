package com.dorvofen.ninetofiveapp.ui.adapter;

import androidx.viewpager.widget.ViewPager;

/**
 * Listens for ViewPager page changes and records each scroll state; the scroll and selection
 * callbacks do nothing.
 */
public class CircularViewPagerHandler implements ViewPager.OnPageChangeListener {
    @SuppressWarnings("FieldCanBeLocal")
    public int scrollState;

    // Empty child methods
    public void onPageScrolled(int i, float v, int i1) {}

    public void onPageSelected(int i) {}

    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE  &&  scrollState != ViewPager.SCROLL_STATE_SETTLING) {
            throw null;
        }

        // Stored after the check, so the check compares the new state with the previous one.
        scrollState = state;
    }

}
