/*
 * Binds cosmo_view_day_of_week, a layout made of a single TextView. bind just rejects null and
 * casts the view, and inflate creates it without a parent before calling bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class CosmoViewDayOfWeekBinding implements ViewBinding {
    public final TextView rootView;

    public CosmoViewDayOfWeekBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CosmoViewDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cosmo_view_day_of_week, null, false));
    }

    @NonNull
    public static CosmoViewDayOfWeekBinding bind(@NonNull View rootView) {
        // Without this check a null argument would pass the cast and yield a binding whose getRoot
        // returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        return new CosmoViewDayOfWeekBinding(textView);
    }
}
