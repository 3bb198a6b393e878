/*
 * Binds the cosmo_view_day layout, whose root is a SquareFrameLayout holding an IndicatorView and
 * a CircleAnimationTextView. bind looks these up in that order and fails on the first one absent.
 * Neither child is stored, so the binding exposes only the root. inflate builds the tree with no
 * parent and defers to bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.CircleAnimationTextView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.IndicatorView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.SquareFrameLayout;

public final class CosmoViewDayBinding implements ViewBinding {
    public final SquareFrameLayout rootView;

    public CosmoViewDayBinding(SquareFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CosmoViewDayBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cosmo_view_day, null, false));
    }

    @NonNull
    public static CosmoViewDayBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so the exception after the nested ifs names the missing
        // view. If iv_indicator is found but tv_day is not, id is tv_day when the throw runs.
        int id = R.id.iv_indicator;
        IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, R.id.iv_indicator);
        if (indicatorView != null) {
            id = R.id.tv_day;
            CircleAnimationTextView circleAnimationTextView = (CircleAnimationTextView) ViewBindings.findChildViewById(rootView, R.id.tv_day);
            if (circleAnimationTextView != null) {
                // Both children are confirmed before the root is cast; a root of another type
                // gives ClassCastException.
                return new CosmoViewDayBinding((SquareFrameLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
