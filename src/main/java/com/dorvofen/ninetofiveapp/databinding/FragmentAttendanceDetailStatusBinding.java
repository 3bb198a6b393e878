package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

/**
 * Nine children are required, but only the root LinearLayout is kept.
 */
public final class FragmentAttendanceDetailStatusBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public FragmentAttendanceDetailStatusBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentAttendanceDetailStatusBinding bind(@NonNull View view) {
        // i always holds the id under check. If tv_encourage is the first one missing, the message
        // names it, even if later ids are also absent.
        int i = R.id.header_layout;
        // The casts sit inside each test. A matching id on a view of another class throws
        // ClassCastException instead of the missing-view exception.
        if (((RelativeLayout) ViewBindings.a(R.id.header_layout, view)) != null) {
            i = R.id.recyclerView;
            if (((RecyclerView) ViewBindings.a(R.id.recyclerView, view)) != null) {
                i = R.id.toolbar_selector;
                if (((Toolbar) ViewBindings.a(R.id.toolbar_selector, view)) != null) {
                    i = R.id.toolbar_title;
                    if (((TextView) ViewBindings.a(R.id.toolbar_title, view)) != null) {
                        i = R.id.tv_departments_no;
                        if (((TextView) ViewBindings.a(R.id.tv_departments_no, view)) != null) {
                            i = R.id.tv_employee_no;
                            if (((TextView) ViewBindings.a(R.id.tv_employee_no, view)) != null) {
                                i = R.id.tv_encourage;
                                if (((TextView) ViewBindings.a(R.id.tv_encourage, view)) != null) {
                                    i = R.id.tv_no_content;
                                    if (((TextView) ViewBindings.a(R.id.tv_no_content, view)) != null) {
                                        i = R.id.tv_status;
                                        if (((TextView) ViewBindings.a(R.id.tv_status, view)) != null) {
                                            // The root is cast last. A root of the wrong type
                                            // fails only after every child lookup succeeds.
                                            return new FragmentAttendanceDetailStatusBinding((LinearLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is always one of the R.id constants above, so getResourceName has a real id to
        // resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAttendanceDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is returned detached, because the parent is null and attachToRoot is false.
        return bind(inflater.inflate(R.layout.fragment_attendance_detail_status, null, false));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
