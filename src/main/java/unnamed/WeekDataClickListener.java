/*
 * Handles clicks on a week schedule screen, with switching_field choosing one of two actions. With
 * 0, a tap on one of seven day headers looks up that day's note and date by position in the
 * fragment's headerTitles and weekDays lists. If the note is not blank, it logs an analytics event
 * and shows a note dialog on the UI thread. Any other value starts deleting a shift: it tracks a
 * start event, closes the fragment's popup and opens a confirmation dialog. That dialog's notify
 * options depend on the selected shift's type and an SMS permission. All fragment state is read at
 * click time.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.domain.portal.entities.SecurityKey;
import planday.shared.shared.tracking.domain.entity.ScheduleEvents;
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase;
import planday.util.logger.TLog;

public final class WeekDataClickListener implements View.OnClickListener {
   /**
    * Both branches read this fragment's fields at click time. The delete branch uses popupWindow,
    * plandayActivity and selectedShift without null checks.
    */
   public final WeekDataFragment fragment;
   public final int switching_field;

   public WeekDataClickListener(WeekDataFragment fragment, int switchingField) {
      super();
      this.switching_field = switchingField;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.switching_field) {
         case 0: {
            // Day header tapped: show that day's note, if it has one
            Date date = new Date();
            DayScheduleResponse tag;
            // A tag that is not a DayScheduleResponse makes the cast throw. The exception is
            // logged and the tag becomes null, which gives an empty description.
            try {
               tag = (DayScheduleResponse)view.getTag();
            } catch (Exception e) {
               TLog.logException(e);
               tag = null;
            }
            int id = view.getId();
            WeekDataFragment fragment = this.fragment;
            String empty = "";
            String note;
            // Headers map to zero-based positions, headerDay1 to 0 through headerDay7 to 6, and
            // each case checks size before get. For example, three titles give a note for
            // headerDay3 but "" for headerDay4. An id outside the seven headers gives an empty
            // note, so no dialog is shown.
            switch (id) {
               case R.id.headerDay1: {
                  ArrayList notes = fragment.headerTitles;
                  // A null entry at the position also gives "", so stripPrefix only ever gets a
                  // non-null String.
                  note = notes != null && notes.size() > 0 && fragment.headerTitles.get(0) != null
                        ? WeekDataFragment.stripPrefix((String)fragment.headerTitles.get(0)) : "";
                  ArrayList days = fragment.weekDays;
                  if (days != null && days.size() > 0) {
                     // Only the Calendar's instant in milliseconds is copied, so later changes to
                     // that Calendar do not affect this date.
                     date.setTime(((Calendar)fragment.weekDays.get(0)).getTimeInMillis());
                  }
                  break;
               }
               case R.id.headerDay2: {
                  ArrayList notes = fragment.headerTitles;
                  note = notes != null && notes.size() > 1 && fragment.headerTitles.get(1) != null
                        ? WeekDataFragment.stripPrefix((String)fragment.headerTitles.get(1)) : "";
                  ArrayList days = fragment.weekDays;
                  if (days != null && days.size() > 1) {
                     date.setTime(((Calendar)fragment.weekDays.get(1)).getTimeInMillis());
                  }
                  break;
               }
               case R.id.headerDay3: {
                  ArrayList notes = fragment.headerTitles;
                  note = notes != null && notes.size() > 2 && fragment.headerTitles.get(2) != null
                        ? WeekDataFragment.stripPrefix((String)fragment.headerTitles.get(2)) : "";
                  ArrayList days = fragment.weekDays;
                  if (days != null && days.size() > 2) {
                     date.setTime(((Calendar)fragment.weekDays.get(2)).getTimeInMillis());
                  }
                  break;
               }
               case R.id.headerDay4: {
                  ArrayList notes = fragment.headerTitles;
                  note = notes != null && notes.size() > 3 && fragment.headerTitles.get(3) != null
                        ? WeekDataFragment.stripPrefix((String)fragment.headerTitles.get(3)) : "";
                  ArrayList days = fragment.weekDays;
                  if (days != null && days.size() > 3) {
                     date.setTime(((Calendar)fragment.weekDays.get(3)).getTimeInMillis());
                  }
                  break;
               }
               case R.id.headerDay5: {
                  ArrayList notes = fragment.headerTitles;
                  note = notes != null && notes.size() > 4 && fragment.headerTitles.get(4) != null
                        ? WeekDataFragment.stripPrefix((String)fragment.headerTitles.get(4)) : "";
                  ArrayList days = fragment.weekDays;
                  if (days != null && days.size() > 4) {
                     date.setTime(((Calendar)fragment.weekDays.get(4)).getTimeInMillis());
                  }
                  break;
               }
               case R.id.headerDay6: {
                  ArrayList notes = fragment.headerTitles;
                  note = notes != null && notes.size() > 5 && fragment.headerTitles.get(5) != null
                        ? WeekDataFragment.stripPrefix((String)fragment.headerTitles.get(5)) : "";
                  ArrayList days = fragment.weekDays;
                  if (days != null && days.size() > 5) {
                     date.setTime(((Calendar)fragment.weekDays.get(5)).getTimeInMillis());
                  }
                  break;
               }
               case R.id.headerDay7: {
                  ArrayList notes = fragment.headerTitles;
                  note = notes != null && notes.size() > 6 && fragment.headerTitles.get(6) != null
                        ? WeekDataFragment.stripPrefix((String)fragment.headerTitles.get(6)) : "";
                  ArrayList days = fragment.weekDays;
                  if (days != null && days.size() > 6) {
                     date.setTime(((Calendar)fragment.weekDays.get(6)).getTimeInMillis());
                  }
                  break;
               }
               default:
                  note = "";
                  break;
            }
            // Taken from the clicked view's tag, not from the header position, and passed on as ""
            // when the tag is null.
            String description = tag != null ? tag.getDescription() : empty;
            // A whitespace-only note counts as empty: "  " trims to length 0, so no event is
            // logged and no dialog is shown.
            if (note != null && note.trim().length() > 0) {
               fragment.getLogAnalyticsEventUseCase()
                     .logEvent(AnalyticsEventEntity.Schedule.DailyNoteTapped.Companion.getEvent());
               // getContext is cast to Activity without a check, so the fragment must be attached
               // to an Activity at click time.
               Context context = fragment.getContext();
               ((Activity)context).runOnUiThread(new ScheduleNoteDialogRunnable(context, date, note, description));
            }
            return;
         }
         default: {
            // Delete shift: ask for confirmation and notification options
            WeekDataFragment fragment = this.fragment;
            // Tracked first, so the start event is recorded even if building the dialog below
            // fails.
            fragment.getTrackActivityEventUseCase().trackEvent(ScheduleEvents.ScheduleDeleteStarted.INSTANCE);
            // The popup is closed before the dialog is created, so the two are not shown at once.
            fragment.popupWindow.dismiss();
            // Built on the fragment's stored activity, unlike the note branch, which uses
            // getContext.
            Dialog dialog = new Dialog(fragment.plandayActivity);
            // A transparent window background means only the layout's own content is
            // drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_delete_shift);
            dialog.setCancelable(true);
            // With setCancelable(true), the back key still closes the dialog, while this call
            // keeps taps outside it from closing it.
            dialog.setCanceledOnTouchOutside(false);
            SwitchCompat smsSwitch = (SwitchCompat)dialog.findViewById(R.id.sendSmsSwitch);
            SwitchCompat messageSwitch = (SwitchCompat)dialog.findViewById(R.id.sendMessageSwitch);
            // Each view is cast to its layout type and kept as a View. If the layout lacks one of
            // these ids, the lookup returns null and the visibility calls below throw.
            View notifyLayout = (LinearLayout)dialog.findViewById(R.id.layout_notify);
            View smsLayout = (RelativeLayout)dialog.findViewById(R.id.sendSmsLayout);
            int type = fragment.selectedShift.getType();
            // ordinal() follows the declaration order of Schedule.ShiftStatus, so reordering that
            // enum changes which shift type counts as open.
            int openOrdinal = Schedule.ShiftStatus.OPEN.ordinal();
            // The shift type is compared with the OPEN ordinal. Open shifts hide the notify
            // section. For others it is shown, the SMS row
            // appears only with AllowedToSendSMS, and both switches start unchecked.
            if (type == openOrdinal) {
               notifyLayout.setVisibility(View.GONE);
            } else {
               notifyLayout.setVisibility(View.VISIBLE);
               BasicInfo.getInstance();
               smsLayout.setVisibility(LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendSMS) ? View.VISIBLE : View.GONE);
               smsSwitch.setChecked(false);
               messageSwitch.setChecked(false);
            }
            // The buttons are wired after the switches are reset. The confirm listener is given
            // the fragment, the dialog and both switch views, with mode 1.
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 3));
            dialog.findViewById(R.id.btn_ok_delete_shift)
                  .setOnClickListener(new DeleteShiftForNextClickListener(fragment, dialog, smsSwitch, messageSwitch, 1));
            // Called only after every view and listener is set up, so the dialog first appears in
            // its final state.
            dialog.show();
            return;
         }
      }
   }
}
