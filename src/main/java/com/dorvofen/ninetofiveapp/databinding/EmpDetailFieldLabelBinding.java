/*
 * Wraps a layout whose root is itself a single TextView. bind casts the given view, and inflate
 * inflates the layout with no parent and hands the result to bind, so no child lookups are made.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class EmpDetailFieldLabelBinding implements ViewBinding {

    public final TextView label;

    public EmpDetailFieldLabelBinding(TextView label) {
        this.label = label;
    }

    @NonNull
    public static EmpDetailFieldLabelBinding bind(@NonNull View view) {
        // A null view gives a NullPointerException with the message rootView, and a root that is
        // not a TextView gives a ClassCastException on the cast.
        if (view != null) {
            return new EmpDetailFieldLabelBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static EmpDetailFieldLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.emp_detail_field_label, null, false));
    }

    @Override
    public final View getRoot() {
        return label;
    }
}
