/*
 * Wraps a layout whose only view is an EditText root. inflate inflates it without a parent and
 * bind casts it, so the field is the same object getRoot returns.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class EmpEditFieldValueBinding implements ViewBinding {

    public final EditText editText;

    public EmpEditFieldValueBinding(EditText editText) {
        this.editText = editText;
    }

    @NonNull
    public static EmpEditFieldValueBinding bind(@NonNull View view) {
        // Null input throws NullPointerException with message rootView; a root that is not an
        // EditText fails the cast with ClassCastException.
        if (view != null) {
            return new EmpEditFieldValueBinding((EditText) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static EmpEditFieldValueBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.emp_edit_field_value, null, false));
    }

    @Override
    public final View getRoot() {
        return editText;
    }
}
