/*
 * Rx consumer for TemplateDetailFragment that behaves by kind. Kind 0 handles the Response to
 * adding a template: success returns the template name to the activity and finishes it, failure
 * shows an error snack bar. Kind 1 handles a thrown error the same way, without the response
 * message, and logs it. Any other kind receives a ScheduleTemplate, rebuilds the fragment's shift
 * list and then loads week 1.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dorvofen.ninetofiveapp.models.network.response.template.ScheduleTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.ShiftTemplate;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

import planday.util.logger.TLog;

import retrofit2.Response;

public final class TemplateDetailConsumer implements Consumer {

    public final int kind;
    public final TemplateDetailFragment owner;

    public TemplateDetailConsumer(TemplateDetailFragment fragment, int kind){
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void accept(Object arg0){
        switch(kind){
            case 0:
            {
                Response response = (Response) arg0;
                TemplateDetailFragment owner0 = this.owner;
                Dialog progressDialog = owner0.progressDialog;
                // The dialog may be null; it is dismissed before the outcome is checked, so it
                // closes on success and failure alike.
                if(progressDialog != null) progressDialog.dismiss();
                if(response.isSuccessful()) {
                    Intent intent = new Intent();
                    intent.putExtra("KEY_TEMPLATE_NAME", owner0.template.getName());
                    // The activity is finished right after setting the result.
                    owner0.activity.setResult(Activity.RESULT_OK, intent);
                    owner0.activity.finish();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // The localized prefix and the response message are joined with no separator.
                sb.append(owner0.getString(R.string.Template_AddedFailed));
                sb.append(response.message());
                owner0.activity.showSnackBar(sb.toString(), SnackBarMessageType.ERROR);
                return;
            }
            case 1:
            {
                Throwable th = (Throwable) arg0;
                TemplateDetailFragment owner1 = this.owner;
                Dialog progressDialog = owner1.progressDialog;
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                owner1.activity.showSnackBar(owner1.getString(R.string.Template_AddedFailed), SnackBarMessageType.ERROR);
                // Logged after the snack bar is shown.
                TLog.logThrowable(th);
                return;
            }
            default:
            {
                ScheduleTemplate scheduleTemplate = (ScheduleTemplate) arg0;
                TemplateDetailFragment owner2 = this.owner;
                ArrayList templates = owner2.templates;
                // The list is emptied and refilled, keeping only shift templates whose employee
                // group id is non-null and found in roleIds.
                templates.clear();
                Iterator it = scheduleTemplate.getShift_templates().iterator();
                while(it.hasNext()) {
                    ShiftTemplate next = (ShiftTemplate) it.next();
                    if (next.getEmployee_group_id() != null && owner2.roleIds.contains(next.getEmployee_group_id())) {
                        templates.add(next);
                    }
                }
                int numberOfWeek = owner2.template.getNumberOfWeek();
                Iterator it2 = templates.iterator();
                while(it2.hasNext()){
                    ShiftTemplate tmpShiftTemplate = (ShiftTemplate) it2.next();
                    // For multi-week templates the day index is split into a 1-based week and a
                    // day within it: index 9 gives week 9/7+1 = 2 and drawing index 9-(2-1)*7 = 2,
                    // while index 4 gives week 1 and drawing index 4.
                    if(numberOfWeek > 1){
                        tmpShiftTemplate.setWeek_index((tmpShiftTemplate.getSchedule_day_index() / 7) + 1); // Base 1
                        if(tmpShiftTemplate.getSchedule_day_index() > 6){
                            int schedule_day_index = tmpShiftTemplate.getSchedule_day_index();
                            tmpShiftTemplate.setDrawing_index(schedule_day_index - ((tmpShiftTemplate.getWeek_index() - 1) * 7));
                        }else {
                            tmpShiftTemplate.setDrawing_index(tmpShiftTemplate.getSchedule_day_index());
                        }
                    }else {
                        // Single-week templates put every shift in week 1 and keep the raw index
                        // as drawing index, even above 6.
                        tmpShiftTemplate.setWeek_index(1);
                        tmpShiftTemplate.setDrawing_index(tmpShiftTemplate.getSchedule_day_index());
                    }
                    // Every kept shift gets the template's day count.
                    tmpShiftTemplate.setNumber_of_days(owner2.template.getNumber_of_days());
                }
                // Called after all indexes are set, so the first week is drawn from the updated
                // list.
                owner2.loadWeek(1);
            }
        }
    }

}
