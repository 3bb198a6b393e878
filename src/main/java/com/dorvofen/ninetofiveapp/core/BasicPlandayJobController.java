/*
 * Receives network results as the BPlandayNetworkListener, maps them into model objects, writes
 * them to the local repositories and BasicInfo, and forwards each outcome to EventManager. Heavier
 * work goes onto a ThreadPoolExecutor through executeTask. Delayed retries and follow-up jobs are
 * posted to workerHandler, which WorkerLooperThread sets from its own thread after the constructor
 * starts it. The employee sync shares the pendingRequests counter and the controller's monitor:
 * handleEmployeeList is synchronized, syncEmployeePage locks this, and RolesForScheduleTask waits
 * on the same lock before sending its event.
 */
package com.dorvofen.ninetofiveapp.core;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.AvailabilityRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.RoleRepository;
import com.dorvofen.ninetofiveapp.core.events.EventManager;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.models.data.RAvailability;
import com.dorvofen.ninetofiveapp.models.data.RDepartment;
import com.dorvofen.ninetofiveapp.models.data.REmployee;
import com.dorvofen.ninetofiveapp.models.data.RInvite;
import com.dorvofen.ninetofiveapp.models.data.RRole;
import com.dorvofen.ninetofiveapp.models.data.RealmLong;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.profile.BPUserProfile;
import com.dorvofen.ninetofiveapp.models.network.request.EmployeeQuery;
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse;
import com.dorvofen.ninetofiveapp.models.network.response.VersionUpgradeItemResponse;
import com.dorvofen.ninetofiveapp.models.network.response.availability.AvailabilityListResponse;
import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse;
import com.dorvofen.ninetofiveapp.models.network.response.profile.PersonalDetails;
import com.dorvofen.ninetofiveapp.models.network.response.profile.ProfileResponseMapper;
import com.dorvofen.ninetofiveapp.models.network.schedule.AssignableEmployee;
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;
import com.dorvofen.ninetofiveapp.models.network.shift.Availability;
import com.dorvofen.ninetofiveapp.models.network.shift.AvailabilityMapper;
import com.dorvofen.ninetofiveapp.models.network.system.Message;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.employee.EmployeeMapper;
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRate;
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRateMapper;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.role.RoleMapper;
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade;
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import planday.domain.firebasemessagingservice.usecases.GetPushDeviceTokenUseCase;
import planday.domain.firebasemessagingservice.usecases.UpdatePushDeviceTokenUseCase;

import unnamed.DepartmentsForScheduleConsumer;
import unnamed.JobRunnable;
import unnamed.JobRunnable2;
import unnamed.ExecuteTaskRetryRunnable;
import unnamed.ThrowableLogConsumer;
import unnamed.HandleEmployeeListRunnable;
import unnamed.EmployeeSyncRunnable;
import unnamed.EmployeeListJob;

/**
 * This class controll all the tasks for local data base process in background or foreground
 */
public class BasicPlandayJobController implements BPlandayNetworkListener {

    // Time unit of how long an idle thread will wait for a task before terminating
    public static final TimeUnit keepAliveUnit = TimeUnit.MINUTES;
    /**
     * Read once when the class loads and used as the core pool size; for example, 4 cores give a
     * core size of 4 and a maximum of 16.
     */
    public static final int availableCores = Runtime.getRuntime().availableProcessors();

    // Sets the maximum number of threads
    public static final int maxPoolSize = availableCores * 4;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * KoinJavaComponent.inject returns a lazy holder, so the use case is resolved only when that
     * holder is first read.
     */
    public final Object getPushDeviceTokenUseCase = KoinJavaComponent.inject(GetPushDeviceTokenUseCase.class);
    public final Object updatePushDeviceTokenUseCase = KoinJavaComponent.inject(UpdatePushDeviceTokenUseCase.class);
    public final BPDatabaseAdapter databaseAdapter;
    /**
     * Assigned by WorkerLooperThread on its own thread, not in the constructor, so it stays null
     * until that thread has run Looper.prepare and created the Handler.
     */
    public Handler workerHandler;
    /**
     * Not final because executeTask replaces it with a new pool once the current one is shut down
     * or terminated.
     */
    public ThreadPoolExecutor threadPool;

