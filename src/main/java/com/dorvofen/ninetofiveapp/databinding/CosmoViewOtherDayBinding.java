/*
 * Binds cosmo_view_other_day, a FrameLayout root that must hold a TextView with id tv_day. bind
 * checks that child and keeps only the root, and inflate supplies a parentless inflated tree.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class CosmoViewOtherDayBinding implements ViewBinding {
    public final FrameLayout rootView;

    public CosmoViewOtherDayBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CosmoViewOtherDayBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cosmo_view_other_day, null, false));
    }

    @NonNull
    public static CosmoViewOtherDayBinding bind(@NonNull View rootView) {
        int i = R.id.tv_day;
        // tv_day is the same id the day and week-of-year bindings look for. The search is scoped
        // to this root, so only a child of this layout can satisfy it.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            return new CosmoViewOtherDayBinding((FrameLayout) rootView);
        }
        // Thrown only when tv_day is absent under this root.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
