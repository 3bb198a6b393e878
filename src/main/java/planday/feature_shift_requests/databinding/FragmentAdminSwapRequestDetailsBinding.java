/*
 * Gives typed access to the admin swap request details screen. It has the same kind of views as
 * the handover details screen: accept and reject buttons, shift texts, and two names with avatars.
 * It adds a second group of six texts describing the other shift in the swap. inflate builds the
 * layout without a parent, and bind checks twenty-three ids in a fixed order. Two cards and an
 * icon must exist but are not kept in fields. The first missing id stops the chain with a
 * NullPointerException naming that view. Only when all are found is the root cast to
 * ConstraintLayout and the object built with every field set once.
 */
package planday.feature_shift_requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.circleimageview.ProfileAvatarViewLegacy;

import planday.feature_shift_requests.R;

public final class FragmentAdminSwapRequestDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final TextView acceptSwapText;
    @NonNull
    public final ProfileAvatarViewLegacy colleagueAvatar;
    @NonNull
    public final TextView colleagueName;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView elaborateText;
    @NonNull
    public final TextView function;
    @NonNull
    public final TextView month;
    @NonNull
    public final ProfileAvatarViewLegacy recipientAvatar;
    @NonNull
    public final TextView recipientName;
    @NonNull
    public final Button rejectButton;
    @NonNull
    public final TextView shiftType;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView weekDay;
    /**
     * These six fields mirror date, function, month, shiftType, time and weekDay, but are read
     * from the second card's ids (the itemAdminSwapRequestSwapDetails prefix). Writing shift data
     * to the wrong group would show it under the wrong card.
     */
    @NonNull
    public final TextView swapDetailsDate;
    @NonNull
    public final TextView swapDetailsFunction;
    @NonNull
    public final TextView swapDetailsMonth;
    @NonNull
    public final TextView swapDetailsShiftType;
    @NonNull
    public final TextView swapDetailsTime;
    @NonNull
    public final TextView swapDetailsWeekDay;

    /**
     * The parameter order is buttons, the acceptance text, the eleven shift and name TextViews,
     * then the six second-shift texts, then the root, then the two avatars. This is not the field
     * order, and most parameters are TextViews, so swapped arguments still compile.
     */
    public FragmentAdminSwapRequestDetailsBinding(@NonNull final Button acceptButton, @NonNull final Button rejectButton, @NonNull final TextView acceptSwapText, @NonNull final TextView colleagueName, @NonNull final TextView date, @NonNull final TextView elaborateText, @NonNull final TextView function, @NonNull final TextView month, @NonNull final TextView recipientName, @NonNull final TextView shiftType, @NonNull final TextView time, @NonNull final TextView weekDay, @NonNull final TextView swapDetailsDate, @NonNull final TextView swapDetailsFunction, @NonNull final TextView swapDetailsMonth, @NonNull final TextView swapDetailsShiftType, @NonNull final TextView swapDetailsTime, @NonNull final TextView swapDetailsWeekDay, @NonNull final ConstraintLayout rootView, @NonNull final ProfileAvatarViewLegacy colleagueAvatar, @NonNull final ProfileAvatarViewLegacy recipientAvatar) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.acceptSwapText = acceptSwapText;
        this.colleagueAvatar = colleagueAvatar;
        this.colleagueName = colleagueName;
        this.date = date;
        this.elaborateText = elaborateText;
        this.function = function;
        this.month = month;
        this.recipientAvatar = recipientAvatar;
        this.recipientName = recipientName;
        this.rejectButton = rejectButton;
        this.shiftType = shiftType;
        this.time = time;
        this.weekDay = weekDay;
        this.swapDetailsDate = swapDetailsDate;
        this.swapDetailsFunction = swapDetailsFunction;
        this.swapDetailsMonth = swapDetailsMonth;
        this.swapDetailsShiftType = swapDetailsShiftType;
        this.swapDetailsTime = swapDetailsTime;
        this.swapDetailsWeekDay = swapDetailsWeekDay;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAdminSwapRequestDetailsBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the id of the first
        // missing view for the exception message.
        int id = R.id.itemAdminSwapRequestDetailsAcceptButton;
        Button acceptButton = ViewBindings.findChildViewById(rootView, id);
        if (acceptButton != null) {
            id = R.id.itemAdminSwapRequestDetailsAcceptSwapText;
            TextView acceptSwapText = ViewBindings.findChildViewById(rootView, id);
            if (acceptSwapText != null) {
                // The first card only has to exist; once found it is dropped and no field refers
                // to it.
                id = R.id.itemAdminSwapRequestDetailsCardView;
                CardView cardView = ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = R.id.itemAdminSwapRequestDetailsColleagueAvatar;
                    ProfileAvatarViewLegacy colleagueAvatar = ViewBindings.findChildViewById(rootView, id);
                    if (colleagueAvatar != null) {
                        id = R.id.itemAdminSwapRequestDetailsColleagueName;
                        TextView colleagueName = ViewBindings.findChildViewById(rootView, id);
                        if (colleagueName != null) {
                            id = R.id.itemAdminSwapRequestDetailsDate;
                            TextView date = ViewBindings.findChildViewById(rootView, id);
                            if (date != null) {
                                id = R.id.itemAdminSwapRequestDetailsElaborateText;
                                TextView elaborateText = ViewBindings.findChildViewById(rootView, id);
                                if (elaborateText != null) {
                                    id = R.id.itemAdminSwapRequestDetailsFunction;
                                    TextView function = ViewBindings.findChildViewById(rootView, id);
                                    if (function != null) {
                                        // The icon id here carries the handover name but belongs
                                        // to this swap layout's R.id set; like the cards, it is
                                        // checked for presence and not stored.
                                        id = R.id.itemAdminSwapRequestDetailsHandoverIcon;
                                        ImageView handoverIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (handoverIcon != null) {
                                            id = R.id.itemAdminSwapRequestDetailsMonth;
                                            TextView month = ViewBindings.findChildViewById(rootView, id);
                                            if (month != null) {
                                                id = R.id.itemAdminSwapRequestDetailsRecipientAvatar;
                                                ProfileAvatarViewLegacy recipientAvatar = ViewBindings.findChildViewById(rootView, id);
                                                if (recipientAvatar != null) {
                                                    id = R.id.itemAdminSwapRequestDetailsRecipientName;
                                                    TextView recipientName = ViewBindings.findChildViewById(rootView, id);
                                                    if (recipientName != null) {
                                                        id = R.id.itemAdminSwapRequestDetailsRejectButton;
                                                        Button rejectButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (rejectButton != null) {
                                                            id = R.id.itemAdminSwapRequestDetailsShiftType;
                                                            TextView shiftType = ViewBindings.findChildViewById(rootView, id);
                                                            if (shiftType != null) {
                                                                id = R.id.itemAdminSwapRequestDetailsTime;
                                                                TextView time = ViewBindings.findChildViewById(rootView, id);
                                                                if (time != null) {
                                                                    id = R.id.itemAdminSwapRequestDetailsWeekDay;
                                                                    TextView weekDay = ViewBindings.findChildViewById(rootView, id);
                                                                    if (weekDay != null) {
                                                                        // A second required card, looked up after the first
                                                                        // shift's weekday text; it is also checked and then
                                                                        // dropped.
                                                                        id = R.id.itemAdminSwapRequestSwapDetailsCardView;
                                                                        CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (cardView2 != null) {
                                                                            // From here the chain reads the six second-shift
                                                                            // texts. Any absence among them still fails the
                                                                            // whole bind, even though the first shift's views
                                                                            // were all found.
                                                                            id = R.id.itemAdminSwapRequestSwapDetailsDate;
                                                                            TextView swapDetailsDate = ViewBindings.findChildViewById(rootView, id);
                                                                            if (swapDetailsDate != null) {
                                                                                id = R.id.itemAdminSwapRequestSwapDetailsFunction;
                                                                                TextView swapDetailsFunction = ViewBindings.findChildViewById(rootView, id);
                                                                                if (swapDetailsFunction != null) {
                                                                                    id = R.id.itemAdminSwapRequestSwapDetailsMonth;
                                                                                    TextView swapDetailsMonth = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (swapDetailsMonth != null) {
                                                                                        id = R.id.itemAdminSwapRequestSwapDetailsShiftType;
                                                                                        TextView swapDetailsShiftType = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (swapDetailsShiftType != null) {
                                                                                            id = R.id.itemAdminSwapRequestSwapDetailsTime;
                                                                                            TextView swapDetailsTime = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (swapDetailsTime != null) {
                                                                                                id = R.id.itemAdminSwapRequestSwapDetailsWeekDay;
                                                                                                TextView swapDetailsWeekDay = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (swapDetailsWeekDay != null) {
                                                                                                    // The root cast runs only after all twenty-three
                                                                                                    // lookups succeed, so a non-ConstraintLayout root is
                                                                                                    // reported with ClassCastException only when every
                                                                                                    // child exists. The arguments follow the
                                                                                                    // constructor's parameter order.
                                                                                                    return new FragmentAdminSwapRequestDetailsBinding(acceptButton, rejectButton, acceptSwapText, colleagueName, date, elaborateText, function, month, recipientName, shiftType, time, weekDay, swapDetailsDate, swapDetailsFunction, swapDetailsMonth, swapDetailsShiftType, swapDetailsTime, swapDetailsWeekDay, (ConstraintLayout)rootView, colleagueAvatar, recipientAvatar);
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
                    }
                }
            }
        }
        // Reached whenever a lookup returned null. For example, if swapDetailsTime is missing, id
        // equals R.id.itemAdminSwapRequestSwapDetailsTime and the message gives that resource
        // name; the weekday text after it is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentAdminSwapRequestDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root detached, and the
        // caller is responsible for adding getRoot() to its container.
        return bind(inflater.inflate(R.layout.fragment_admin_swap_request_details, null, false));
    }
}
