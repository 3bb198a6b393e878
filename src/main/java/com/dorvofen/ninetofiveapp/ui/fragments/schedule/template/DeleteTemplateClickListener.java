/*
 * When the delete button of a template confirmation dialog is clicked, this listener logs an
 * analytics event. It then shows a blocking progress dialog on the owning ManageTemplateFragment
 * and asks TemplateService to delete the template by its department id and template id. The
 * request runs on an IO thread, and its outcome comes back on the main thread. A
 * DeleteTemplateResultConsumer receives it, wrapping DeleteConfirmAction on success or
 * DeleteFailureAction on error, and both actions are built around the same view holder.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.TemplateService;
import com.dorvofen.ninetofiveapp.models.network.response.template.Template;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.util.logger.TLog;

import unnamed.DeleteTemplateResultConsumer;

public final class DeleteTemplateClickListener implements DialogInterface.OnClickListener {
    public final ManageTemplateFragment.TemplateViewHolder viewHolder;
    public final Template template;

    public DeleteTemplateClickListener(ManageTemplateFragment.TemplateViewHolder templateViewHolder, Template template) {
        this.viewHolder = templateViewHolder;
        this.template = template;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The analytics event is logged before the service lookup, so it is recorded even when the
        // delete never starts.
        ManageTemplateFragment.TemplateViewHolder templateViewHolder = this.viewHolder;
        ((LogFirebaseAnalyticsEventUseCase) ((Lazy) templateViewHolder.fragment.logFirebaseUseCase).getValue())
                .logEvent(AnalyticsEventEntity.ScheduleSettings.EditTemplatesDeleted.Companion.getEvent());
        // Both ids are read once from the template, so the success and error consumers receive the
        // same pair.
        final long departmentId = this.template.getDepartment_id();
        final long id = this.template.getId();
        DeleteConfirmAction deleteConfirmAction = new DeleteConfirmAction(templateViewHolder);
        DeleteFailureAction deleteFailureAction = new DeleteFailureAction(templateViewHolder);
        TemplateService templateService = (TemplateService) ServiceFactory.getInstance(TemplateService.class);
        // Without a service the method returns before any progress dialog exists, so nothing is
        // left on screen to dismiss.
        if (templateService == null) {
            TLog.printWarning("Unable to get EmployeeService instance");
            return;
        }
        final ManageTemplateFragment manageTemplateFragment = templateViewHolder.fragment;
        String string = manageTemplateFragment.getString(R.string.Wait);
        // A new dialog replaces whatever the fragment's field held before, and touching outside it
        // cannot cancel it.
        manageTemplateFragment.progressDialog = new ProgressDialog(manageTemplateFragment.getActivity());
        manageTemplateFragment.progressDialog.setMessage(string);
        manageTemplateFragment.progressDialog.setCanceledOnTouchOutside(false);
        manageTemplateFragment.progressDialog.show();
        // The first consumer passed to subscribe handles success and the second handles errors.
        // The subscription is registered with the fragment through addDisposable.
        manageTemplateFragment.addDisposable(templateService.deleteTemplate(departmentId, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteTemplateResultConsumer(departmentId, id, deleteConfirmAction, 0), new DeleteTemplateResultConsumer(departmentId, id, deleteFailureAction, 1)));
    }
}
