/*
 * Validates a layout under a LinearLayoutCompat root that needs an all-departments item, a
 * department RecyclerView, a Toolbar and a title TextView. bind fails fast on the first absent id
 * and keeps only the root, and inflate supplies it a parent-less tree.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentAttendanceSettingBinding implements ViewBinding {

    public final LinearLayoutCompat rootLayout;

    public FragmentAttendanceSettingBinding(LinearLayoutCompat rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentAttendanceSettingBinding bind(@NonNull View view) {
        int i = R.id.item_all_department;
        // Fetched as a plain View and passed to ItemSelectDepartmentBinding.bind, whose returned
        // binding is dropped; any exception that call throws escapes this bind before
        // rv_departments is checked.
        View allDepartmentItem = ViewBindings.findChildViewById(view, R.id.item_all_department);
        if (allDepartmentItem != null) {
            ItemSelectDepartmentBinding.bind(allDepartmentItem);
            i = R.id.rv_departments;
            if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_departments)) != null) {
                i = R.id.toolbar_single_select;
                if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_single_select)) != null) {
                    i = R.id.toolbar_title;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title)) != null) {
                        // Reached only once the item, list, toolbar and title all resolve; a root
                        // that is not a LinearLayoutCompat then fails the cast with
                        // ClassCastException.
                        return new FragmentAttendanceSettingBinding((LinearLayoutCompat) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_attendance_setting, null, false));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
