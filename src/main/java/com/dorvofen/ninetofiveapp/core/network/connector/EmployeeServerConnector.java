/*
 * Sends employee requests to the HR service in two styles. The callback methods enqueue a call and
 * report to the shared mNetworkListener, with 0 for success and -1 for failure. All of them do
 * this except getEmployeeCustomProperty, which only updates a view. The Rx methods return a Single
 * or Observable that the caller subscribes to. Create and update put the employee JSON and its pay
 * rates into one body. The custom property calls decode Base64 image text into a bitmap for a
 * view.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorvofen.biz.utils.HttpUtil;
import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback;
import com.dorvofen.ninetofiveapp.core.network.api.EmployeesAPI;
import com.dorvofen.ninetofiveapp.models.data.REmployee;
import com.dorvofen.ninetofiveapp.models.data.REmployeeType;
import com.dorvofen.ninetofiveapp.models.data.RPayRate;
import com.dorvofen.ninetofiveapp.models.data.RResetPassword;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.request.EmployeeQuery;
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeItemResponse;
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;
import planday.util.logger.TLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EmployeeServerConnector extends BaseServerConnector<EmployeesAPI> {

    public EmployeeServerConnector(BPlandayNetworkListener mNetworkListener) {
        super(EmployeesAPI.class, mNetworkListener);
    }

    @Override
    public Retrofit getRetrofit() {
        // The client is built on the first call and cached in mRetrofit, so later calls reuse one
        // client for the HrApi discovery service type.
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.HrApi.INSTANCE, false);
        }
        return mRetrofit;
    }


    /**
     * updateDatabase is not used here. It is passed back unchanged to onGetEmployeeDetailFinished
     * in all three outcomes.
     */
    public void getEmployeeById(final long mCurrentEmployeeId, final boolean updateDatabase) {

        getApi().requestGetEmployee(mCurrentEmployeeId).enqueue(new PlandayNetworkCallback<JsonObject>() {
            @Override
            public void onRequestSuccess(Response<JsonObject> response) {
                // Only exactly 200 counts as success. Any other code, even another 2xx, reports -1
                // with a null employee and empty custom fields.
                if (response.code() == 200) {
                    BasicInfo basicInfo = BasicInfo.getInstance();

                    Gson gson = getGson();
                    EmployeeItemResponse employeeResponse = gson.fromJson(response.body(),
                            EmployeeItemResponse.class);
                    // customFields stays empty unless BasicInfo enables custom properties. In that
                    // case it holds the whole response body re-serialized as a JSON string, not
                    // just the parsed item.
                    String customFields = "";
                    if (basicInfo.isEnableCustomProperties()) {
                        customFields = gson.toJson(response.body());
                    }

                    mNetworkListener.onGetEmployeeDetailFinished(0, employeeResponse.getItem(),
                            customFields, updateDatabase);
                } else {
                    mNetworkListener.onGetEmployeeDetailFinished(-1, null, "", updateDatabase);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                mNetworkListener.onGetEmployeeDetailFinished(-1, null, "", updateDatabase);
            }
        });
    }

    public Single<REmployee> getEmployeeByIdWithRx(long mCurrentEmployeeId) {
        // Nothing is requested until the Single is subscribed; the raw JsonObject is then parsed
        // inside map.
        return getApi().requestGetEmployeeByRx(mCurrentEmployeeId).map(this::parseEmployeeJson);
    }

    /**
     * Returns the item inside the parsed wrapper, or null if Gson produced no wrapper.
     */
    private REmployee parseEmployeeJson(JsonObject jsonObject) throws Exception{
        Gson gson = getGson();
        EmployeeItemResponse employeeResponse = gson.fromJson(jsonObject, EmployeeItemResponse.class);

        if (employeeResponse != null) {
            return employeeResponse.getItem();
        }
        return null;
    }

    public void getListEmployees(EmployeeQuery queryParams) {
        // A null query becomes a default EmployeeQuery. The copy in finalQueryParams exists
        // because the anonymous callback can only capture effectively final variables.
        if (queryParams == null) {
            queryParams = new EmployeeQuery();
        }
        final EmployeeQuery finalQueryParams = queryParams;
        getApi().requestGetListEmployees(queryParams).enqueue(new PlandayNetworkCallback<EmployeeListResponse>() {
            @Override
            public void onRequestSuccess(Response<EmployeeListResponse> response) {
                // The deactivated flag comes from the query, not the response. A preset_id of
                // "qry_deactivated" matches case-insensitively and gives true; a missing or
                // different preset gives false.
                String presetId = (String) finalQueryParams.get("preset_id");
                boolean isDeactivated = false;
                if (presetId != null && presetId.equalsIgnoreCase("QRY_DEACTIVATED")) {
                    isDeactivated = true;
                }
                // Retrofit gives a null body for non-2xx responses, so those report -1.
                if (response.body() != null) {
                    mNetworkListener.onGetListEmployeeFinished(0, response.body(), isDeactivated);
                } else {
                    mNetworkListener.onGetListEmployeeFinished(-1, null, isDeactivated);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                // On a transport failure the flag is always false, whatever the query asked for.
                mNetworkListener.onGetListEmployeeFinished(-1, null, false);
                TLog.printWarning("ERROR REmployee Server connector ----- " + e.getMessage());
            }
        });
    }

    /**
     * Unlike getListEmployees, a null query does not become a default EmployeeQuery. It switches
     * to the separate requestAllEmployees endpoint.
     */
    public Single<Response<EmployeeListResponse>> getListEmployeesRx(EmployeeQuery query) {
        if (query == null) {
            return getAllEmployeesWithNoQuery();
        }
        return getApi().requestListEmployees(query);
    }

    private Single<Response<EmployeeListResponse>> getAllEmployeesWithNoQuery() {
        return getApi().requestAllEmployees();
    }

    /**
     * The body holds the employee under "employee" and the pay rates under "pay_rates". The list
     * goes through GsonUtils.toJson2 and back into a JSONArray so it fits the org.json tree.
     */
    public void createEmployee(JSONObject jsonEmployee, List<RPayRate> payRatesList, boolean noValidateMobileNumber) {
        JSONObject jsonBody = new JSONObject();
        RequestBody body = null;
        try {
            jsonBody.put("employee", jsonEmployee);
            JSONArray paysArray = new JSONArray(GsonUtils.toJson2(payRatesList));
            jsonBody.put("pay_rates", paysArray);
            body = HttpUtil.createJsonRequestBody(jsonBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> response = getApi().requestCreateEmployee(body, noValidateMobileNumber);
        response.enqueue(new PlandayNetworkCallback<ResponseBody>() {
            @Override
            public void onRequestSuccess(Response<ResponseBody> response) {
                // Success needs both a body and status 200. Otherwise the listener gets
                // errorBody(), the server's error response.
                if (response.body() != null && response.code() == 200) {
                    mNetworkListener.onCreateEmployeeFinished(0, response.body());
                } else {
                    mNetworkListener.onCreateEmployeeFinished(-1, response.errorBody());
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                // Without any HTTP response, an empty JSON-typed ResponseBody is created so the
                // listener still receives a non-null body.
                String json = "";
                ResponseBody responseBody = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),
                        json);
                mNetworkListener.onCreateEmployeeFinished(-1, responseBody);
                TLog.printWarning("CreateEmployee: " + e.getMessage());
            }
        });
    }

    public void updateEmployee(JSONObject jsonEmployee, List<RPayRate> payRatesList, boolean noValidateMobileNumber) {
        long mCurrentEmployeeId = 0;
        RequestBody requestBody = null;
        try {
            // The id must be read first, because updateEmployeeInput removes "id" from this same
            // JSONObject. It is passed to requestUpdateEmployee separately from the body, and
            // stays 0 if reading it throws.
            mCurrentEmployeeId = jsonEmployee.getLong("id");
            requestBody = updateEmployeeInput(jsonEmployee, payRatesList);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getApi().requestUpdateEmployee(mCurrentEmployeeId, requestBody, noValidateMobileNumber).enqueue(new PlandayNetworkCallback<ResponseBody>() {
            @Override
            public void onRequestSuccess(Response<ResponseBody> response) {
                if (response.code() == 200 && response.body() != null) {
                    mNetworkListener.onUpdateEmployeeFinished(0, response.body());
                } else {
                    mNetworkListener.onUpdateEmployeeFinished(-1, response.errorBody());
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                String json = "";
                ResponseBody responseBody = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),
                        json);
                mNetworkListener.onUpdateEmployeeFinished(-1, responseBody);
            }
        });
    }

    /**
     * Loads one custom property, expected as Base64 image text, into imageView. A non-200
     * response, a target that is not an ImageView, or a transport failure leaves the view
     * unchanged and notifies no listener.
     */
    public void getEmployeeCustomProperty(long mCurrentEmployeeId, String propertyCode, View imageView) {
        getApi().getEmployeeCustomProperty(mCurrentEmployeeId, propertyCode)
                .enqueue(new PlandayNetworkCallback<ResponseBody>() {
                    @Override
                    public void onRequestSuccess(Response<ResponseBody> response) {


                        if (response.code() == 200) {
                            if (imageView instanceof ImageView) {
                                byte[] decodedBytes = {};
                                try {
                                    String base64String = response.body().string();
                                    // Drops everything up to and including the first comma, so
                                    // "data:image/png;base64,AAAA" becomes "AAAA". With no comma,
                                    // indexOf gives -1, the substring starts at 0 and the whole
                                    // string is kept.
                                    base64String = base64String
                                            .substring(base64String.indexOf(",") + 1);
                                    // Flag 0 is Base64.DEFAULT. Malformed text throws
                                    // IllegalArgumentException, which is caught below.
                                    decodedBytes = Base64.decode(base64String, 0);
                                } catch (IOException | IllegalArgumentException e) {
                                    TLog.logException(e);
                                }
                                // If reading or decoding the body failed, decodedBytes stays empty.
                                // decodeByteArray then returns null, which clears the image.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0,
                                        decodedBytes.length);
                                // post runs the update on the view's UI thread, since the callback
                                // may run elsewhere.
                                imageView.post(() -> ((ImageView) imageView).setImageBitmap(bitmap));
                            }
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        TLog.logThrowable(e);
                    }
                });
    }

    /**
     * On a 200 with a body, decodes the returned text the same way as getEmployeeCustomProperty
     * and shows it. Only that case sets result to 0, and the listener is called once per response
     * either way.
     */
    public void updateEmployeeCustomProperty(long mCurrentEmployeeId, String propertyCode, String dataProperty, View imageView) {
        getApi().updateEmployeeCustomProperty(mCurrentEmployeeId, propertyCode, dataProperty)
                .enqueue(new PlandayNetworkCallback<String>() {
                    @Override
                    public void onRequestSuccess(Response<String> response) {
                        int result = -1;
                        String base64String = response.body();
                        if (response.code() == 200 && base64String != null) {
                            base64String = base64String
                                    .substring(base64String.indexOf(",") + 1);
                            byte[] decodedBytes = Base64.decode(base64String, 0);
                            result = 0;
                            Bitmap bitmap = BitmapFactory
                                    .decodeByteArray(decodedBytes, 0, decodedBytes.length);
                            imageView.post(() -> ((ImageView) imageView).setImageBitmap(bitmap));
                        }
                        mNetworkListener.onUpdateEmployeePropertyFinished(result);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mNetworkListener.onUpdateEmployeePropertyFinished(-1);
                    }
                });
    }

    public void createEmployeeCustomProperty(long mCurrentEmployeeId, String propertyCode,
                                             String dataProperty) {
        getApi().createEmployeeCustomProperty(mCurrentEmployeeId, propertyCode, dataProperty)
                .enqueue(new PlandayNetworkCallback<ResponseBody>() {
                    @Override
                    public void onRequestSuccess(Response<ResponseBody> response) {
                        int result = -1;
                        // Only 201 counts as success here; a 200 or any other code reports -1.
                        if (response.code() == 201) {
                            result = 0;
                        }
                        mNetworkListener.onCreateEmployeePropertyFinished(result);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mNetworkListener.onCreateEmployeePropertyFinished(-1);
                    }
                });
    }

    /**
     * Only status 200 reports 0. GDPRServerConnector.resetPasswordForEmployee reports to the same
     * listener method but accepts any 2xx.
     */
    public void resetPasswordForEmployee(long employeeId, RResetPassword credentialsRequest) {
        getApi().requestResetPasswordForEmployee(employeeId, credentialsRequest)
                .enqueue(new PlandayNetworkCallback<String>() {
                    @Override
                    public void onRequestSuccess(Response<String> stringResponse) {
                        int responseCode = stringResponse.code();
                        TLog.printInfo("update avatar " + stringResponse.raw());
                        if (responseCode == 200) {
                            mNetworkListener.onResetPasswordForEmployeeFinished(0);
                        } else {
                            mNetworkListener.onResetPasswordForEmployeeFinished(-1);
                        }

                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mNetworkListener.onResetPasswordForEmployeeFinished(-1);
                    }
                });
    }

    /**
     * Removes "id" from each pay rate and from jsonEmployee. For example, {"id":5,"name":"A"} with
     * rates [{"id":9,...}] is sent as {"pay_rates":[{...}],"employee":{"name":"A"}}. This changes
     * the caller's JSONObject, which is why updateEmployee reads the id first.
     */
    private RequestBody updateEmployeeInput(JSONObject jsonEmployee, List<RPayRate> payRatesList) throws JSONException {
        JSONObject jsonBody = new JSONObject();
        JSONArray paysArray = new JSONArray(GsonUtils.toJson2(payRatesList));
        for (int i = 0; i < paysArray.length(); i++) {
            // The cast requires every pay rate to serialize to a JSON object.
            JSONObject item = (JSONObject) paysArray.get(i);
            item.remove("id");
        }
        jsonBody.put("pay_rates", paysArray);
        jsonBody.put("employee", jsonEmployee);
        // Removing the id after the put still affects the body, because jsonBody holds this same
        // object and the RequestBody is created only afterwards.
        jsonEmployee.remove("id");

        RequestBody body = HttpUtil.createJsonRequestBody(jsonBody);
        return body;
    }

    /**
     * A pass-through like getEmployeeTypes below; the subscriber handles the raw Response or error
     * itself.
     */
    public Single<Response<ResponseBody>> getCustomPropertyAttachment(long employeeId, String propertyCode) {
        return getApi().getEmployeeCustomPropertyRx(employeeId, propertyCode);
    }

    public Observable<List<REmployeeType>> getEmployeeTypes() {
        return getApi().getEmployeeTypes();
    }
}
