/*
 * Wraps the activity_absence layout in a typed holder: inflate builds the view tree and hands it
 * to bind, which returns the root FrameLayout and its one required container child, or throws if
 * that child is absent.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ActivityAbsenceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout absenceViewContainer;

    public ActivityAbsenceBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout absenceViewContainer) {
        this.rootLayout = rootLayout;
        this.absenceViewContainer = absenceViewContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached tree, so the caller must add
        // getRoot() to a window or parent itself.
        return bind(inflater.inflate(R.layout.activity_absence, null, false));
    }

    @NonNull
    public static ActivityAbsenceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.absence_view_container_fl;
            FrameLayout absenceViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (absenceViewContainer == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so a root of any other type fails with
            // ClassCastException.
            return new ActivityAbsenceBinding((FrameLayout) rootView, absenceViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
