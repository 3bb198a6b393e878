/*
 * Validates the attendance detail status layout before use. bind checks, in a fixed order, that
 * nine views sit under the LinearLayout root: a header RelativeLayout, a RecyclerView, a Toolbar
 * and six TextViews. It throws on the first absent one. Only the root is kept, so code holding
 * this binding has to look those children up again through getRoot.
 */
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

public final class FragmentAttendanceDetailStatusBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public FragmentAttendanceDetailStatusBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentAttendanceDetailStatusBinding bind(@NonNull View view) {
        // Each assignment to i comes before its lookup, leaving i equal to the failing id; with
        // tv_encourage gone, the first six checks pass, i is R.id.tv_encourage, and the exception
        // text ends in that entry name.
        int i = R.id.header_layout;
        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.header_layout)) != null) {
            i = R.id.recyclerView;
            if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView)) != null) {
                i = R.id.toolbar_selector;
                if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_selector)) != null) {
                    i = R.id.toolbar_title;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title)) != null) {
                        i = R.id.tv_departments_no;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_departments_no)) != null) {
                            i = R.id.tv_employee_no;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_employee_no)) != null) {
                                i = R.id.tv_encourage;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_encourage)) != null) {
                                    i = R.id.tv_no_content;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_no_content)) != null) {
                                        i = R.id.tv_status;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_status)) != null) {
                                            // Reached only when all nine lookups return non-null;
                                            // the cast still throws ClassCastException if the
                                            // layout root is not a LinearLayout.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAttendanceDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is unattached and its own
        // layout_ attributes are not turned into LayoutParams here.
        return bind(inflater.inflate(R.layout.fragment_attendance_detail_status, null, false));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
