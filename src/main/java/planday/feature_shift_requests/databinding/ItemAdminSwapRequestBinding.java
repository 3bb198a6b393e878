/*
 * Holds typed references to the views of the item_admin_swap_request layout, whose root is a
 * CardView. The layout has one set of date, weekday, day-of-month, time-slot, secondary-line and
 * avatar views, and a matching set whose names carry a swap prefix, together with container and
 * swapContainer. Callers reach bind either directly with an inflated root or through inflate. bind
 * checks every required child, including both the line1 and line2 views, before it builds an
 * instance, and it throws at the first one missing. Unlike the two handover bindings, it has no
 * colleague name or colleague avatar.
 */
package planday.feature_shift_requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.circleimageview.ProfileAvatarViewLegacy;

import planday.feature_shift_requests.R;

public final class ItemAdminSwapRequestBinding implements ViewBinding {
    /**
     * The inflated CardView returned by getRoot; bind also stores the same object in cardView.
     */
    public final CardView rootView;

    public final View container;

    public final TextView date;

    public final TextView dayOfMonth;

    /**
     * Filled from the root itself, not from a child lookup.
     */
    public final CardView cardView;

    public final TextView secondaryLine;

    public final TextView subTitle;

    /**
     * Holds the second shift's views, mirroring container for the first; both must be present for
     * bind to succeed.
     */
    public final View swapContainer;

    public final TextView swapDate;

    public final TextView swapDayOfMonth;

    public final TextView swapSecondaryLine;

    public final TextView swapTimeSlot;

    /**
     * Second avatar, matching userAvatar for the first set of views.
     */
    public final ProfileAvatarViewLegacy swapUserAvatar;

    public final TextView swapWeekDay;

    public final TextView timeSlot;

    public final TextView title;

    public final ProfileAvatarViewLegacy userAvatar;

    public final TextView weekDay;

    /**
     * line1 and line2 use unprefixed ids that other layouts in this document also use; lookups are
     * limited to this root's subtree.
     */
    public final View line1;

    public final View line2;

    /**
     * Takes twenty views in a fixed order that bind follows positionally; since most parameters
     * share the type TextView, swapping two arguments still compiles but binds the wrong views.
     */
    public ItemAdminSwapRequestBinding(
        CardView rootView,
        View container,
        TextView date,
        TextView dayOfMonth,
        CardView cardView,
        TextView secondaryLine,
        TextView subTitle,
        View swapContainer,
        TextView swapDate,
        TextView swapDayOfMonth,
        TextView swapSecondaryLine,
        TextView swapTimeSlot,
        ProfileAvatarViewLegacy swapUserAvatar,
        TextView swapWeekDay,
        TextView timeSlot,
        TextView title,
        ProfileAvatarViewLegacy userAvatar,
        TextView weekDay,
        View line1,
        View line2
    ) {
        this.rootView = rootView;
        this.container = container;
        this.date = date;
        this.dayOfMonth = dayOfMonth;
        this.cardView = cardView;
        this.secondaryLine = secondaryLine;
        this.subTitle = subTitle;
        this.swapContainer = swapContainer;
        this.swapDate = swapDate;
        this.swapDayOfMonth = swapDayOfMonth;
        this.swapSecondaryLine = swapSecondaryLine;
        this.swapTimeSlot = swapTimeSlot;
        this.swapUserAvatar = swapUserAvatar;
        this.swapWeekDay = swapWeekDay;
        this.timeSlot = timeSlot;
        this.title = title;
        this.userAvatar = userAvatar;
        this.weekDay = weekDay;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminSwapRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_admin_swap_request, null, false));
    }

    @NonNull
    public static ItemAdminSwapRequestBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a lookup fails it still holds the id that was
        // missing.
        int id;
        // Every break leaves this block early, skipping the return and reaching the exception
        // below.
        missingId: {
            id = R.id.itemAdminSwapRequestContainer;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestDate;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestDayOfMonth;
            TextView dayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayOfMonth == null) {
                break missingId;
            }

            // The root is taken as is; a layout whose root is not a CardView fails here with
            // ClassCastException, not with the missing-view error.
            CardView cardView = (CardView) rootView;

            id = R.id.itemAdminSwapRequestSecondaryLine;
            TextView secondaryLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLine == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestSubTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // swapContainer is a plain View, so no cast is needed and any view type with this id
            // is accepted.
            id = R.id.itemAdminSwapRequestSwapContainer;
            View swapContainer = ViewBindings.findChildViewById(rootView, id);
            if (swapContainer == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestSwapDate;
            TextView swapDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (swapDate == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestSwapDayOfMonth;
            TextView swapDayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (swapDayOfMonth == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestSwapSecondaryLine;
            TextView swapSecondaryLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (swapSecondaryLine == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestSwapTimeSlot;
            TextView swapTimeSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (swapTimeSlot == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestSwapUserAvatar;
            ProfileAvatarViewLegacy swapUserAvatar = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(rootView, id);
            if (swapUserAvatar == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestSwapWeekDay;
            TextView swapWeekDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (swapWeekDay == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestTimeSlot;
            TextView timeSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeSlot == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestUserAvatar;
            ProfileAvatarViewLegacy userAvatar = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.itemAdminSwapRequestWeekDay;
            TextView weekDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekDay == null) {
                break missingId;
            }

            // Both line views are required; if either is missing, the whole bind fails, even
            // though every text view was found.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // The root is cast again for the first parameter, and cardView carries the same
            // reference, so both fields refer to one view.
            return new ItemAdminSwapRequestBinding((CardView) rootView, container, date,
                dayOfMonth, cardView, secondaryLine, subTitle, swapContainer, swapDate, swapDayOfMonth,
                swapSecondaryLine, swapTimeSlot, swapUserAvatar, swapWeekDay, timeSlot, title, userAvatar,
                weekDay, line1, line2);
        }
        // The resource name is resolved only on failure; for example, if line2 is absent, the
        // message ends with id/line2.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException; callers get no partial binding to work with.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
