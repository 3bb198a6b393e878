/*
 * Wraps a layout rooted at a LinearLayout with no required children. inflate builds it without a
 * parent, and bind only null-checks and casts the root.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ui.base.R;

public final class ViewCustomPdProgressDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ViewCustomPdProgressDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomPdProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_custom_pd_progress_dialog, null, false));
    }

    @NonNull
    public static ViewCustomPdProgressDialogBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast and produce a binding that holds
        // null despite the NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewCustomPdProgressDialogBinding((LinearLayout) rootView);
    }
}
