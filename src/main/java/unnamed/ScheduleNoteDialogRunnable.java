package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ui.custom.CalendarSheet;
import com.dorvofen.ui.utils.PDTypeface;
import com.dorvofen.ui.utils.view.ViewUtils;

import java.util.Date;

/**
 * Shows a schedule day's note in a dialog with the day's date sheet (MultiTaskRunnable's case 2 in
 * a class of its own).
 */
public final class ScheduleNoteDialogRunnable implements Runnable {
    public final Context context;
    public final Date date;
    public final String headline;
    public final String description;

    public ScheduleNoteDialogRunnable(Context context, Date date, String headline, String description) {
        this.context = context;
        this.date = date;
        this.headline = headline;
        this.description = description;
    }

    @Override
    public final void run() {
            final Context activity = this.context;
            final Date date = this.date;
            final String headline = this.headline;
            final String description = this.description;
            // No dialog is shown for a finishing activity; the context must be an Activity, not just
            // a Context, or the cast throws.
            if (!((Activity)activity).isFinishing()) {
                Dialog dialog = new Dialog(activity);
                // A transparent window background leaves only the layout's own
                // background visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_schedule_comment);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                ((TextView)dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener(dialog, 2));
                CalendarSheet sheet = (CalendarSheet)dialog.findViewById(R.id.calendarSheet);
                sheet.updateDate(date);
                sheet.setTypefaceDayOfMonth(ViewUtils.Companion.loadTypeface(activity, PDTypeface.Bold.Companion.getInstance()));
                sheet.setTypefaceDayOfWeek(ViewUtils.Companion.loadTypeface(activity, PDTypeface.Medium.Companion.getInstance()));
                sheet.setTypefaceMonth(ViewUtils.Companion.loadTypeface(activity, PDTypeface.Regular.Companion.getInstance()));
                TextView headlineView = (TextView)dialog.findViewById(R.id.note_headline);
                // An empty headline keeps the text from the layout.
                if (!TextUtils.isEmpty(headline)) {
                    headlineView.setText(headline);
                }
                // The note appears only for users allowed to edit the day schedule and only
                // with a non-empty description.
                if (BasicInfo.getInstance().isAllowedToEditDaySchedule() && !TextUtils.isEmpty(description)) {
                    dialog.findViewById(R.id.note_container).setVisibility(View.VISIBLE);
                    ((TextView)dialog.findViewById(R.id.note_description)).setText(description);
                }
                dialog.show();
            }
            return;
    }
}