    public final BPlandayNetworkManager networkManager;
    public final EventManager eventManager;

    /**
     * Shared by every pool this controller creates, so tasks still queued when a pool is replaced
     * are picked up by the next pool.
     */
    public final LinkedBlockingQueue taskQueue;
    /**
     * Decremented once per handled page in handleEmployeeList, always while holding the
     * controller's monitor. A value of 0 there marks the end of a sync, which is when the sync
     * time is stamped.
     */
    public int pendingRequests = 0;
    public final ExecutorService ioExecutor;

    /**
     * The order matters: the looper thread starts first, but the Handler only exists once that
     * thread has run, so workerHandler may still be null when the constructor returns.
     */
    public BasicPlandayJobController() {
        // starts a looper thread that provides the worker handler
        new WorkerLooperThread(this).start();

        this.networkManager = new BPlandayNetworkManager();
        this.eventManager = EventManager.getInstance();
        this.databaseAdapter = BPDatabaseAdapter.getInstance();

        taskQueue = new LinkedBlockingQueue();
        // Idle threads above the core count end after one minute (keepAliveUnit is minutes).
        // Because the queue is an unbounded LinkedBlockingQueue, extra tasks wait in the queue
        // once all core threads are busy.
        this.threadPool = new ThreadPoolExecutor(availableCores, maxPoolSize, 1, keepAliveUnit,
                taskQueue);
        ioExecutor = Executors.newFixedThreadPool(10);
    }

    /**
     * Every background job of this controller goes through here, so a retired pool is handled in
     * one place.
     */
    public final void executeTask(Runnable runnable) {
        // While the pool is still shutting down it cannot accept work, so the task is handed back
        // to this method through the worker handler after 300 ms, and this repeats until the pool
        // has finished terminating.
        if (this.threadPool.isTerminating()) {
            // Try again later
            this.workerHandler.postDelayed(new ExecuteTaskRetryRunnable(this, runnable), 300);
            return;
        }
        // A pool that has been shut down rejects new tasks, so a new one is built with the same
        // sizes over the same queue.
        if (this.threadPool.isShutdown() || this.threadPool.isTerminated()) {
            // recreate the pool on the existing task queue
            this.threadPool = new ThreadPoolExecutor(availableCores, maxPoolSize, 1, keepAliveUnit,
                    taskQueue);
        }
        this.threadPool.execute(runnable);
    }

    /**
     * Refetches one employee from the server on the pool (JobRunnable variant 2).
     */
    public final void refresh(long employeeId) {
        executeTask(new JobRunnable(this, employeeId, 2));
    }

    /**
     * Sends the profile update on the pool; forceRefresh is handed on to the connector.
     */
    public final void syncProfile(JSONObject profile, boolean forceRefresh) {
        executeTask(new BasicPlandayJobController$3(this, profile, forceRefresh));
    }

