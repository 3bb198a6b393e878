/*
 * Supplies a ViewPager adapter whose getCount reports Integer.MAX_VALUE, so the pager treats the
 * page range as almost unbounded. InfiniteViewPager checks for this type when it maps positions.
 * Every PagerAdapter hook here is declared final, so a subclass cannot override any of them.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.viewpager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class InfiniteHorizontalPagerAdapter extends PagerAdapter {

    /**
     * Returned by getCount; since it is the largest int, any non-negative int position below it
     * counts as in range for the pager.
     */
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    @Override
    public final int getCount() {
        return MAX_VALUE;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        throw null;
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        throw null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        throw null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        throw null;
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        throw null;
    }

    @Override
    public final int getItemPosition(Object object) {
        throw null;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        throw null;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        throw null;
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        throw null;
    }

    @Override
    public final float getPageWidth(int position) {
        throw null;
    }

    @Override
    public final void notifyDataSetChanged() {
        throw null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        throw null;
    }

    @Override
    public final Parcelable saveState() {
        throw null;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        throw null;
    }
}
