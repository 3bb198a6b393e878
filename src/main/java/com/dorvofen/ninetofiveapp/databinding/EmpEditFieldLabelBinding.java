/*
 * Wraps a layout consisting of a single TextView root used as an edit-form label. bind casts the
 * view, and inflate produces a parent-less instance and runs it through bind without any child
 * checks.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class EmpEditFieldLabelBinding implements ViewBinding {

    public final TextView label;

    public EmpEditFieldLabelBinding(TextView label) {
        this.label = label;
    }

    @NonNull
    public static EmpEditFieldLabelBinding bind(@NonNull View view) {
        // A null view throws NullPointerException reading rootView; a root of another widget class
        // fails the cast with ClassCastException.
        if (view != null) {
            return new EmpEditFieldLabelBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static EmpEditFieldLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.emp_edit_field_label, null, false));
    }

    @Override
    public final View getRoot() {
        return label;
    }
}
