/*
 * Declares the RxJava Retrofit endpoints for a department's schedule templates: reading one or
 * all, creating and updating core templates, creating a template from an existing schedule,
 * validating, rolling out and deleting. Every path is relative to the base URL and scoped by
 * department id. Reads return parsed models. Writes return Response-wrapped bodies, so callers
 * read the status instead of getting an error for non-2xx replies.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplateResponse;
import com.dorvofen.ninetofiveapp.models.network.response.template.ScheduleTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.SimpleTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.Template;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface TemplateAPI {

    @GET("schedules/{department_id}/templates/{template_id}")
    Observable<ScheduleTemplate> getTemplateById(@Path("department_id") long departmentId,
                                                 @Path("template_id") long templateId);

    /**
     * Sends the full ScheduleTemplate, the model getTemplateById returns, to the core subpath.
     */
    @PUT("schedules/{department_id}/templates/{template_id}/core")
    Observable<Response<ResponseBody>> updateTemplate(@Path("department_id") long departmentId,
                                                      @Path("template_id") long templateId,
                                                      @Body ScheduleTemplate scheduleTemplate);

    @GET("schedules/{department_id}/templates")
    Observable<List<Template>> getListTemplate(@Path("department_id") long departmentId);

    @POST("schedules/{department_id}/templates/{template_id}/rollout")
    Observable<Response<ResponseBody>> rollOutTemplate(@Path("department_id") long departmentId,
                                                       @Path("template_id") long templateId,
                                                       @Body RollOutTemplate rollTemplate);

    /**
     * Takes the same RollOutTemplate body as rollOutTemplate but returns a parsed
     * RollOutTemplateResponse, so one body object can be sent to both endpoints.
     */
    @POST("schedules/{department_id}/templates/{template_id}/validate")
    Observable<Response<RollOutTemplateResponse>> validateTemplate(@Path("department_id") long departmentId,
                                                          @Path("template_id") long templateId,
                                                          @Body RollOutTemplate rollTemplate);

    /**
     * This DELETE carries no body, only the two path ids.
     */
    @DELETE("schedules/{department_id}/templates/{template_id}")
    Observable<Response<ResponseBody>> deleteTemplate(@Path("department_id") long departmentId,
                                                 @Path("template_id") long templateId);

    /**
     * Creates a template from a full ScheduleTemplate on the core subpath.
     * createTemplateFromExistSchedule instead posts a SimpleTemplate to the plain templates path.
     */
    @POST("schedules/{department_id}/templates/core")
    Observable<Response<ResponseBody>> createTemplateForDepartment(@Path("department_id") long departmentId,
                                                                   @Body ScheduleTemplate template);

    @POST("schedules/{department_id}/templates")
    Observable<Response<ResponseBody>> createTemplateFromExistSchedule(@Path("department_id") long departmentId,
                                                                    @Body SimpleTemplate template);
}
