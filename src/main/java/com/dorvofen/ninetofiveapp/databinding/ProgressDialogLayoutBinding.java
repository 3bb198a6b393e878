/*
 * Binds the progress-dialog layout, which needs a ProgressBar with id progressBar1 under a
 * LinearLayout root, and keeps only the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ProgressDialogLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ProgressDialogLayoutBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ProgressDialogLayoutBinding bind(@NonNull View view) {
        // The ProgressBar is looked up only to prove it exists. The returned binding holds no
        // reference to it, so callers must find it by id if they need to change it.
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar1)) != null) {
            return new ProgressDialogLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar1)));
    }

    @NonNull
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.progress_dialog_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
