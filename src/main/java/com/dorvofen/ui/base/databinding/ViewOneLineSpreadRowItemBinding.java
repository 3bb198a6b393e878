/*
 * Binds a one-line spread row: two border views plus title and value TextViews, found under a
 * caller-supplied root and held in final fields. bind checks bottom border, top border, title and
 * value in that order and throws a NullPointerException naming the first ID it cannot find.
 * Nothing is built unless all four exist. There is no inflate factory, so the root must come from
 * an earlier inflation.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class ViewOneLineSpreadRowItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * The borders are untyped View fields, and their widget class is never checked.
     */
    @NonNull
    public final View oneLineSpreadRowItemBorderBottom;

    @NonNull
    public final View oneLineSpreadRowItemBorderTop;

    @NonNull
    public final TextView oneLineSpreadRowItemTitle;

    /**
     * Kept apart from the title, so a row's label and value text can be set separately.
     */
    @NonNull
    public final TextView oneLineSpreadRowItemValue;

    public ViewOneLineSpreadRowItemBinding(@NonNull View rootView, @NonNull View oneLineSpreadRowItemBorderBottom,
                                           @NonNull View oneLineSpreadRowItemBorderTop,
                                           @NonNull TextView oneLineSpreadRowItemTitle,
                                           @NonNull TextView oneLineSpreadRowItemValue) {
        this.rootView = rootView;
        this.oneLineSpreadRowItemBorderBottom = oneLineSpreadRowItemBorderBottom;
        this.oneLineSpreadRowItemBorderTop = oneLineSpreadRowItemBorderTop;
        this.oneLineSpreadRowItemTitle = oneLineSpreadRowItemTitle;
        this.oneLineSpreadRowItemValue = oneLineSpreadRowItemValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOneLineSpreadRowItemBinding bind(@NonNull View root) {
        // A missing bottom border is reported before anything else. For example, a tree with only
        // the title and value present names the bottom border ID.
        View oneLineSpreadRowItemBorderBottom = ViewBindings.findChildViewById(root, R.id.one_line_spread_row_item_border_bottom);
        if (oneLineSpreadRowItemBorderBottom == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_spread_row_item_border_bottom);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        View oneLineSpreadRowItemBorderTop = ViewBindings.findChildViewById(root, R.id.one_line_spread_row_item_border_top);
        if (oneLineSpreadRowItemBorderTop == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_spread_row_item_border_top);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Title and value are both cast to TextView. A different class under either ID raises a
        // ClassCastException rather than the missing-view error.
        TextView oneLineSpreadRowItemTitle = (TextView) ViewBindings.findChildViewById(root, R.id.one_line_spread_row_item_title);
        if (oneLineSpreadRowItemTitle == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_spread_row_item_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView oneLineSpreadRowItemValue = (TextView) ViewBindings.findChildViewById(root, R.id.one_line_spread_row_item_value);
        if (oneLineSpreadRowItemValue == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_spread_row_item_value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Arguments follow the constructor's order, bottom border before top. Swapping them would
        // still compile, since both are View, but would bind the borders the wrong way round.
        return new ViewOneLineSpreadRowItemBinding(root, oneLineSpreadRowItemBorderBottom,
                oneLineSpreadRowItemBorderTop, oneLineSpreadRowItemTitle, oneLineSpreadRowItemValue);
    }
}
