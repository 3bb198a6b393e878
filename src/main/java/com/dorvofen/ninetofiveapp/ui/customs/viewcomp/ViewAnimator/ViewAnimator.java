package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ViewAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs property animations on several views together: animate(view) starts a chain, property,
 * fadeIn and fadeOut add animations for the current view, andAnimate(view) moves on to the next
 * view, and start() plays them all at once with the chain's duration, interpolator and stop
 * listener.
 */
public final class ViewAnimator {

    /**
     * Told once all animations of a chain have ended.
     */
    public interface StopListener {
        void onStop();
    }

    private final List<Animator> animators = new ArrayList<>();
    private View view;
    private long duration = 300L;
    private Interpolator interpolator;
    private StopListener stopListener;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /**
     * Animates a float property of the current view (e.g. "translationY") to the given values.
     */
    public ViewAnimator property(String propertyName, float... values) {
        if (view != null) {
            animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }

    /**
     * The following animations apply to this view.
     */
    public ViewAnimator andAnimate(View view) {
        this.view = view;
        return this;
    }

    public ViewAnimator fadeIn() {
        return property("alpha", 0f, 1f);
    }

    public ViewAnimator fadeOut() {
        return property("alpha", 1f, 0f);
    }

    public ViewAnimator setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator setListener(StopListener stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public AnimatorSet start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        if (stopListener != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stopListener.onStop();
                }
            });
        }
        set.start();
        return set;
    }
}
