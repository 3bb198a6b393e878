/*
 * Binds the personal handover-request details layout and exposes its two buttons, two avatars and
 * the text views that show the shift and the people involved. Inflate feeds a fresh tree into
 * bind. Bind looks up sixteen children in a fixed order, keeps fourteen of them plus the root, and
 * throws on the first one that is absent. The card view and the handover icon are checked but not
 * kept, so removing either one from the layout still breaks bind.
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

/**
 * Every reference is final and assigned once in the constructor, so a binding always reflects the
 * tree it was built from; binding a different tree needs a new instance.
 */
public final class FragmentPersonalHandoverRequestDetailsBinding implements ViewBinding {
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
  public final Button rejectButton;

  @NonNull
  public final TextView shiftType;

  @NonNull
  public final TextView time;

  @NonNull
  public final ProfileAvatarViewLegacy userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView weekDay;

  /**
   * Arguments are positional and ten of them are TextViews, so passing two in the wrong order
   * still compiles and silently wires one text view into another's field. The order here also
   * differs from the field order, with the buttons first and the root and avatars last.
   */
  public FragmentPersonalHandoverRequestDetailsBinding(@NonNull Button acceptButton,
      @NonNull Button rejectButton, @NonNull TextView acceptHandoverText,
      @NonNull TextView colleagueName, @NonNull TextView date, @NonNull TextView elaborateText,
      @NonNull TextView function, @NonNull TextView month, @NonNull TextView shiftType,
      @NonNull TextView time, @NonNull TextView userName, @NonNull TextView weekDay,
      @NonNull ConstraintLayout rootView, @NonNull ProfileAvatarViewLegacy colleagueAvatar,
      @NonNull ProfileAvatarViewLegacy userAvatar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptHandoverText = acceptHandoverText;
    this.colleagueAvatar = colleagueAvatar;
    this.colleagueName = colleagueName;
    this.date = date;
    this.elaborateText = elaborateText;
    this.function = function;
    this.month = month;
    this.rejectButton = rejectButton;
    this.shiftType = shiftType;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.weekDay = weekDay;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalHandoverRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so its root is not attached and the caller must add
    // getRoot to a view hierarchy.
    return bind(inflater.inflate(R.layout.fragment_personal_handover_request_details, null, false));
  }

  @NonNull
  public static FragmentPersonalHandoverRequestDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if the accept button and the week-day text
      // are both absent, only the accept button's id is reported.
      id = R.id.itemPersonalHandoverRequestDetailsAcceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsAcceptHandoverText;
      TextView acceptHandoverText = ViewBindings.findChildViewById(rootView, id);
      if (acceptHandoverText == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsCardView;
      // The card must exist for bind to succeed, even though no field keeps it.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsColleagueAvatar;
      // If the view at this id is of another type, the assignment from the generic lookup throws
      // ClassCastException rather than taking the break.
      ProfileAvatarViewLegacy colleagueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (colleagueAvatar == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsColleagueName;
      TextView colleagueName = ViewBindings.findChildViewById(rootView, id);
      if (colleagueName == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsElaborateText;
      TextView elaborateText = ViewBindings.findChildViewById(rootView, id);
      if (elaborateText == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsFunction;
      TextView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsHandoverIcon;
      // Like the card, the icon is checked for presence only.
      ImageView handoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (handoverIcon == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsMonth;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsRejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsShiftType;
      TextView shiftType = ViewBindings.findChildViewById(rootView, id);
      if (shiftType == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsUserAvatar;
      ProfileAvatarViewLegacy userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.itemPersonalHandoverRequestDetailsWeekDay;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // The root is cast here only after all sixteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentPersonalHandoverRequestDetailsBinding(acceptButton, rejectButton,
          acceptHandoverText, colleagueName, date, elaborateText, function, month, shiftType,
          time, userName, weekDay, (ConstraintLayout) rootView, colleagueAvatar, userAvatar);
    }
    // Reached only by a break, when id holds the resource id of the first lookup that returned
    // null; that id's full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