    //region Events from network
    @Override
    public void onGetVersionUpgradeFinished(int errorCode, VersionUpgradeItemResponse item) {
        // data stays null when item is null or parsing fails, and the event below fires with the
        // original errorCode in every case.
        VersionUpgrade data = null;
        String language = LocaleUtilsImpl.INSTANCE.getLocale().getLanguage();
        if (item != null) {
            try {
                JSONObject localizationJSON = new JSONObject();
                if (item.getLocalization() != null) {
                    // The object for the device language is used, with "en" as the fallback. For
                    // example, language "de" with only an "en" entry uses the "en" object. If
                    // neither entry exists, localizationJSON becomes null, the optString calls
                    // below throw NullPointerException, and the catch sets data to null.
                    localizationJSON = new JSONObject(item.getLocalization().toString());
                    localizationJSON = localizationJSON.optJSONObject(language) != null ? localizationJSON
                            .optJSONObject(language) : localizationJSON.optJSONObject("en");
                }

                data = new VersionUpgrade();
                data.setCurrentMinOS(item.getCurrent().getMin_os());
                // The item's text fields are keys into the localization object, not display text.
                // optString returns "" when a key is missing.
                data.setCurrentMinOSText(localizationJSON.optString(item.getCurrent().getMin_os_text()));
                data.setCurrentText(localizationJSON.optString(item.getCurrent().getText()));
                data.setCurrentVersion(item.getCurrent().getVersion());

                // The current, forced and locked sections must all be present; if any is null,
                // NullPointerException is thrown and caught below, leaving data null.
                data.setForcedMinOS(item.getForced().getMin_os());
                data.setForcedMinOSText(localizationJSON.optString(item.getForced().getMin_os_text()));
                data.setForcedText(localizationJSON.optString(item.getForced().getText()));
                data.setForcedVersion(item.getForced().getVersion());
                data.setForcedPortal(item.getForced().getPortal());

                data.setLockedText(localizationJSON.optString(item.getLocked().getText()));
                data.setLockedActive(item.getLocked().getActive());
                data.setLockedPortal(item.getLocked().getPortal());

                Message message = item.getMessage();
                // The message section is optional; without it the message fields of data are left
                // unset.
                if (message != null) {
                    data.setMessagePortals(message.getPortals());
                    data.setMessagePortalsText(localizationJSON.optString(message.getPortals().getText()));
                    data.setMessageType(message.getPortals()
                            .getType());
                    data.setMessageText(localizationJSON.optString(message.getText()));
                    data.setReoccurring(message.isReoccurring());
                }

                data.setLastUpdated(item.getLastUpdated());

            } catch (JSONException e) {
                e.printStackTrace();
                data = null;
            } catch (NullPointerException e) {
                e.printStackTrace();
                data = null;
            }
        }
        eventManager.sendEventGetVersionUpgradeFinished(errorCode, data);
    }

    /////////////
    // PROFILE
    ////////////
    @Override
    public void onGetProfileFinished(int errorCode, LegacyProfileResponse item) {
        eventManager.sendEventGetProfileFinished(errorCode, item);
    }

    @Override
    public void onGetMessageCountFinished(int errorCode, com.dorvofen.ninetofiveapp.models.network.response.message.MessagesCount messagesCount) {
        eventManager.sendEventGetMessageCountFinished(errorCode, messagesCount);
    }

    @Override
    public void onUpdateProfileFinished(int errorCode, ResponseBody response) {
        // Local profile and employee data change only on success with a body; the finished event
        // below fires either way.
        if (errorCode == 0 && response != null) {
            BasicInfo info = BasicInfo.getInstance();
            // A missing employee id falls back to 0 for the lookup below.
            long idEmployee = 0;
            if (info.getEmployeeId() != null) {
                idEmployee = info.getEmployeeId();
            }
            //get Employee from local database to update it from the profile
            Employee localEmployee = DatabaseManager.getRepository(EmployeeRepository.class).getEmployeeById(idEmployee);

            // The response must really be a LegacyProfileResponse; any other ResponseBody throws
            // ClassCastException here.
            LegacyProfileResponse LegacyprofileResponse = (LegacyProfileResponse) response;
            long portalID = LegacyprofileResponse.getPortal().getId();

            // Queues a pool job for the portal id (JobRunnable variant 1) before the new profile
            // is saved, so that job can run at the same time as the steps below.
            this.executeTask(new JobRunnable(this, portalID, 1));


            //get profile from response
            ProfileResponseMapper mapper = MapperFactory.getInstance(ProfileResponseMapper.class);
            BPUserProfile profile = mapper.transform(LegacyprofileResponse);
            // The saved profile must exist with a portal and schedule, because its first day of
            // week is copied onto the new profile before the new profile replaces it.
            BPUserProfile savedProfile = info.getProfile();

            // keep the saved first day of week
            profile.getPortal().getSchedule().setFirstDayOfWeek(savedProfile.getPortal().getSchedule().getFirstDayOfWeek());

            info.setProfile(profile);
            info.save();


            //update local Employee
            if (localEmployee != null) {
                EmployeeMapper employeeMapper = MapperFactory.getInstance(EmployeeMapper.class);
                // Starts from the local record mapped back to its database form, so only the
                // personal fields set below are overwritten and every other stored field is kept.
                REmployee employee = employeeMapper.transform(localEmployee);

                if (employee != null) {
                    PersonalDetails details = ((LegacyProfileResponse) response).getPersonalDetails();

                    // The id also comes from the response, so the saved record takes the profile's
                    // employee id.
                    employee.setId(details.getId());
                    employee.setFirst_name(details.getFirstName());
                    employee.setLast_name(details.getLastName());
                    employee.setEmail(details.getEmail());
                    employee.setPhone(details.getCellPhone());
                    employee.setGender(details.getGender());
                    employee.setSsn(details.getSsn());
                    employee.setBirthday(details.getBirthday());
                    employee.setStreet1(details.getStreet());
                    employee.setStreet2(details.getStreet2());
                    employee.setZip(details.getZip());
                    employee.setCity(details.getCity());
                    // The display name is composed from the parts, for example "Ann" and "Lee"
                    // give "Ann Lee".
                    employee.setName(details.getFirstName() + " " + details.getLastName());
                    DatabaseManager.getRepository(EmployeeRepository.class).save(employee);
                }
            }

        }
        // Forwards the original response object in every case, including errors and null bodies.
        eventManager.sendEventUpdateProfileFinished(errorCode, response);
    }

