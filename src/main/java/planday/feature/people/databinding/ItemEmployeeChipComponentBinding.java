/*
 * Binds a chip component made of an empty-state text, a ChipGroup, an icon and a title. It offers
 * only bind, so the caller must supply a view that is already inflated. The root is kept as a
 * plain View and is never cast, so bind accepts a root of any view type as long as the four
 * children are found beneath it.
 */
package planday.feature.people.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import planday.feature.people.R;

public final class ItemEmployeeChipComponentBinding implements ViewBinding {
    /**
     * Kept as a plain View and returned as-is by getRoot; unlike most bindings in this package it
     * has no cast to a layout type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView employeeChipEmptyStateText;

    @NonNull
    public final ChipGroup employeeChipGroup;

    @NonNull
    public final ImageView employeeChipIcon;

    @NonNull
    public final TextView employeeChipTitle;

    /**
     * Assigns the given references without checking them; bind is the path that guarantees
     * non-null children.
     */
    public ItemEmployeeChipComponentBinding(@NonNull View rootView,
            @NonNull TextView employeeChipEmptyStateText,
            @NonNull ChipGroup employeeChipGroup, @NonNull ImageView employeeChipIcon,
            @NonNull TextView employeeChipTitle) {
        this.rootView = rootView;
        this.employeeChipEmptyStateText = employeeChipEmptyStateText;
        this.employeeChipGroup = employeeChipGroup;
        this.employeeChipIcon = employeeChipIcon;
        this.employeeChipTitle = employeeChipTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeChipComponentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the declared order, and id is updated before each one, so the first
        // missing child ends the block and its id is the one reported.
        missingId: {
            id = R.id.employeeChipEmptyStateText;
            TextView employeeChipEmptyStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (employeeChipEmptyStateText == null) {
                break missingId;
            }

            id = R.id.employeeChipGroup;
            ChipGroup employeeChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (employeeChipGroup == null) {
                break missingId;
            }

            id = R.id.employeeChipIcon;
            ImageView employeeChipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (employeeChipIcon == null) {
                break missingId;
            }

            id = R.id.employeeChipTitle;
            TextView employeeChipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (employeeChipTitle == null) {
                break missingId;
            }

            // All four children were found; rootView is passed through uncast.
            return new ItemEmployeeChipComponentBinding(rootView, employeeChipEmptyStateText, employeeChipGroup,
                    employeeChipIcon, employeeChipTitle);
        }
        // getResourceName turns the failing id into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
