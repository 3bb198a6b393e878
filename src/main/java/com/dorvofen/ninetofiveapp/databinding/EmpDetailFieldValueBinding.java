/*
 * Wraps a layout made of one TextView root that serves as a field value. inflate inflates it
 * without a parent and passes it to bind, which only casts it, because there are no children to
 * look up.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class EmpDetailFieldValueBinding implements ViewBinding {

    public final TextView value;

    public EmpDetailFieldValueBinding(TextView value) {
        this.value = value;
    }

    @NonNull
    public static EmpDetailFieldValueBinding bind(@NonNull View view) {
        // A null argument throws NullPointerException carrying rootView; any non-TextView root
        // fails the cast with ClassCastException instead.
        if (view != null) {
            return new EmpDetailFieldValueBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static EmpDetailFieldValueBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.emp_detail_field_value, null, false));
    }

    @Override
    public final View getRoot() {
        return value;
    }
}
