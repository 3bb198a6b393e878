package com.dorvofen.ninetofiveapp.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animation of the week schedule pager. With DEPTH the entering page slides in as usual while
 * the leaving page stays in place behind it, fading out and shrinking to 75%.
 */
public class SchedulePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    public enum TransformType {
        DEPTH
    }

    private final TransformType transformType;

    public SchedulePageTransformer(TransformType transformType) {
        this.transformType = transformType;
    }

    @Override
    public void transformPage(View page, float position) {
        if (transformType != TransformType.DEPTH) return;
        if (position <= -1f || position >= 1f) {
            // Off screen: hidden until it scrolls in again.
            page.setAlpha(0f);
        } else if (position <= 0f) {
            // The page moving in from the left, or the current page: the default slide.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // The page moving out to the right: counter its slide so it stays behind, fade and shrink.
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
