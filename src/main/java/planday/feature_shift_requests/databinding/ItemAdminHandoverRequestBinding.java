/*
 * Holds typed references to the views of the item_admin_handover_request layout. Its CardView root
 * shows a user avatar, a colleague avatar and name, and date, weekday, day-of-month and time-slot
 * text. Callers either go through inflate or pass an already inflated root to bind, and both paths
 * end in bind. bind looks up every required child by id before building the object and throws at
 * the first id it cannot find, so an instance made by bind never holds a null view.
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

public final class ItemAdminHandoverRequestBinding implements ViewBinding {
    /**
     * The CardView the layout was inflated into; getRoot returns it, and it is the same object as
     * cardView.
     */
    public final CardView rootView;

    public final ProfileAvatarViewLegacy colleagueAvatar;

    public final TextView colleagueName;

    public final View container;

    public final TextView date;

    public final TextView dayOfMonth;

    /**
     * Not a looked-up child: bind fills it with the root view itself, cast to CardView.
     */
    public final CardView cardView;

    public final TextView secondaryLine;

    public final TextView subTitle;

    public final TextView timeSlot;

    public final TextView title;

    public final ProfileAvatarViewLegacy userAvatar;

    public final TextView weekDay;

    public final View line1;

    /**
     * Stores the views as given, with no checks; only bind verifies that each one exists.
     */
    public ItemAdminHandoverRequestBinding(
        CardView rootView,
        ProfileAvatarViewLegacy colleagueAvatar,
        TextView colleagueName,
        View container,
        TextView date,
        TextView dayOfMonth,
        CardView cardView,
        TextView secondaryLine,
        TextView subTitle,
        TextView timeSlot,
        TextView title,
        ProfileAvatarViewLegacy userAvatar,
        TextView weekDay,
        View line1
    ) {
        this.rootView = rootView;
        this.colleagueAvatar = colleagueAvatar;
        this.colleagueName = colleagueName;
        this.container = container;
        this.date = date;
        this.dayOfMonth = dayOfMonth;
        this.cardView = cardView;
        this.secondaryLine = secondaryLine;
        this.subTitle = subTitle;
        this.timeSlot = timeSlot;
        this.title = title;
        this.userAvatar = userAvatar;
        this.weekDay = weekDay;
        this.line1 = line1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout_ attributes get no
     * parent LayoutParams and the view is not attached anywhere; the caller must add getRoot() to
     * a parent itself.
     */
    @NonNull
    public static ItemAdminHandoverRequestBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return bind(inflater.inflate(R.layout.item_admin_handover_request, null, false));
    }

    /**
     * Searches rootView's subtree for each child in a fixed order. Each cast throws
     * ClassCastException if the view found has a different type from its field.
     */
    @NonNull
    public static ItemAdminHandoverRequestBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so after a break it identifies the view that was not found.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below.
        missingId: {
            id = R.id.itemAdminHandoverRequestColleagueAvatar;
            ProfileAvatarViewLegacy colleagueAvatar = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(rootView, id);
            if (colleagueAvatar == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestColleagueName;
            TextView colleagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (colleagueName == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestContainer;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestDate;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestDayOfMonth;
            TextView dayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayOfMonth == null) {
                break missingId;
            }

            // The root is not searched for; it must itself be a CardView, or this cast throws
            // ClassCastException.
            CardView cardView = (CardView) rootView;

            id = R.id.itemAdminHandoverRequestSecondaryLine;
            TextView secondaryLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLine == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestSubTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestTimeSlot;
            TextView timeSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeSlot == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestUserAvatar;
            ProfileAvatarViewLegacy userAvatar = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.itemAdminHandoverRequestWeekDay;
            TextView weekDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekDay == null) {
                break missingId;
            }

            // line1's id has no layout prefix, but the search stays inside rootView, so other
            // layouts that use the same id do not interfere.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            return new ItemAdminHandoverRequestBinding((CardView) rootView, colleagueAvatar,
                colleagueName, container, date, dayOfMonth, cardView, secondaryLine, subTitle, timeSlot, title,
                userAvatar, weekDay, line1);
        }
        // getResourceName gives the package:type/name form; for example, a missing weekday view
        // yields a message ending in id/itemAdminHandoverRequestWeekDay.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException instead of returning a partially
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
