/*
 * Binds the fragment_profile layout by looking up ten views under a FrameLayout root, in a fixed
 * order. It keeps seven of them as fields: the avatar, the delete-account, edit-profile, language
 * and notifications rows, the account item, and the card button. It checks the calendar sync card
 * and the card's description and title only for presence. The first missing view stops binding
 * with a NullPointerException naming that view.
 */
package planday.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.OneLineRowItem;
import com.dorvofen.ui.custom.OneLineSpreadRowItem;
import com.dorvofen.ui.custom.TwoLineRowItem;
import com.dorvofen.ui.custom.circleimageview.ProfileAvatarViewLegacy;

import planday.feature.profile.R;

public final class FragmentProfileBinding implements ViewBinding {

    @NonNull
    public final ProfileAvatarViewLegacy avatarView;

    @NonNull
    public final OneLineRowItem deleteAccountRow;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TwoLineRowItem accountProfileItem;

    @NonNull
    public final TextView cardButton;

    @NonNull
    public final OneLineRowItem editProfileRow;

    @NonNull
    public final OneLineSpreadRowItem languageRow;

    @NonNull
    public final OneLineRowItem notificationsRow;

    public FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ProfileAvatarViewLegacy avatarView, @NonNull OneLineRowItem deleteAccountRow, @NonNull TwoLineRowItem accountProfileItem, @NonNull TextView cardButton, @NonNull OneLineRowItem editProfileRow, @NonNull OneLineSpreadRowItem languageRow, @NonNull OneLineRowItem notificationsRow) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.deleteAccountRow = deleteAccountRow;
        this.accountProfileItem = accountProfileItem;
        this.cardButton = cardButton;
        this.editProfileRow = editProfileRow;
        this.languageRow = languageRow;
        this.notificationsRow = notificationsRow;
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup fails, id still holds that view's ID,
        // so the exception names exactly the first view that is missing.
        int id = R.id.accountProfileAvatarView;
        ProfileAvatarViewLegacy profileAvatarViewLegacy = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(rootView, id);
        if (profileAvatarViewLegacy != null) {
            id = R.id.deleteAccountRow;
            OneLineRowItem oneLineRowItem = (OneLineRowItem) ViewBindings.findChildViewById(rootView, id);
            if (oneLineRowItem != null) {
                id = R.id.profileAccountItem;
                TwoLineRowItem twoLineRowItem = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
                if (twoLineRowItem != null) {
                    id = R.id.profileCalendarSyncCard;
                    // The calendar sync card, and the card description and title below, are only
                    // checked for presence. They are not stored in the binding.
                    if (((CardView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.profileCardButton;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.profileCardDescription;
                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.profileCardTitle;
                                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    // The root is cast only after seven lookups succeed. A root
                                    // that is not a FrameLayout therefore throws
                                    // ClassCastException only when those seven views exist.
                                    FrameLayout frameLayout = (FrameLayout) rootView;
                                    id = R.id.profileEditProfileRow;
                                    OneLineRowItem oneLineRowItem2 = (OneLineRowItem) ViewBindings.findChildViewById(rootView, id);
                                    if (oneLineRowItem2 != null) {
                                        id = R.id.profileLanguageRow;
                                        OneLineSpreadRowItem oneLineSpreadRowItem = (OneLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
                                        if (oneLineSpreadRowItem != null) {
                                            id = R.id.profileNotificationsRow;
                                            OneLineRowItem oneLineRowItem3 = (OneLineRowItem) ViewBindings.findChildViewById(rootView, id);
                                            if (oneLineRowItem3 != null) {
                                                // The arguments follow the constructor's parameter
                                                // order (root, avatar, delete row, account item,
                                                // card button, edit, language, notifications), which
                                                // is not the order the fields are declared in.
                                                return new FragmentProfileBinding(frameLayout, profileAvatarViewLegacy, oneLineRowItem, twoLineRowItem, textView, oneLineRowItem2, oneLineSpreadRowItem, oneLineRowItem3);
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
        // For example, if the avatar and delete rows are found but profileAccountItem is not, id
        // equals R.id.profileAccountItem here and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller must attach getRoot to a
        // container itself.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
