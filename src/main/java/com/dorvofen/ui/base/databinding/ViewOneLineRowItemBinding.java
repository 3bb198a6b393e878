/*
 * Gathers a one-line row's top border, bottom border and title TextView from a tree the caller
 * already has, and stores each in a final field alongside the untyped root. bind resolves them in
 * bottom border, top border, title order, throwing a NullPointerException that names the first
 * absent ID. No inflate factory exists, so the root must come from elsewhere.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class ViewOneLineRowItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Both border fields are plain View, so a widget of any class carrying these IDs is accepted.
     */
    @NonNull
    public final View oneLineRowItemBorderBottom;

    @NonNull
    public final View oneLineRowItemBorderTop;

    @NonNull
    public final TextView oneLineRowItemTitle;

    public ViewOneLineRowItemBinding(@NonNull View rootView, @NonNull View oneLineRowItemBorderBottom,
                                     @NonNull View oneLineRowItemBorderTop, @NonNull TextView oneLineRowItemTitle) {
        this.rootView = rootView;
        this.oneLineRowItemBorderBottom = oneLineRowItemBorderBottom;
        this.oneLineRowItemBorderTop = oneLineRowItemBorderTop;
        this.oneLineRowItemTitle = oneLineRowItemTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOneLineRowItemBinding bind(@NonNull View root) {
        // Lookups search root's descendants. The order matters only for which missing ID is
        // reported: a tree lacking the top border and the title reports the top border.
        View oneLineRowItemBorderBottom = ViewBindings.findChildViewById(root, R.id.one_line_row_item_border_bottom);
        if (oneLineRowItemBorderBottom == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_row_item_border_bottom);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        View oneLineRowItemBorderTop = ViewBindings.findChildViewById(root, R.id.one_line_row_item_border_top);
        if (oneLineRowItemBorderTop == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_row_item_border_top);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Only the title is cast, so it is the one lookup that can throw a ClassCastException.
        TextView oneLineRowItemTitle = (TextView) ViewBindings.findChildViewById(root, R.id.one_line_row_item_title);
        if (oneLineRowItemTitle == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_row_item_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // root is stored as passed, with no type check of its own.
        return new ViewOneLineRowItemBinding(root, oneLineRowItemBorderBottom, oneLineRowItemBorderTop,
                oneLineRowItemTitle);
    }
}
