/*
 * Runs one background job for a BasicPlandayJobController, chosen by kind. The jobs are
 * registering the device push token, requesting the schedule department list, the profile or the
 * version upgrade through the server connectors, reading the stored employee list, or requesting
 * the employee lists with and without the deactivated preset. The controller supplies the network
 * manager, database adapter, event manager, disposables and pending request counter that the
 * branches share. Most branches report a start or finish status through its event manager.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.core.BPlandayNetworkManager;
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.BasicPlandayModelConverter;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;
import com.dorvofen.ninetofiveapp.core.events.EventManager;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.ProfileServerConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingPeopleServerConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.VersionUpgradeServerConnector;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.request.EmployeeQuery;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import planday.domain.auth.helper.SharedModuleAuthBridge;
import planday.domain.firebasemessagingservice.usecases.GetPushDeviceTokenUseCase;
import planday.util.logger.TLog;

public final class JobRunnable2 implements Runnable {
    public final BasicPlandayJobController controller;

    public final int kind;

    public JobRunnable2(BasicPlandayJobController basicPlandayJobController, int kind) {
        this.kind = kind;
        this.controller = basicPlandayJobController;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Stays -1 unless a request is actually issued, so branches 1 and 2 report -1 when no auth
        // token is present and 0 after sending the request.
        int requestStatus = -1;
        BasicPlandayJobController controller = this.controller;
        switch (kind) {
            case 0: {
                TimeUnit timeUnit = BasicPlandayJobController.keepAliveUnit;
                controller.getClass();
                try {
                    PlandayApplication application = PlandayApplication.instance;
                    // The push token is fetched only when Google
                    // Play services are available. Any exception is logged, not rethrown.
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS) {
                        CompositeDisposable disposables = controller.disposables;
                        Single single = ((GetPushDeviceTokenUseCase) ((Lazy) controller.getPushDeviceTokenUseCase).getValue()).executeAsRxSingle();
                        Scheduler scheduler = Schedulers.io();
                        // Both subscription and delivery run on the io scheduler, so the flat map
                        // step and the consumers also run off the calling thread.
                        Single observed = single.subscribeOn(scheduler).observeOn(scheduler);
                        PushTokenUpdateFunction mapper = new PushTokenUpdateFunction(controller);
                        BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
                        // The token is flat-mapped through PushTokenUpdateFunction into a second
                        // Single before the success or error consumer runs; adding the
                        // subscription to the controller's disposables lets it be cancelled with
                        // them.
                        disposables.add(new SingleFlatMap(observed, mapper).subscribe(new TokenRegisteredLogConsumer(), new ThrowableLogConsumer()));
                    }
                } catch (Exception e) {
                    TLog.logException(e);
                }
                return;
            }
            case 1: {
                // getClass() here throws NullPointerException before any request if networkManager
                // is null.
                controller.networkManager.getClass();
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ((SchedulingPeopleServerConnector) ServerConnectorFactory.getServerConnector(SchedulingPeopleServerConnector.class)).getListDepartmentForSchedule();
                    requestStatus = 0;
                }
                // The started event is sent in both cases, carrying the status set above.
                controller.eventManager.sendEventGetListDepartmentForScheduleStarted(requestStatus);
                return;
            }
            case 2: {
                controller.networkManager.getClass();
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ((ProfileServerConnector) ServerConnectorFactory.getServerConnector(ProfileServerConnector.class)).getProfile();
                    requestStatus = 0;
                }
                controller.eventManager.sendEventGetProfileStarted(requestStatus);
                return;
            }
            case 3: {
                controller.networkManager.getClass();
                ((VersionUpgradeServerConnector) ServerConnectorFactory.getServerConnector(VersionUpgradeServerConnector.class)).getVersionUpgrade();
                return;
            }
            case 4: {
                controller.databaseAdapter.getClass();
                // Branches 4 and 5 do the same work: the repository list for arguments 0 and -1 is
                // read synchronously and sent as a finished event with status 0.
                controller.eventManager.sendEventGetListEmployeesFinished(0, ((EmployeeRepository) DatabaseManager.getRepository(EmployeeRepository.class)).getListEmployees(0, -1));
                return;
            }
            case 5: {
                EventManager eventManager = controller.eventManager;
                controller.databaseAdapter.getClass();
                eventManager.sendEventGetListEmployeesFinished(0, ((EmployeeRepository) DatabaseManager.getRepository(EmployeeRepository.class)).getListEmployees(0, -1));
                return;
            }
            default:
                TimeUnit timeUnit2 = BasicPlandayJobController.keepAliveUnit;
                EmployeeQuery employeeQuery = new EmployeeQuery();
                employeeQuery.setTimeModifyBefore(BasicPlandayModelConverter.convertTimestamp(BasicInfo.getInstance().getLastTimeSyncBpEmployee()));
                // Incremented once per request sent, so this branch adds two to pendingRequests.
                controller.pendingRequests++;
                controller.networkManager.getClass();
                int status = BPlandayNetworkManager.requestEmployeeList(employeeQuery);
                EmployeeQuery employeeQuery2 = new EmployeeQuery();
                employeeQuery2.setTimeModifyBefore(BasicPlandayModelConverter.convertTimestamp(BasicInfo.getInstance().getLastTimeSyncBpEmployee()));
                // The second query repeats the same time bound and adds the QRY_DEACTIVATED
                // preset; both requests go out back to back.
                employeeQuery2.setQueryPresetId("QRY_DEACTIVATED");
                controller.pendingRequests++;
                BPlandayNetworkManager.requestEmployeeList(employeeQuery2);
                // Only the first request's status is reported; the status from the second request
                // is not kept.
                controller.eventManager.sendEventGetListEmployeesStarted(status);
                return;
        }
    }
}
