/*
 * Gives typed access to the admin handover request details screen: accept and reject buttons,
 * texts for the shift's date, month, weekday, time, type and function, and the names and avatars
 * of two people. inflate builds the layout without a parent, and bind checks sixteen ids in a
 * fixed order before creating the object. Two of those views, a card and an icon, must exist for
 * bind to succeed even though no field keeps them. The first missing id ends the chain with a
 * NullPointerException naming it, and getRoot returns the bound root cast to ConstraintLayout.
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

public final class FragmentAdminHandoverRequestDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final TextView acceptHandoverText;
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
     * The parameter order differs from the field order: buttons first, then the twelve TextViews,
     * then the root, then the two avatars. Many parameters share a type, so swapped arguments
     * still compile and only show up as wrong text on screen.
     */
    public FragmentAdminHandoverRequestDetailsBinding(@NonNull final Button acceptButton, @NonNull final Button rejectButton, @NonNull final TextView acceptHandoverText, @NonNull final TextView colleagueName, @NonNull final TextView date, @NonNull final TextView elaborateText, @NonNull final TextView function, @NonNull final TextView month, @NonNull final TextView recipientName, @NonNull final TextView shiftType, @NonNull final TextView time, @NonNull final TextView weekDay, @NonNull final ConstraintLayout rootView, @NonNull final ProfileAvatarViewLegacy colleagueAvatar, @NonNull final ProfileAvatarViewLegacy recipientAvatar) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.acceptHandoverText = acceptHandoverText;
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAdminHandoverRequestDetailsBinding bind(@NonNull final View rootView) {
        // id always holds the id currently being searched, so after a failed lookup it still names
        // the missing view for the message at the end of bind.
        int id = R.id.itemAdminHandoverRequestDetailsAcceptButton;
        Button acceptButton = ViewBindings.findChildViewById(rootView, id);
        if (acceptButton != null) {
            id = R.id.itemAdminHandoverRequestDetailsAcceptHandoverText;
            TextView acceptHandoverText = ViewBindings.findChildViewById(rootView, id);
            if (acceptHandoverText != null) {
                // The card is required for the bind to succeed but is kept only as a local;
                // nothing else in this class reads it.
                id = R.id.itemAdminHandoverRequestDetailsCardView;
                CardView cardView = ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = R.id.itemAdminHandoverRequestDetailsColleagueAvatar;
                    ProfileAvatarViewLegacy colleagueAvatar = ViewBindings.findChildViewById(rootView, id);
                    if (colleagueAvatar != null) {
                        id = R.id.itemAdminHandoverRequestDetailsColleagueName;
                        TextView colleagueName = ViewBindings.findChildViewById(rootView, id);
                        if (colleagueName != null) {
                            id = R.id.itemAdminHandoverRequestDetailsDate;
                            TextView date = ViewBindings.findChildViewById(rootView, id);
                            if (date != null) {
                                id = R.id.itemAdminHandoverRequestDetailsElaborateText;
                                TextView elaborateText = ViewBindings.findChildViewById(rootView, id);
                                if (elaborateText != null) {
                                    id = R.id.itemAdminHandoverRequestDetailsFunction;
                                    TextView function = ViewBindings.findChildViewById(rootView, id);
                                    if (function != null) {
                                        // Like the card, the icon only has to be present; it is
                                        // discarded once the check passes.
                                        id = R.id.itemAdminHandoverRequestDetailsHandoverIcon;
                                        ImageView handoverIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (handoverIcon != null) {
                                            id = R.id.itemAdminHandoverRequestDetailsMonth;
                                            TextView month = ViewBindings.findChildViewById(rootView, id);
                                            if (month != null) {
                                                id = R.id.itemAdminHandoverRequestDetailsRecipientAvatar;
                                                ProfileAvatarViewLegacy recipientAvatar = ViewBindings.findChildViewById(rootView, id);
                                                if (recipientAvatar != null) {
                                                    id = R.id.itemAdminHandoverRequestDetailsRecipientName;
                                                    TextView recipientName = ViewBindings.findChildViewById(rootView, id);
                                                    if (recipientName != null) {
                                                        id = R.id.itemAdminHandoverRequestDetailsRejectButton;
                                                        Button rejectButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (rejectButton != null) {
                                                            id = R.id.itemAdminHandoverRequestDetailsShiftType;
                                                            TextView shiftType = ViewBindings.findChildViewById(rootView, id);
                                                            if (shiftType != null) {
                                                                id = R.id.itemAdminHandoverRequestDetailsTime;
                                                                TextView time = ViewBindings.findChildViewById(rootView, id);
                                                                if (time != null) {
                                                                    id = R.id.itemAdminHandoverRequestDetailsWeekDay;
                                                                    TextView weekDay = ViewBindings.findChildViewById(rootView, id);
                                                                    if (weekDay != null) {
                                                                        // The root is cast only here, after all sixteen
                                                                        // lookups succeed, so a root of the wrong type is
                                                                        // reported with ClassCastException only when every
                                                                        // child exists. The arguments follow the
                                                                        // constructor's parameter order, not the field
                                                                        // order.
                                                                        return new FragmentAdminHandoverRequestDetailsBinding(acceptButton, rejectButton, acceptHandoverText, colleagueName, date, elaborateText, function, month, recipientName, shiftType, time, weekDay, (ConstraintLayout)rootView, colleagueAvatar, recipientAvatar);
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
        // Reached when any lookup returned null. For example, if the reject button is absent, id
        // is R.id.itemAdminHandoverRequestDetailsRejectButton and its resource name goes into the
        // message; views after it in the order are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentAdminHandoverRequestDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so layout params from the
        // XML root are not resolved against a container, and the caller must attach getRoot()
        // itself.
        return bind(inflater.inflate(R.layout.fragment_admin_handover_request_details, null, false));
    }
}
