/*
 * Checks that a category edit row has add and edit buttons, a color view and a name text, then
 * wraps the LinearLayout root. The lookups run in that order, and the first view that is missing
 * is named in a NullPointerException.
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

public final class ItemEditCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemEditCategoryBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ItemEditCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_edit_category, null, false));
    }

    @NonNull
    public static ItemEditCategoryBinding bind(@NonNull View view) {
        // i starts at the add-button ID, and that first lookup has no else branch. So a missing
        // add button reaches the throw with this starting value.
        int i = R.id.btn_add_category;
        ImageView addButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_add_category);
        if (addButton != null) {
            ImageView editButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_edit_category);
            if (editButton != null) {
                TimesheetTypeColorView colorView = (TimesheetTypeColorView) ViewBindings.findChildViewById(view, R.id.color_view_category_color);
                if (colorView != null) {
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_category_name);
                    if (nameText != null) {
                        // The root is cast last; a root that is not a LinearLayout throws
                        // ClassCastException even though every child was found.
                        return new ItemEditCategoryBinding((LinearLayout) view);
                    }
                    // Set only after the color view was found. Each other failure sets its ID in
                    // an else branch, so every failure reports its own view.
                    i = R.id.txt_category_name;
                } else {
                    i = R.id.color_view_category_color;
                }
            } else {
                i = R.id.btn_edit_category;
            }
        }
        // For instance, with both buttons present but no color view, i holds
        // R.id.color_view_category_color when this runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
