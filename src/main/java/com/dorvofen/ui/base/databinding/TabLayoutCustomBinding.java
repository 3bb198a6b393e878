/*
 * Wraps a layout whose root is a Material TabLayout. inflate creates it detached, and bind casts
 * the given view without requiring any children.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorvofen.ui.base.R;

public final class TabLayoutCustomBinding implements ViewBinding {

    @NonNull
    public final TabLayout rootView;

    public TabLayoutCustomBinding(@NonNull TabLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.tab_layout_custom, null, false));
    }

    @NonNull
    public static TabLayoutCustomBinding bind(@NonNull View rootView) {
        // This explicit check throws a NullPointerException named rootView before the cast,
        // because casting null would otherwise succeed silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TabLayoutCustomBinding((TabLayout) rootView);
    }
}