    ///////////
    // EMPLOYEE
    ///////////

    /**
     * Handles the employee list in a background task
     *
     * @param errorCode
     * @param result
     * @param loadMoreAll
     */
    @Override
    public void onGetListEmployeeFinished(int errorCode, EmployeeListResponse result, boolean loadMoreAll) {
        // Moves page handling onto the pool, off the thread that delivered the callback.
        executeTask(new EmployeeListJob(this, errorCode, result, loadMoreAll));
    }

    public final void syncEmployeePage(EmployeeQuery query) {
        boolean getAllMore = false;
        // The flag is decided under the controller's monitor, so it cannot interleave with
        // handleEmployeeList. It is true only when employees have been synced before (time > 0)
        // and the local table is not empty.
        synchronized (this) {
            BasicInfo basicInfo = BasicInfo.getInstance();
            int countLocalEmployee = DatabaseManager.getRepository(EmployeeRepository.class).getCount();
            if (basicInfo.getLastTimeSyncBpEmployee() > 0 && countLocalEmployee > 0) {
                getAllMore = true;
            }
        }
        DatabaseManager.getRepository(EmployeeRepository.class).getCount();
        // The page request itself runs on the pool outside the lock.
        executeTask(new EmployeeSyncRunnable(this, getAllMore, query, false));
    }

    /**
     * Update bpl employee data from a response page
     *
     * @param forceRefresh flag to remove deactivated employees from db local that are deleted from bpl
     */
    public final synchronized void handleEmployeeList(EmployeeListResponse response, boolean forceRefresh) {
        // wait until the departments are synced
        int departmentCount = DatabaseManager.getRepository(DepartmentRepository.class).getCount();

        // Employees depend on departments, so while none are stored, this method re-posts itself
        // on the worker thread after 300 ms and returns without changing pendingRequests. It
        // retries until departments exist.
        if (departmentCount == 0) {
            this.workerHandler.postDelayed(new HandleEmployeeListRunnable(this, response, forceRefresh, 0), 300);
            return;
        }

        // Counts this page as handled even when the response is null.
        this.pendingRequests--;

        if (response != null) {
            // A forced refresh passes the page to removeDeactivatedEmployees; otherwise the page
            // is saved as it is.
            if (forceRefresh) {
                this.databaseAdapter.removeDeactivatedEmployees(response.getItems());
            } else {
                this.databaseAdapter.saveEmployees(response.getItems());
            }
            
            // Posts a follow-up job (JobRunnable2 variant 4) to the worker thread once the page is
            // stored.
            this.workerHandler.post(new JobRunnable2(this, 4));

            // continue syncing
            if (response.getMeta() != null && response.getMeta().getPaging() != null) {
                int limit = response.getMeta().getPaging().getLimit();
                int total = response.getMeta().getPaging().getTotal();
                int offset = response.getMeta().getPaging().getOffset();

                // Only the first page (offset 0) requests the remaining pages, so later pages do
                // not fan out again. For example, limit 50, total 120 and offset 0 request offsets
                // 50 and 100, then stop because 150 is not below 120.
                boolean loadAll = ((offset + limit) < total) && (offset == 0);

                if (loadAll) {
                    while ((offset + limit) < total) {
                        offset += limit;

                        EmployeeQuery query = new EmployeeQuery();
                        query.setQueryLimit(limit);
                        query.setQueryOffset(offset);
                        // Re-enters synchronized(this) on the same thread, which Java monitors
                        // allow.
                        this.syncEmployeePage(query);
                    }
                }
            }

            // update info
            BasicInfo basicInfo = BasicInfo.getInstance();
            boolean changed = false;

            // update synchronization time after successful synchronization
            if (pendingRequests == 0 && response.getItems().size() > 0) {
                basicInfo.setLastTimeSyncBpEmployee(new Date().getTime());
                changed = true;
            }

            // check employee permissions
            if (response.getPermissions() != null && response.getPermissions().size() > 0) {
                basicInfo.setCreateEmployee(false);
                changed = true;
                for (int i = 0; i < response.getPermissions().size(); i++) {
                    if (response.getPermissions().get(i).equals("employee:create")) {
                        basicInfo.setCreateEmployee(true);
                        changed = true;
                        break;
                    }
                }
            } else {
                basicInfo.setCreateEmployee(false);
                changed = true;
            }

            // update has avatar info
            Employee employee = DatabaseManager.getRepository(EmployeeRepository.class)
                    .getEmployeeById(basicInfo.getEmployeeId());
            // Reads the current user's local record, which this page may just have saved, to
            // refresh the avatar flag.
            if (employee != null) {
                basicInfo.setHasAvatar(employee.isHasAvatar());
                changed = true;
            }
            // Both permission branches set changed, so save() runs for every non-null response.
            if (changed) {
                basicInfo.save();
            }
        }
    }

