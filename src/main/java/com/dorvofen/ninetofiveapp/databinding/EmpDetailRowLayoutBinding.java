/*
 * Wraps a layout whose root is a LinearLayout row. The binding stores just that row, because bind
 * checks no children. inflate creates the row with no parent, so whoever uses it must add it to a
 * container.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class EmpDetailRowLayoutBinding implements ViewBinding {

    public final LinearLayout rowLayout;

    public EmpDetailRowLayoutBinding(LinearLayout rowLayout) {
        this.rowLayout = rowLayout;
    }

    @NonNull
    public static EmpDetailRowLayoutBinding bind(@NonNull View view) {
        // Null input ends in NullPointerException with message rootView; a root that is not a
        // LinearLayout fails the cast with ClassCastException.
        if (view != null) {
            return new EmpDetailRowLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static EmpDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.emp_detail_row_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return rowLayout;
    }
}
