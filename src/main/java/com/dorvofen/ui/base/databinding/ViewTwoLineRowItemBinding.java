/*
 * Binds a two-line row: top and bottom borders plus title and value TextViews, resolved under a
 * root the caller has already inflated and held in final fields. bind looks up bottom border, top
 * border, title and value in turn and throws a NullPointerException naming the first missing ID.
 * Only when all four exist does it build the binding.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class ViewTwoLineRowItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Plain View, so the border may be a widget of any class.
     */
    @NonNull
    public final View twoLineRowItemBorderBottom;

    @NonNull
    public final View twoLineRowItemBorderTop;

    @NonNull
    public final TextView twoLineRowItemTitle;

    /**
     * Filled from two_line_row_item_value. It holds the second line's text view, separate from the
     * title.
     */
    @NonNull
    public final TextView twoLineRowItemValue;

    public ViewTwoLineRowItemBinding(@NonNull View rootView, @NonNull View twoLineRowItemBorderBottom,
                                     @NonNull View twoLineRowItemBorderTop, @NonNull TextView twoLineRowItemTitle,
                                     @NonNull TextView twoLineRowItemValue) {
        this.rootView = rootView;
        this.twoLineRowItemBorderBottom = twoLineRowItemBorderBottom;
        this.twoLineRowItemBorderTop = twoLineRowItemBorderTop;
        this.twoLineRowItemTitle = twoLineRowItemTitle;
        this.twoLineRowItemValue = twoLineRowItemValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTwoLineRowItemBinding bind(@NonNull View root) {
        // The order of lookups decides which ID the error names. For example, a tree with only the
        // title reports the bottom border.
        View twoLineRowItemBorderBottom = ViewBindings.findChildViewById(root, R.id.two_line_row_item_border_bottom);
        if (twoLineRowItemBorderBottom == null) {
            String missingId = root.getResources().getResourceName(R.id.two_line_row_item_border_bottom);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        View twoLineRowItemBorderTop = ViewBindings.findChildViewById(root, R.id.two_line_row_item_border_top);
        if (twoLineRowItemBorderTop == null) {
            String missingId = root.getResources().getResourceName(R.id.two_line_row_item_border_top);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The title and value casts throw a ClassCastException if a view of another class carries
        // their ID.
        TextView twoLineRowItemTitle = (TextView) ViewBindings.findChildViewById(root, R.id.two_line_row_item_title);
        if (twoLineRowItemTitle == null) {
            String missingId = root.getResources().getResourceName(R.id.two_line_row_item_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView twoLineRowItemValue = (TextView) ViewBindings.findChildViewById(root, R.id.two_line_row_item_value);
        // The message uses the resource's full package:type/entry name, so the error shows exactly
        // which entry is absent.
        if (twoLineRowItemValue == null) {
            String missingId = root.getResources().getResourceName(R.id.two_line_row_item_value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewTwoLineRowItemBinding(root, twoLineRowItemBorderBottom, twoLineRowItemBorderTop,
                twoLineRowItemTitle, twoLineRowItemValue);
    }
}
