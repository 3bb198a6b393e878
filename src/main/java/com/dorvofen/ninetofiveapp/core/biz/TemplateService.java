/*
 * Forwards schedule template operations (listing, name checks, create, update, read, delete,
 * validation and roll-out) to the template server connector. No local repository is used. A few
 * methods add logic: an empty or taken name is reported as unavailable, an id of -1 selects create
 * over update, and a delete response becomes its HTTP success flag. The remaining methods pass the
 * connector's Observable through unchanged.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import android.text.TextUtils;

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.TemplateServerConnector;
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplateResponse;
import com.dorvofen.ninetofiveapp.models.network.response.template.ScheduleTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.SimpleTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.Template;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import planday.util.logger.TLog;

import retrofit2.Response;

public class TemplateService extends BaseService<TemplateServerConnector, BaseRepository> {

    public TemplateService() {
        super(TemplateServerConnector.class, BaseRepository.class);
    }

    /**
     * An empty or null name returns false at once, without a network call. A null template list
     * also gives false, and a request error reaches the subscriber as an error, not as false.
     */
    public Observable<Boolean> checkTemplateNameIsAvailable(final long planningToken, final String templateName) {

        if (TextUtils.isEmpty(templateName)) {
            TLog.printWarning("No, no, no, Template name should not be empty bro");

            return Observable.just(false);
        }

        return mServerConnector.getListTemplate(planningToken)
                .flatMap(templates -> {

                    if (templates == null) {
                        TLog.printWarning("Unable to get template info");
                        return Observable.just(false);
                    }

                    for (Template template : templates) {
                        // The match ignores case, so "Week A" counts as taken when "week a"
                        // exists.
                        if (templateName.equalsIgnoreCase(template.getName())) {
                            return Observable.just(false);
                        }
                    }

                    return Observable.just(true);
                });
    }


    private Observable<Response<ResponseBody>> createTemplateFromDepartment(final long planningToken, ScheduleTemplate template) {
        // flatMap(Observable::just) re-emits each response unchanged; the HTTP status is not
        // checked here.
        return mServerConnector.createTemplateFromDepartment(planningToken, template)
                .flatMap(Observable::just);
    }

    public Observable<Response<ResponseBody>> createOrUpdateTemplateForDepartment(final long planningToken, final long templateId, ScheduleTemplate template) {
        // -1 is the only id treated as new; any other value, including 0, is sent as an update of
        // that id.
        if (templateId == -1) { // Must create
            return createTemplateFromDepartment(planningToken, template);
        } else {
            return updateTemplate(planningToken, templateId, template);
        }
    }

    private Observable<Response<ResponseBody>> updateTemplate(final long planningToken, final long templateId, ScheduleTemplate template) {
        return mServerConnector.updateTemplate(planningToken, templateId, template)
                .flatMap(Observable::just);
    }

    public Observable<Response<ResponseBody>> createTemplateFromExistSchedule(final long planningToken, final SimpleTemplate simpleTemplate) {

        // Returns the connector's Observable directly, with no mapping.
        return mServerConnector.createTemplateFromExistSchedule(planningToken, simpleTemplate);
    }

    public Observable<List<Template>> getListTemplate(final long planningToken) {
        return mServerConnector.getListTemplate(planningToken)
                .flatMap(Observable::just);
    }

    public Observable<ScheduleTemplate> getTemplateById(final long planningToken, final long templateId) {
        return mServerConnector.getTemplateById(planningToken, templateId);
    }

    public Observable<Boolean> deleteTemplate(final long planningToken, final long templateId) {
        return mServerConnector.deleteTemplate(planningToken, templateId)
                .flatMap(TemplateService::wrapDeleteResult);
    }

    public Observable<Response<RollOutTemplateResponse>> validateTemplate(final long planningToken, final long templateId, final RollOutTemplate template) {
        return mServerConnector.validateTemplate(planningToken, templateId, template)
                .flatMap(Observable::just);
    }

    public Observable<Response<ResponseBody>> rollOutTemplate(final long planningToken, final long templateId, final RollOutTemplate template) {
        return mServerConnector.rollOutTemplate(planningToken, templateId, template)
                .flatMap(Observable::just);
    }

    /**
     * A completed call with a non-2xx status, such as 404, becomes false instead of an error.
     * Network failures still arrive as errors.
     */
    private static Observable<Boolean> wrapDeleteResult(final Response deleteTemplateResponse) throws Exception {
        return Observable.just(deleteTemplateResponse.isSuccessful());
    }

}
