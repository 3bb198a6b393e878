/*
 * Binds the personal swap-request details layout, which pairs one set of shift text views with a
 * second, swap-prefixed set in another card, alongside accept and reject buttons and two avatars.
 * Inflate passes a fresh tree to bind. Bind looks up twenty-three children in a fixed order, keeps
 * twenty of them plus the root, and throws on the first one that is absent. Two card views and an
 * icon are checked for presence only, so dropping any of them from the layout breaks bind.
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
 * References are final and set once, so each instance stays tied to the one tree it was bound to.
 */
public final class FragmentPersonalSwapRequestDetailsBinding implements ViewBinding {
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

  @NonNull
  public final TextView swapDate;

  @NonNull
  public final TextView swapFunction;

  @NonNull
  public final TextView swapMonth;

  @NonNull
  public final TextView swapShiftType;

  @NonNull
  public final TextView swapTime;

  @NonNull
  public final TextView swapWeekDay;

  /**
   * Twenty-one positional arguments, sixteen of them TextViews, arrive in an order that differs
   * from the fields: buttons first, then the first card's texts, then the swap texts, then the
   * root and avatars. Swapping two same-typed arguments, such as date and swapDate, compiles and
   * wires each view into the other's field.
   */
  public FragmentPersonalSwapRequestDetailsBinding(@NonNull Button acceptButton,
      @NonNull Button rejectButton, @NonNull TextView acceptSwapText,
      @NonNull TextView colleagueName, @NonNull TextView date, @NonNull TextView elaborateText,
      @NonNull TextView function, @NonNull TextView month, @NonNull TextView shiftType,
      @NonNull TextView time, @NonNull TextView userName, @NonNull TextView weekDay,
      @NonNull TextView swapDate, @NonNull TextView swapFunction, @NonNull TextView swapMonth,
      @NonNull TextView swapShiftType, @NonNull TextView swapTime,
      @NonNull TextView swapWeekDay, @NonNull ConstraintLayout rootView,
      @NonNull ProfileAvatarViewLegacy colleagueAvatar,
      @NonNull ProfileAvatarViewLegacy userAvatar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptSwapText = acceptSwapText;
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
    this.swapDate = swapDate;
    this.swapFunction = swapFunction;
    this.swapMonth = swapMonth;
    this.swapShiftType = swapShiftType;
    this.swapTime = swapTime;
    this.swapWeekDay = swapWeekDay;
  }

  /**
   * Returns the root that was cast in bind, the same object the caller inflated or passed in.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSwapRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach getRoot itself.
    return bind(inflater.inflate(R.layout.fragment_personal_swap_request_details, null, false));
  }

  @NonNull
  public static FragmentPersonalSwapRequestDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup share one error path: break leaves id at the
    // failing lookup, and only the return skips the throw below. If the second card and swapTime
    // are both missing, the second card's id is reported because it is checked first.
    missingId: {
      id = R.id.itemPersonalSwapRequestDetailsAcceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsAcceptSwapText;
      TextView acceptSwapText = ViewBindings.findChildViewById(rootView, id);
      if (acceptSwapText == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsCardView;
      // The first card sits between the accept text and the colleague avatar in the check order,
      // and that position decides when its absence is reported.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsColleagueAvatar;
      ProfileAvatarViewLegacy colleagueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (colleagueAvatar == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsColleagueName;
      TextView colleagueName = ViewBindings.findChildViewById(rootView, id);
      if (colleagueName == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsElaborateText;
      TextView elaborateText = ViewBindings.findChildViewById(rootView, id);
      if (elaborateText == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsFunction;
      TextView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsHandoverIcon;
      // The icon is checked between function and month, so its absence is reported ahead of any
      // later missing text.
      ImageView handoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (handoverIcon == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsMonth;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsRejectButton;
      // The reject button is looked up after the month text, although the constructor takes it
      // second; lookup order and argument order are independent.
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsShiftType;
      TextView shiftType = ViewBindings.findChildViewById(rootView, id);
      if (shiftType == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsUserAvatar;
      ProfileAvatarViewLegacy userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestDetailsWeekDay;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestSwapDetailsCardView;
      // From here on every id carries the SwapDetails prefix, and these lookups fill the six swap
      // fields.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // If the view at this id is not a TextView, the assignment from the generic lookup throws
      // ClassCastException rather than yielding null, so only an absent view takes the break.
      id = R.id.itemPersonalSwapRequestSwapDetailsDate;
      TextView swapDate = ViewBindings.findChildViewById(rootView, id);
      if (swapDate == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestSwapDetailsFunction;
      TextView swapFunction = ViewBindings.findChildViewById(rootView, id);
      if (swapFunction == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestSwapDetailsMonth;
      TextView swapMonth = ViewBindings.findChildViewById(rootView, id);
      if (swapMonth == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestSwapDetailsShiftType;
      TextView swapShiftType = ViewBindings.findChildViewById(rootView, id);
      if (swapShiftType == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestSwapDetailsTime;
      TextView swapTime = ViewBindings.findChildViewById(rootView, id);
      if (swapTime == null) {
        break missingId;
      }

      id = R.id.itemPersonalSwapRequestSwapDetailsWeekDay;
      TextView swapWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (swapWeekDay == null) {
        break missingId;
      }

      // All twenty-three lookups must pass before the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child exists.
      return new FragmentPersonalSwapRequestDetailsBinding(acceptButton, rejectButton,
          acceptSwapText, colleagueName, date, elaborateText, function, month, shiftType, time,
          userName, weekDay, swapDate, swapFunction, swapMonth, swapShiftType, swapTime,
          swapWeekDay, (ConstraintLayout) rootView, colleagueAvatar, userAvatar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // makes the missing view identifiable from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
