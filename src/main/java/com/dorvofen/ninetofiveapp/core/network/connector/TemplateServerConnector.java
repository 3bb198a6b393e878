/*
 * Forwards a department's schedule-template operations to the scheduling template service: read
 * one or all, create from a template or from an existing schedule, update, delete, validate and
 * roll out. Each method returns the API's Observable unchanged, leaving subscription, threading
 * and error handling to the caller. Write operations return the whole Response so callers can
 * check the status code.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.TemplateAPI;
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplateResponse;
import com.dorvofen.ninetofiveapp.models.network.response.template.ScheduleTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.SimpleTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.Template;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Server connectors for template
 * */
public class TemplateServerConnector extends BaseServerConnector<TemplateAPI> {

    public TemplateServerConnector(BPlandayNetworkListener networkListener) {
        super(TemplateAPI.class, networkListener);
    }


    public Observable<ScheduleTemplate> getTemplateById(long departmentId, long templateId){
        return getApi().getTemplateById(departmentId, templateId);
    }

    public Observable<List<Template>> getListTemplate(long departmentId){
        return getApi().getListTemplate(departmentId);
    }

    public Observable<Response<ResponseBody>> updateTemplate(long departmentId, long templateId, ScheduleTemplate template){
        return getApi().updateTemplate(departmentId, templateId, template);
    }
    public Observable<Response<ResponseBody>> deleteTemplate(long departmentId, long templateId){
        return getApi().deleteTemplate(departmentId, templateId);
    }
    /**
     * Calls the API's createTemplateForDepartment and sends the template body as given.
     */
    public Observable<Response<ResponseBody>> createTemplateFromDepartment(long departmentId, ScheduleTemplate template){
        return getApi().createTemplateForDepartment(departmentId, template);
    }

    public Observable<Response<ResponseBody>> rollOutTemplate(long departmentId, long templateId, RollOutTemplate template){
        return getApi().rollOutTemplate(departmentId, templateId, template);
    }

    /**
     * Takes the same arguments as rollOutTemplate but yields a parsed RollOutTemplateResponse
     * inside the Response, while rollOutTemplate yields only the raw body.
     */
    public Observable<Response<RollOutTemplateResponse>> validateTemplate(long departmentId, long templateId, RollOutTemplate template){
        return getApi().validateTemplate(departmentId, templateId, template);
    }

    /**
     * Sends a SimpleTemplate rather than a full ScheduleTemplate, the only create call here that
     * does so.
     */
    public Observable<Response<ResponseBody>> createTemplateFromExistSchedule(long departmentId, SimpleTemplate template){
        return getApi().createTemplateFromExistSchedule(departmentId, template);
    }
    @Override
    public Retrofit getRetrofit() {
        // Targets the SchedulingTemplateApi service type; built once and then reused.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.SchedulingTemplateApi.INSTANCE, false);
        }

        return mRetrofit;
    }
}
