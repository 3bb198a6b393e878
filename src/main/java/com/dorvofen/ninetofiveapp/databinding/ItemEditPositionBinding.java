/*
 * Checks that a position edit row has add and edit buttons, a color view and a name text, then
 * wraps the LinearLayout root. Lookups run in that order, and the first missing view is reported
 * by its resource name.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;

public final class ItemEditPositionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemEditPositionBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ItemEditPositionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_edit_position, null, false));
    }

    @NonNull
    public static ItemEditPositionBinding bind(@NonNull View view) {
        // Starts at the add-button ID. The first lookup has no else branch, so this value is what
        // the throw reports if the add button is absent.
        int i = R.id.btn_add_position;
        ImageView addButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_add_position);
        if (addButton != null) {
            ImageView editButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_edit_position);
            if (editButton != null) {
                TimesheetTypeColorView colorView = (TimesheetTypeColorView) ViewBindings.findChildViewById(view, R.id.color_view_position_color);
                if (colorView != null) {
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_position_name);
                    if (nameText != null) {
                        // The root is cast only when all four children exist; a root of another
                        // class fails here with ClassCastException.
                        return new ItemEditPositionBinding((LinearLayout) view);
                    }
                    // Reached when the color view exists but the name text does not; the other
                    // failures assign i in their else branches.
                    i = R.id.txt_position_name;
                } else {
                    i = R.id.color_view_position_color;
                }
            } else {
                i = R.id.btn_edit_position;
            }
        }
        // Example: if the add button is found but the edit button is not, i was set to
        // R.id.btn_edit_position and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