    @Override
    public void onCreateEmployeeFinished(int errorCode, ResponseBody employee) {
        // A successful result must carry a body. string() consumes it, which is why a new body
        // holding the same JSON is built before the event.
        if (errorCode == 0) {
            Gson gson = GsonUtils.createGson();
            String json = "";
            try {
                // On a read failure nothing is saved and the event is sent as error -1 with an
                // empty body.
                json = employee.string();
            } catch (IOException e) {
                e.printStackTrace();
                this.eventManager.sendEventCreateEmployeeFinished(-1,
                        ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), ""));
                return;
            }
            // The JSON is parsed and saved locally before the caller hears about it.
            REmployee remployee = gson.fromJson(json,REmployee.class);
            DatabaseManager.getRepository(EmployeeRepository.class).save(remployee);

            employee = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        }
        this.eventManager.sendEventCreateEmployeeFinished(errorCode, employee);
    }

    @Override
    public void onUpdateEmployeeFinished(int errorCode, ResponseBody employee) {
        // The success path reads and parses the body, then sends a rebuilt body, because string()
        // consumes the original one.
        if (errorCode == 0 && employee != null) {
            try {
                String json = employee.string();
                JSONObject jo =new JSONObject(json);
                // A top-level "item" key is treated as a failure: the event gets -1 and an empty
                // body. Without that key, the object itself is the employee.
                if(!jo.has("item")) {
                    Employee localEmployee = DatabaseManager.getRepository(EmployeeRepository.class)
                            .getEmployeeById(jo.optLong("id"));
                    if (localEmployee != null) {
                        // putOpt copies the locally known max_access_priority into the JSON so it
                        // survives the parse. When the local value is null, putOpt stores nothing.
                        jo.putOpt("max_access_priority", localEmployee.getMax_access_priority());
                    }
                    REmployee remployee = GsonUtils.createGson().fromJson(jo.toString(), REmployee.class);

                    // Also saves the employee, after the role links have been updated.
                    this.linkEmployeeToRoles(remployee);
                    employee = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),jo.toString());
                }else {
                    employee = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),"");
                    errorCode = -1;
                }

            } catch (IOException | org.json.JSONException e) {
                e.printStackTrace();
                employee = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),"");

                errorCode = -1;
            }


        }
        this.eventManager.sendEventUpdateEmployeeFinished(errorCode, employee);
    }

    /**
     * Maps the record to read its role ids, loads those roles from the local store, and appends
     * this employee's id to each role's employee list. Each role is saved, then passed to the
     * adapter's updateRoleEmployees, and the employee itself is saved last.
     */
    public final void linkEmployeeToRoles(REmployee item) {

        EmployeeMapper employeeMapper = MapperFactory.getInstance(EmployeeMapper.class);
        Employee employee = employeeMapper.transform(item);
        List<Long> roleIds = employee.getRoles();
        List<Role> listRole = DatabaseManager.getRepository(RoleRepository.class).getListRoleByIds(roleIds);


        // update the relationship between role and employee
        RoleRepository repository = DatabaseManager.getRepository(RoleRepository.class);
        List<RRole> listRRole = repository.transformToRealm(listRole);
        for (RRole item1 : listRRole) {
            // sync
            item1.getEmployees().add(new RealmLong(item.getId()));
            repository.save(item1);
            this.databaseAdapter.updateRoleEmployees(item1);
        }
        DatabaseManager.getRepository(EmployeeRepository.class).save(item);
    }

    @Override
    public void onUpdateEmployeePropertyFinished(int errorCode) {
        this.eventManager.sendEventUpdateEmployeePropertyFinished(errorCode);
    }

    @Override
    public void onCreateEmployeePropertyFinished(int errorCode) {
        this.eventManager.sendEventCreateEmployeePropertyFinished(errorCode);
    }

    @Override
    public void onUpdateEmployeeAvatarFinished(int errorCode) {
        this.eventManager.sendEventUpdateEmployeeAvatarFinished(errorCode);
    }

    @Override
    public void onGetEmployeeDetailFinished(int errorCode, REmployee data, String type, boolean isFromServer) {
        // On success with null data, no event is sent at all; on an error, the event carries a
        // null employee and an empty type.
        if (errorCode == 0) {
            if (data != null) {
                //get and set max_access_priority of local employee for using when send UpdateEmployee
                Employee localEmployee = DatabaseManager.getRepository(EmployeeRepository.class)
                        .getEmployeeById(data.getId());
                if (localEmployee != null) {
                    // Keeps the locally known max_access_priority on the record so a later update
                    // can send it back.
                    data.setMax_access_priority(localEmployee.getMax_access_priority());
                }

                //use to check if profile and employee are same, update hasAvatar
                BasicInfo basicInfo = BasicInfo.getInstance();
                // The avatar and admin flags are refreshed only when the detail belongs to the
                // signed-in employee.
                if (basicInfo.getEmployeeId() == data.getId()) {
                    basicInfo.setHasAvatar(data.isHas_avatar());
                    // Admin means at least one security group; this flag is set before save()
                    // below.
                    basicInfo.setBPAdmin(data.getSecurity_groups() != null && data.getSecurity_groups()
                            .size() > 0);
                    basicInfo.save();
                }


                EmployeeMapper mapper = MapperFactory.getInstance(EmployeeMapper.class);
                Employee employee = mapper.transform(data);
                // Only data fresh from the server is saved; the mapped employee is sent in both
                // cases.
                if (isFromServer) {
                    // save employee
                    DatabaseManager.getRepository(EmployeeRepository.class).save(data);
                }
                this.eventManager.sendEventGetEmployeeFinished(errorCode, employee, type);
            }
        } else {
            this.eventManager.sendEventGetEmployeeFinished(errorCode, null, "");
        }
    }

    @Override
    public void onGetEmployeeSchemaFinished(int errorCode, JsonArray responseArray) {
        BasicInfo basicInfo = BasicInfo.getInstance();
        // Success replaces the stored schema and failure clears it; save() persists either result.
        if (errorCode == 0) {
            BasicInfo.getInstance().saveEmployeeSchemaData(responseArray);
        } else {
            BasicInfo.getInstance().clearEmployeeSchemaData();
        }
        basicInfo.save();
    }

    /////////////////////
    // DEPARTMENT
    ////////////////////
    @Override
    public void onGetDepartmentsForSchedulingFinished(int errorCode, List data) {
        // data must not be null. An error or an empty list both lead to the -1 event with an empty
        // list, even when errorCode was 0.
        if (errorCode == 0 && !data.isEmpty()) {

            // use the first department as default chosen department
            RDepartment model = (RDepartment) data.get(0);
            BasicInfo basicInfo = BasicInfo.getInstance();
            // -1 means no department is selected, and only then does the first entry become the
            // default.
            if (basicInfo.getSelectedDepartmentId() == -1) {
                basicInfo.setSelectedDepartmentId(model.getId());
                basicInfo.setSelectedDepartmentName(model.getName());
                basicInfo.save();
            }

            ArrayList<Long> listDepart = new ArrayList<>();
            for (RDepartment item : (List<RDepartment>) data) {
                listDepart.add(item.getId());
            }

            DepartmentService departmentService = ServiceFactory.getInstance(DepartmentService.class);
            Observable<List<Department>> observable = departmentService.getDepartmentsByIds(listDepart);
            // The ids are resolved through DepartmentService on the computation scheduler, off the
            // calling thread. The consumer gets the resolved list together with the original data,
            // and any error is only logged.
            observable.subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribe(new DepartmentsForScheduleConsumer(this, data),
                            new ThrowableLogConsumer());
        } else {
            List<Department> listDepartment = new ArrayList<>();
            this.eventManager.sendEventGetListDepartmentForScheduleFinished(-1,
                    listDepartment);
        }
    }

    //////////////////////
    // ROLES
    /////////////////////

    @Override
    public void onCreateRoleFinished(int errorCode, RRole role) {
        if (errorCode == 0) {
            if (role != null) {
                RoleMapper mapper = MapperFactory.getInstance(RoleMapper.class);
                Role model = mapper.transform(role);
                // The caller is notified before the role is saved locally.
                this.eventManager.sendEventCreateRoleFinished(errorCode, model);

                // save the role to local database
                DatabaseManager.getRepository(RoleRepository.class).save(role);
                this.databaseAdapter.updateRoleEmployees(role);
                BasicInfo basicInfo = BasicInfo.getInstance();
                // When a department is selected, a pool job (JobRunnable variant 0) is queued with
                // its id after the role is saved.
                if (basicInfo.getSelectedDepartmentId() > 0) {
                    long departmentId = basicInfo.getSelectedDepartmentId();
                    this.executeTask(new JobRunnable(this, departmentId, 0));
                }
            }
        } else {
            this.eventManager.sendEventCreateRoleFinished(errorCode, null);
        }
    }

    @Override
    public void onGetHourlyPayrateFinished(int errorCode, List listPayRate) {
        List<PayRate> listData = null;
        // A null list leaves listData null and saves nothing; the event still fires with the
        // errorCode.
        if (listPayRate != null) {
            PayRateMapper mapper = MapperFactory.getInstance(PayRateMapper.class);
            listData = mapper.transformRPayRateList(listPayRate);
            this.databaseAdapter.savePayRates(listPayRate);
        }
        this.eventManager.sendEventGetHourlyPayrateFinished(errorCode, listData);
    }


    @Override
    public void onGetHourlyPayrateByRoleFinished(int errorCode, List listPayRate) {
        List<PayRate> listData = null;
        if (listPayRate != null) {
            PayRateMapper mapper = MapperFactory.getInstance(PayRateMapper.class);
            listData = mapper.transformRPayRateList(listPayRate);

            this.databaseAdapter.savePayRates(listPayRate);
        }
        this.eventManager.sendEventGetHourlyPayrateByRoleFinished(errorCode, listData);
    }

    @Override
    public void onGetHourlyPayrateByEmployeeFinished(int errorCode, List listPayRate) {
        List<PayRate> listData = null;
        if (listPayRate != null) {
            PayRateMapper mapper = MapperFactory.getInstance(PayRateMapper.class);
            listData = mapper.transformRPayRateList(listPayRate);
            this.databaseAdapter.savePayRates(listPayRate);
        }
        this.eventManager.sendEventGetHourlyPayrateByEmployeeFinished(errorCode, listData);
    }

    @Override
    public void onGetRolesForSchedulingFinished(int errorCode, List listRole, long departmentId) {
        // Conversion and the event run on the pool.
        this.executeTask(new RolesForScheduleTask(this, listRole, errorCode, departmentId));
    }

    @Override
    public void onUpdateRoleFinished(int errorCode, RRole role) {
        // Same sequence as onCreateRoleFinished: notify, save the role, update role employees,
        // then queue the department job.
        if (errorCode == 0) {
            if (role != null) {
                RoleMapper mapper = MapperFactory.getInstance(RoleMapper.class);
                Role model = mapper.transform(role);
                this.eventManager.sendEventUpdateRoleFinished(errorCode, model);
                DatabaseManager.getRepository(RoleRepository.class).save(role);
                this.databaseAdapter.updateRoleEmployees(role);
                BasicInfo basicInfo = BasicInfo.getInstance();
                if (basicInfo.getSelectedDepartmentId() > 0) {
                    long departmentId = basicInfo.getSelectedDepartmentId();
                    this.executeTask(new JobRunnable(this, departmentId, 0));
                }
            }
        } else {
            this.eventManager.sendEventUpdateRoleFinished(errorCode, null);
        }
    }

    @Override
    public void onRequestAllBreaksInShiftFinished(int errorCode, List item, String shiftIds) {
        this.eventManager.sendEventGetAllBreaksInShiftFinished(errorCode, item, shiftIds);
    }

    @Override
    public void onInviteFinished(int errorCode, RInvite data) {
        this.eventManager.sendEventInviteFinished(errorCode);
    }

    @Override
    public void onResetPasswordForEmployeeFinished(int errorCode) {
        this.eventManager.sendEventRequestResetPasswordFinished(errorCode);
    }

    @Override
    public void onGetAvailabilitiesFinished(int errorCode, AvailabilityListResponse response, String from, String to) {
        List<Availability> list = new ArrayList<>();
        switch (errorCode) {
            // 403 clears every stored availability and falls through to the final event with an
            // empty list.
            case 403:
                DatabaseManager.getRepository(AvailabilityRepository.class).deleteAll();
                break;
            case 0:
                // On success the response must not be null. An empty result clears all stored
                // availabilities. Otherwise only those between the parsed from and to dates are
                // deleted before the new list is saved, so entries outside the requested range are
                // kept.
                list = response.getAvailabilities();
                if (list == null || list.size() == 0) {
                    //Delete all if no item is returned in response
                    DatabaseManager.getRepository(AvailabilityRepository.class).deleteAll();
                } else {
                    //Otherwise just delete the Availabilities in the requested range
                    Long longFrom = BasicPlandayModelConverter.getLongDateFromString(from);
                    Long longTo = BasicPlandayModelConverter.getLongDateFromString(to);
                    DatabaseManager.getRepository(AvailabilityRepository.class).deleteAvailabilities(longFrom, longTo);
                }
                // persists to db
                List<RAvailability> rlist = MapperFactory.getInstance(AvailabilityMapper.class).transformAvailabilityList(list);
                DatabaseManager.getRepository(AvailabilityRepository.class).save(rlist);
                // Success is the only path that forwards the booking intention mode and allowed
                // descriptions.
                this.eventManager.sendEventGetAvailabilitiesFinished(errorCode, list,
                        response.getBookingIntentionMode(), response.getAllowedDescriptions());
                return;
            // -1 sends the event with an empty list and null extras.
            case -1:
                break;
            default:
                // other error codes dispatch no event
                return;
        }
        this.eventManager.sendEventGetAvailabilitiesFinished(errorCode, list, null, null);
    }

    @Override
    public void onGetAvailabilitySpecificEmployeeFinished(int errorCode, AssignableEmployee employee) {
        List<Role> listRole = new ArrayList<>();
        // Only roles that are visible and not deleted are converted. An error, or a null role
        // list, sends an empty list with the errorCode.
        if (errorCode == 0) {
            if (employee.getRolesInShift() != null) {
                List<RoleInShift> roleInShiftList = employee.getRolesInShift();
                for (int i = 0; i < roleInShiftList.size(); i++) {
                    RoleInShift item = roleInShiftList.get(i);
                    if (item.is_visible() && !item.is_deleted()) {
                        Role simpleRole = item.converToSimpleRole();
                        listRole.add(simpleRole);
                    }
                }
            }
        }
        this.eventManager.sendEventGetRoleForScheduleFinished(errorCode, listRole);
    }

    public interface DatabaseExecutor {}

}
