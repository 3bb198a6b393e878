/*
 * Binds cosmo_view_month. bind confirms that a MonthView (month_view) and then a month-name
 * TextView (tv_month_name) exist under the root, and returns a binding that keeps only the
 * LinearLayout root. inflate inflates the layout detached from any parent and passes the result to
 * bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.MonthView;

public final class CosmoViewMonthBinding implements ViewBinding {
    public final LinearLayout rootView;

    public CosmoViewMonthBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CosmoViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cosmo_view_month, null, false));
    }

    @NonNull
    public static CosmoViewMonthBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the thrown message names whichever of the two children
        // was missing first.
        int id = R.id.month_view;
        MonthView monthView = (MonthView) ViewBindings.findChildViewById(rootView, R.id.month_view);
        if (monthView != null) {
            id = R.id.tv_month_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_month_name);
            if (textView != null) {
                // Both children were found, but the cast still throws ClassCastException if the
                // root is not a LinearLayout.
                return new CosmoViewMonthBinding((LinearLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
