/*
 * Holds direct references to the views of the personal swap request list item, so callers can fill
 * in text and avatars without repeated lookups. A binding is made either by inflate, which builds
 * the layout detached from any parent, or by bind on a view that is already inflated; both end in
 * the constructor, which only stores the references. bind checks each required child in a fixed
 * order and stops at the first one that is absent, throwing an error that names that child's
 * resource. The root view must be a CardView, and the same object also fills the icon field.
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

public final class ItemPersonalSwapRequestBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final View container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView dayOfMonth;

    /**
     * When built through bind this is the very CardView passed in as the root, the same object as
     * rootView, so styling it styles the whole card.
     */
    @NonNull
    public final CardView icon;

    @NonNull
    public final TextView secondaryLine;

    @NonNull
    public final TextView shiftState;

    @NonNull
    public final TextView subTitle;

    /**
     * Typed as a plain View, so bind only requires that a child with this id exists, not any
     * particular container class.
     */
    @NonNull
    public final View swapContainer;

    @NonNull
    public final TextView swapDate;

    @NonNull
    public final TextView swapDayOfMonth;

    @NonNull
    public final TextView swapSecondaryLine;

    @NonNull
    public final TextView swapTimeSlot;

    /**
     * Both avatar fields are cast to ProfileAvatarViewLegacy in bind, so the layout must use that
     * class there or binding fails with ClassCastException.
     */
    @NonNull
    public final ProfileAvatarViewLegacy swapUserAvatar;

    @NonNull
    public final TextView swapWeekDay;

    @NonNull
    public final TextView timeSlot;

    @NonNull
    public final ProfileAvatarViewLegacy userAvatar;

    @NonNull
    public final TextView weekDay;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Stores the references as given; the NonNull annotations are not checked at runtime, so a
     * caller other than bind must supply real views itself. bind passes the arguments by position,
     * so swapping two of the same type would silently bind the wrong widgets.
     */
    public ItemPersonalSwapRequestBinding(@NonNull CardView rootView, @NonNull View container, @NonNull TextView date, @NonNull TextView dayOfMonth, @NonNull CardView icon, @NonNull TextView secondaryLine, @NonNull TextView shiftState, @NonNull TextView subTitle, @NonNull View swapContainer, @NonNull TextView swapDate, @NonNull TextView swapDayOfMonth, @NonNull TextView swapSecondaryLine, @NonNull TextView swapTimeSlot, @NonNull ProfileAvatarViewLegacy swapUserAvatar, @NonNull TextView swapWeekDay, @NonNull TextView timeSlot, @NonNull ProfileAvatarViewLegacy userAvatar, @NonNull TextView weekDay, @NonNull View line1, @NonNull View line2) {
        this.rootView = rootView;
        this.container = container;
        this.date = date;
        this.dayOfMonth = dayOfMonth;
        this.icon = icon;
        this.secondaryLine = secondaryLine;
        this.shiftState = shiftState;
        this.subTitle = subTitle;
        this.swapContainer = swapContainer;
        this.swapDate = swapDate;
        this.swapDayOfMonth = swapDayOfMonth;
        this.swapSecondaryLine = swapSecondaryLine;
        this.swapTimeSlot = swapTimeSlot;
        this.swapUserAvatar = swapUserAvatar;
        this.swapWeekDay = swapWeekDay;
        this.timeSlot = timeSlot;
        this.userAvatar = userAvatar;
        this.weekDay = weekDay;
        this.line1 = line1;
        this.line2 = line2;
    }

    /**
     * Returns the CardView root, which is the view a caller attaches to a parent or hands to a
     * list's view holder.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalSwapRequestBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, when a lookup fails, the throw at the end
        // reports the id being searched for. The first miss ends the chain: if the date view is
        // absent, container is found, date is null, and the error names the date id without
        // checking any later view.
        int id = R.id.itemPersonalSwapRequestContainer;
        View container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.itemPersonalSwapRequestDate;
            TextView date = (TextView) ViewBindings.findChildViewById(view, id);
            if (date != null) {
                id = R.id.itemPersonalSwapRequestDayOfMonth;
                TextView dayOfMonth = (TextView) ViewBindings.findChildViewById(view, id);
                if (dayOfMonth != null) {
                    // The root is cast without a check, so a layout whose root is not a CardView
                    // throws ClassCastException here instead of the missing-view error.
                    CardView cardView = (CardView) view;
                    id = R.id.itemPersonalSwapRequestSecondaryLine;
                    TextView secondaryLine = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondaryLine != null) {
                        id = R.id.itemPersonalSwapRequestShiftState;
                        TextView shiftState = (TextView) ViewBindings.findChildViewById(view, id);
                        if (shiftState != null) {
                            id = R.id.itemPersonalSwapRequestSubTitle;
                            TextView subTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subTitle != null) {
                                id = R.id.itemPersonalSwapRequestSwapContainer;
                                View swapContainer = ViewBindings.findChildViewById(view, id);
                                if (swapContainer != null) {
                                    id = R.id.itemPersonalSwapRequestSwapDate;
                                    TextView swapDate = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (swapDate != null) {
                                        id = R.id.itemPersonalSwapRequestSwapDayOfMonth;
                                        TextView swapDayOfMonth = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (swapDayOfMonth != null) {
                                            id = R.id.itemPersonalSwapRequestSwapSecondaryLine;
                                            TextView swapSecondaryLine = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (swapSecondaryLine != null) {
                                                id = R.id.itemPersonalSwapRequestSwapTimeSlot;
                                                TextView swapTimeSlot = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (swapTimeSlot != null) {
                                                    id = R.id.itemPersonalSwapRequestSwapUserAvatar;
                                                    ProfileAvatarViewLegacy swapUserAvatar = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(view, id);
                                                    if (swapUserAvatar != null) {
                                                        id = R.id.itemPersonalSwapRequestSwapWeekDay;
                                                        TextView swapWeekDay = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (swapWeekDay != null) {
                                                            id = R.id.itemPersonalSwapRequestTimeSlot;
                                                            TextView timeSlot = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (timeSlot != null) {
                                                                id = R.id.itemPersonalSwapRequestTitle;
                                                                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (title != null) {
                                                                    id = R.id.itemPersonalSwapRequestUserAvatar;
                                                                    ProfileAvatarViewLegacy userAvatar = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(view, id);
                                                                    if (userAvatar != null) {
                                                                        id = R.id.itemPersonalSwapRequestWeekDay;
                                                                        TextView weekDay = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (weekDay != null) {
                                                                            id = R.id.line1;
                                                                            View line1 = ViewBindings.findChildViewById(view, id);
                                                                            if (line1 != null) {
                                                                                id = R.id.line2;
                                                                                View line2 = ViewBindings.findChildViewById(view, id);
                                                                                if (line2 != null) {
                                                                                    // Reached only when every lookup above found its
                                                                                    // view; cardView is passed twice, once as the root
                                                                                    // and once as icon.
                                                                                    return new ItemPersonalSwapRequestBinding(cardView, container, date, dayOfMonth, cardView, secondaryLine, shiftState, subTitle, swapContainer, swapDate, swapDayOfMonth, swapSecondaryLine, swapTimeSlot, swapUserAvatar, swapWeekDay, timeSlot, userAvatar, weekDay, line1, line2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPersonalSwapRequestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToParent false gives a detached view whose root
        // layout parameters from XML are not applied, so the caller must add the root to a parent
        // itself.
        return bind(layoutInflater.inflate(R.layout.item_personal_swap_request, null, false));
    }
}
