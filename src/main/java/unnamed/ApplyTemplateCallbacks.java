/*
 * Runs the apply-template flow for ApplyTemplateFragment, and each instance's kind decides which
 * step it performs. A menu_check click zips three sources: the department's employee ids, the
 * DepartmentCallable result and the activity's shift type ids. A kind 5 instance's apply merges
 * those three lists into a RollOutTemplate. A kind 3 instance receives that template and starts
 * TemplateService.validateTemplate, sending its errors to a kind 6 instance. Kind 0 turns a
 * Retrofit response into an activity result or a warning, and the remaining kinds report failures.
 * Every instance created here is handed the same fragment, whose fields K, L, N, C, F, w, d and P
 * feed the requests.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.TemplateService;
import com.dorvofen.ninetofiveapp.enums.Template;
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplate;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ApplyTemplateFragment;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.util.logger.TLog;

import retrofit2.Response;

public final class ApplyTemplateCallbacks implements Consumer, Toolbar.OnMenuItemClickListener, Function3 {
    /**
     * Selects the behaviour: 0 takes a Response, 1 and every unmatched value such as 6 take a
     * Throwable, 3 takes a RollOutTemplate, 4 takes a zip error, and 5 is only used as the zip
     * combiner.
     */
    public final int kind;
    public final ApplyTemplateFragment fragment;

    public ApplyTemplateCallbacks(ApplyTemplateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object arg) {
        // Each branch casts arg to the type its kind expects, so wiring an instance to the wrong
        // stream throws ClassCastException; every branch calls fragment.i0 on the way.
        switch (kind) {
            case 0: {
                Response response = (Response) arg;
                ApplyTemplateFragment fragment = this.fragment;
                fragment.i0();
                // Retrofit counts only 2xx codes as successful; any other code, for example 409,
                // falls through to a warning made of the localized Fail text, a colon and the
                // response message.
                if (response.isSuccessful()) {
                    TLog.printInfo("RollOut template success");
                    Intent intent = new Intent();
                    intent.putExtra("KEY_TEMPLATE_NAME", fragment.K);
                    ManageTemplateActivity manageTemplateActivity = fragment.d;
                    // -1 equals Activity.RESULT_OK, so the activity's caller receives the name
                    // held in K under KEY_TEMPLATE_NAME before the activity finishes.
                    manageTemplateActivity.setResult(-1, intent);
                    manageTemplateActivity.finish();
                    return;
                }
                TLog.printInfo("RollOut template failed");
                fragment.d.showSnackBar(
                        fragment.getString(com.dorvofen.openid.R.string.Fail) + ":" + response.message(),
                        SnackBarMessageType.WARNING);
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) arg;
                TLog.printInfo("Validate template failed");
                fragment.i0();
                fragment.d.showSnackBar(fragment.getString(com.dorvofen.openid.R.string.Fail), SnackBarMessageType.ERROR);
                TLog.logThrowable(throwable);
                return;
            }
            // Reached once the zipped sources have emitted and apply has built the template, which
            // is then validated with N and L.
            case 3: {
                RollOutTemplate rollOutTemplate = (RollOutTemplate) arg;
                ApplyTemplateFragment fragment = this.fragment;
                fragment.i0();
                TemplateService templateService = (TemplateService) ServiceFactory.getInstance(TemplateService.class);
                // A null service ends the flow after i0 with only a log entry, so the user sees no
                // message.
                if (templateService == null) {
                    TLog.printWarning("Unable to get TemplateService instance");
                    return;
                }
                fragment.j0(fragment.getString(com.dorvofen.openid.R.string.NextSchedule_TemplateApply_WorkingTimeRules));
                // Validation runs on an io thread and reports on the main thread; success goes to
                // ValidationResultConsumer with the same template, errors to a kind 6 instance
                // that lands in the default branch, and the subscription is passed to h0.
                fragment.h0(templateService.validateTemplate(fragment.N, fragment.L, rollOutTemplate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ValidationResultConsumer(0, fragment, rollOutTemplate), new ApplyTemplateCallbacks(fragment, 6)));
                return;
            }
            // Handles any error from the zip started in onMenuItemClick; the throwable is ignored,
            // and a fixed English text is shown and logged.
            case 4: {
                fragment.i0();
                fragment.d.showSnackBar("ERROR WHILE GENERATE VALIDATE DATA", SnackBarMessageType.ERROR);
                TLog.printWarning("ERROR WHILE GENERATE VALIDATE DATA");
                return;
            }
            // Covers kind 6 and any other unmatched kind; it differs from kind 1 only in the
            // message resource it shows.
            default: {
                Throwable throwable = (Throwable) arg;
                TLog.printInfo("Validate template failed");
                fragment.i0();
                fragment.d.showSnackBar(fragment.getString(planday.feature.more.R.string.GeneralErrorDetails), SnackBarMessageType.ERROR);
                TLog.logThrowable(throwable);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object employees, Object positions, Object shiftTypes) {
        // Arguments arrive in zip source order, so the employee-id list, the DepartmentCallable
        // result and the shift type ids fill the employee, position and shift type ids in that
        // order.
        List employeeIds = (List) employees;
        List positionIds = (List) positions;
        List shiftTypeIds = (List) shiftTypes;
        RollOutTemplate rollOutTemplate = new RollOutTemplate();
        // One roll-out starting on the date from w.getTime(), formatted by
        // CalendarUtils.formatDate; the shift and labour-rule conflict policies come from C and F.
        rollOutTemplate.setNumberOfRollOuts(1);
        ApplyTemplateFragment fragment = this.fragment;
        rollOutTemplate.setShiftConflictPolicy(fragment.C.getPolicy());
        rollOutTemplate.setDestinationStartDate(CalendarUtils.formatDate(fragment.w.getTime()));
        rollOutTemplate.setLabourRuleConflictPolicy(fragment.F.getPolicy());
        rollOutTemplate.setShiftTypeIds(shiftTypeIds);
        rollOutTemplate.setPositionIds(positionIds);
        rollOutTemplate.setEmployeeIds(employeeIds);
        // The three include flags are always TRUE and draft is always FALSE, whatever the fragment
        // state.
        Boolean bool = Boolean.TRUE;
        rollOutTemplate.setIncludeNoPositions(bool);
        rollOutTemplate.setIncludeNormalShiftType(bool);
        rollOutTemplate.setIncludeOpenShifts(bool);
        rollOutTemplate.setDraft(Boolean.FALSE);
        return rollOutTemplate;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Other items return false and are left to other handlers; every menu_check click returns
        // true, whether or not a request starts.
        if (menuItem.getItemId() != com.dorvofen.openid.R.id.menu_check) {
            return false;
        }
        ApplyTemplateFragment fragment = this.fragment;
        Object lazy = fragment.P;
        // An L of -1 blocks the request and shows the template-select title as a warning.
        if (fragment.L == -1) {
            fragment.d.showSnackBar(fragment.getString(com.dorvofen.openid.R.string.NextSchedule_TemplateSelect_Title), SnackBarMessageType.WARNING);
        } else {
            // Only these two strategies log an analytics event through the lazily resolved use
            // case; any other value of C logs nothing.
            Template.RollOutShiftConflictStrategy rollOutShiftConflictStrategy = fragment.C;
            if (rollOutShiftConflictStrategy == Template.RollOutShiftConflictStrategy.ONLY_DELETE_CONFLICTING_SHIFTS) {
                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) lazy).getValue()).logEvent(AnalyticsEventEntity.Schedule.ApplyTemplateUpdate.INSTANCE);
            } else if (rollOutShiftConflictStrategy == Template.RollOutShiftConflictStrategy.DELETE_ALL_EXISTING_SHIFTS) {
                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) lazy).getValue()).logEvent(AnalyticsEventEntity.Schedule.ApplyTemplateDelete.INSTANCE);
            }
            // j0 receives the same string again in accept kind 3, just before validation.
            fragment.j0(fragment.getString(com.dorvofen.openid.R.string.NextSchedule_TemplateApply_WorkingTimeRules));
            ManageTemplateActivity manageTemplateActivity = fragment.d;
            // getClass only forces a NullPointerException if d is null, before the department id
            // is read from its bundle.
            manageTemplateActivity.getClass();
            // Employees, positions and shift types are combined into one roll-out template.
            fragment.h0(Observable.zip(
                            ((EmployeeService) ServiceFactory.getInstance(EmployeeService.class)).getEmployeesByDepartmentId(
                                    manageTemplateActivity.requireBundle().getLong("KEY_DEPARTMENT_ID")).map(new EmployeeIdMapper(11)),
                            Observable.fromCallable(new DepartmentCallable(fragment.d, 4)),
                            fragment.d.loadShiftTypeIds(),
                            new ApplyTemplateCallbacks(fragment, 5))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApplyTemplateCallbacks(fragment, 3), new ApplyTemplateCallbacks(fragment, 4)));
        }
        return true;
    }
}
