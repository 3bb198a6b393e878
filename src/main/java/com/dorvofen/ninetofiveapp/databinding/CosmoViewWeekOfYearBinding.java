/*
 * Binds cosmo_view_week_of_year, a SquareFrameLayout root with a TextView child tv_day. bind
 * verifies the child and keeps only the root, and inflate builds the tree without a parent before
 * calling bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.SquareFrameLayout;

public final class CosmoViewWeekOfYearBinding implements ViewBinding {
    public final SquareFrameLayout rootView;

    public CosmoViewWeekOfYearBinding(SquareFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CosmoViewWeekOfYearBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cosmo_view_week_of_year, null, false));
    }

    @NonNull
    public static CosmoViewWeekOfYearBinding bind(@NonNull View rootView) {
        int i = R.id.tv_day;
        // The child is checked but discarded; callers reach it through getRoot.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            // A root that is not a SquareFrameLayout fails here with ClassCastException even
            // though the child check passed.
            return new CosmoViewWeekOfYearBinding((SquareFrameLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
