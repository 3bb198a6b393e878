/*
 * Binds a one-line switch row: top and bottom border views, a PDSwitchCompat and a title TextView,
 * all found under a caller-supplied root and kept in final fields. bind checks bottom border, top
 * border, switch and title in that order, throwing a NullPointerException with the first absent
 * resource name. No inflate factory exists, so callers pass a tree that is already built.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;
import com.dorvofen.ui.custom.PDSwitchCompat;

public final class ViewOneLineSwitchRowItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final View oneLineSwitchRowItemBorderBottom;

    @NonNull
    public final View oneLineSwitchRowItemBorderTop;

    /**
     * Typed as PDSwitchCompat, so the layout must use that class or a subclass of it for the cast
     * in bind to succeed.
     */
    @NonNull
    public final PDSwitchCompat oneLineSwitchRowItemSwitch;

    @NonNull
    public final TextView oneLineSwitchRowItemTitle;

    /**
     * Parameter order is bottom border, top border, switch, title. Both border parameters are
     * View, so the compiler cannot catch them being swapped.
     */
    public ViewOneLineSwitchRowItemBinding(@NonNull View rootView,
                                           @NonNull View oneLineSwitchRowItemBorderBottom,
                                           @NonNull View oneLineSwitchRowItemBorderTop,
                                           @NonNull PDSwitchCompat oneLineSwitchRowItemSwitch,
                                           @NonNull TextView oneLineSwitchRowItemTitle) {
        this.rootView = rootView;
        this.oneLineSwitchRowItemBorderBottom = oneLineSwitchRowItemBorderBottom;
        this.oneLineSwitchRowItemBorderTop = oneLineSwitchRowItemBorderTop;
        this.oneLineSwitchRowItemSwitch = oneLineSwitchRowItemSwitch;
        this.oneLineSwitchRowItemTitle = oneLineSwitchRowItemTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOneLineSwitchRowItemBinding bind(@NonNull View root) {
        View oneLineSwitchRowItemBorderBottom = ViewBindings.findChildViewById(root, R.id.one_line_switch_row_item_border_bottom);
        if (oneLineSwitchRowItemBorderBottom == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_switch_row_item_border_bottom);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        View oneLineSwitchRowItemBorderTop = ViewBindings.findChildViewById(root, R.id.one_line_switch_row_item_border_top);
        if (oneLineSwitchRowItemBorderTop == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_switch_row_item_border_top);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs before the null check, so a view of another class under this ID throws a
        // ClassCastException instead of the missing-view error.
        PDSwitchCompat oneLineSwitchRowItemSwitch =
                (PDSwitchCompat) ViewBindings.findChildViewById(root, R.id.one_line_switch_row_item_switch);
        if (oneLineSwitchRowItemSwitch == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_switch_row_item_switch);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The title is checked last, so a tree missing both the switch and the title reports the
        // switch.
        TextView oneLineSwitchRowItemTitle = (TextView) ViewBindings.findChildViewById(root, R.id.one_line_switch_row_item_title);
        if (oneLineSwitchRowItemTitle == null) {
            String missingId = root.getResources().getResourceName(R.id.one_line_switch_row_item_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is stored without a cast or check of its own.
        return new ViewOneLineSwitchRowItemBinding(root, oneLineSwitchRowItemBorderBottom,
                oneLineSwitchRowItemBorderTop, oneLineSwitchRowItemSwitch, oneLineSwitchRowItemTitle);
    }
}
