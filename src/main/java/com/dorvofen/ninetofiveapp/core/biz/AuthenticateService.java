/*
 * Runs the session flows of the app: loading profile and configuration after login, logging out,
 * switching between stored accounts, and recovering when fetching a token fails. Login data flows
 * through getNeededDataForLoginProcess, which stores the profile in the BasicInfo instance, starts
 * a background employee fetch and reports 0 or -1 through mEventManager. Both logout paths first
 * clear the push device token and then reach doOnLogoutFinished, which wipes BasicInfo, database
 * state, preferences and pending requests. Account switching and token-error recovery replace the
 * BasicInfo instance with records read from the global database repository, and the shared
 * CompositeDisposable holds the employee fetches so that logout can cancel them.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import android.content.Context;

import com.dorvofen.biz.utils.SharedPreferenceHelper;
import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.analytics.trackers.AppTracker;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository;
import com.dorvofen.ninetofiveapp.core.helper.LoginFlowCoroutineHelper;
import com.dorvofen.ninetofiveapp.core.helper.LoginHelper;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.ProfileServerConnector;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse;
import com.dorvofen.ninetofiveapp.models.network.response.profile.ProfileLegacyMapperKt;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.notification.PlandayNotificationManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableSingleSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import planday.domain.accounts.AuthenticationServiceProvider;
import planday.domain.auth.helper.SharedModuleAuthBridge;
import planday.domain.firebasemessagingservice.usecases.ClearPushDeviceTokenUseCase;
import planday.shared.shared.profile.domain.entity.UserProfileEntity;
import planday.util.logger.TLog;

public class AuthenticateService extends BaseService<ProfileServerConnector, BaseRepository> implements AuthenticationServiceProvider {

    /**
     * Holds the employee fetches started by getEmployeeDetails; doOnLogoutFinished clears it,
     * which disposes them but leaves the container usable for the next login.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Both Lazy fields are resolved through Koin on their first getValue call, not at
     * construction.
     */
    Lazy<LoginFlowCoroutineHelper> loginFlowHelper = KoinJavaComponent.inject(LoginFlowCoroutineHelper.class);
    Lazy<ClearPushDeviceTokenUseCase> unregisterPushDeviceTokenUseCase = KoinJavaComponent.inject(ClearPushDeviceTokenUseCase.class);

    public AuthenticateService() {
        super(null, BaseRepository.class);
    }

    /**
     * Shared final step of logout() and logoutOpenID(), reached through logoutCompleted and
     * logoutOpenIdCompleted.
     */
    private void doOnLogoutFinished() {
        compositeDisposable.clear();
        BasicInfo.getInstance().clearData();
        DatabaseManager.resetState();
        SharedPreferenceHelper.clearAllPreferences(PlandayApplication.Companion.getInstance());
        ServerConnectorFactory.cancelAllRequests();
    }

    /**
     * Called when getting the token failed: either restores the previously active account
     * or clears the data of the currently logged in account.
     *
     * @param fromLastUserAccepted       whether or not to restore last active account
     * @param fromCurrentLoggedInAccount whether or not to clear data of current account
     */
    public void doOnGetTokenError(boolean fromLastUserAccepted, boolean fromCurrentLoggedInAccount) {
        // When both flags are true only the last active account is restored; when both are false
        // nothing is restored or cleared and only pending requests are cancelled.
        if (fromLastUserAccepted) {
            restoreBasicInfoFromLastActiveAccount();
        } else if (fromCurrentLoggedInAccount) {
            clearDataOfCurrentLoggedInUser();
        }
        ServerConnectorFactory.cancelAllRequests();
    }

    @Override
    public Observable<Boolean> startLogOutFlow() {
        return logoutOpenID().toObservable();
    }

    @Override
    public Observable<Integer> startSwitchAccountFlow(String accountSwitchTo, String currentActiveAccount) {
        // fromCallable defers the switch until subscription and runs the database work on the IO
        // scheduler, emitting the single status code.
        return Observable.fromCallable(() -> switchToAccount(accountSwitchTo, currentActiveAccount))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Stores the session of the current account, then makes the stored session of the account
     * switched to the active one. Returns 0 when there is nothing to switch (the account is already
     * active, or no accounts are stored), 401 when the account switched to has no session left and
     * must log in again, and 200 once it is active.
     */
    private Integer switchToAccount(String accountSwitchTo, String currentActiveAccount) {
        // accountSwitchTo must be non-null, because equals is called on it.
        if (accountSwitchTo.equals(currentActiveAccount)) return 0;
        PlandayDatabaseRepository plandayDatabaseRepository = DatabaseManager.getGlobalRepository(PlandayDatabaseRepository.class);
        if (plandayDatabaseRepository == null) return 0;
        BasicInfo basicInfoSwitchTo = plandayDatabaseRepository.getBasicInfoByFileName(accountSwitchTo);
        // A missing record or a null or empty refresh token is treated as a session that must log
        // in again.
        if (basicInfoSwitchTo == null || basicInfoSwitchTo.getRefreshToken() == null
                || basicInfoSwitchTo.getRefreshToken().isEmpty()) {
            return 401;
        }
        // Runs while BasicInfo still holds the outgoing account, so it must come before
        // updateInstance or the wrong session would be stored.
        plandayDatabaseRepository.createOrUpdateRecordForCurrentAccount();
        BasicInfo.updateInstance(basicInfoSwitchTo);
        BasicInfo.getInstance().save();
        DatabaseManager.resetState();
        return 200;
    }

    private void clearDataOfCurrentLoggedInUser() {
        BasicInfo basicInfo = BasicInfo.getInstance();

        PlandayDatabaseRepository plandayDatabaseRepository = DatabaseManager.getGlobalRepository(PlandayDatabaseRepository.class);
        if (plandayDatabaseRepository != null) {
            // The ids are read before the preferences are cleared below; with no global repository
            // only the preferences are cleared.
            plandayDatabaseRepository.clearStoredUserDataIfExisting(String.valueOf(basicInfo.getPortalId()),
                    String.valueOf(basicInfo.getEmployeeId()));
        }

        SharedPreferenceHelper.clearAllPreferences(PlandayApplication.instance);
    }

    private void restoreBasicInfoFromLastActiveAccount() {
        PlandayDatabaseRepository plandayDatabaseRepository = DatabaseManager.getGlobalRepository(PlandayDatabaseRepository.class);
        if (plandayDatabaseRepository != null) {
            // With no global repository BasicInfo is left unchanged.
            BasicInfo.updateInstance(plandayDatabaseRepository.getBILastActiveAccount());
            BasicInfo.getInstance().save();
        }
    }

    private void doOnLoginCompleted() {
        LoginHelper.resetLocalData();
    }

    /**
     * Only logs; the fetched employee itself is not used here.
     */
    public static void logEmployeeFetched(Employee user) throws Exception {
        TLog.printVerbose("fetched and updated current employee from EmployeeEndpoint");
    }

    private void getEmployeeDetails(long employeeId) {
        // Ids of zero or below skip the fetch entirely.
        if (employeeId > 0) {
            @SuppressWarnings("unchecked")
            EmployeeService employeeService = (EmployeeService)
                    ServiceFactory.getInstance(EmployeeService.class);

            // Not awaited by processUserProfile; errors are only printed, and the subscription is
            // kept so logout can dispose it.
            compositeDisposable.add(employeeService.fetchEmployeeById(employeeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(AuthenticateService::logEmployeeFetched,
                            throwable -> {
                                throwable.printStackTrace();
                            }));
        }
    }

    /**
     * Emits 0 when the profile was loaded and -1 when loading it failed.
     */
    public Observable<Integer> getNeededDataForLoginProcess() {

        // Errors from the fetch, processUserProfile or handleLoginResult all reach onErrorReturn
        // and become -1; subscribeOn moves the fetch and the profile processing onto the IO
        // scheduler.
        return loginFlowHelper.getValue().fetchProfileAndConfiguration()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .map(this::processUserProfile)
                .doOnNext(this::handleLoginResult)
                .onErrorReturn(this::onNeededDataLoginError);
    }

    public Observable<Boolean> logout() {
        // Unlike logoutOpenID there is no fallback here: if clearing the push token fails, the
        // error is passed on and doOnLogoutFinished does not run.
        return unRegisterFCM().map(this::logoutCompleted);
    }

    public Single<Boolean> logoutOpenID() {
        Observable<Boolean> observable = unRegisterFCM();
        ObjectHelper.requireNonNull(observable, "observableSource is null");
        // Behaves like singleOrError(): an empty or multi-item stream becomes an error, which the
        // resume step below also catches.
        Single<Boolean> single = new ObservableSingleSingle<>(observable, null);
        // The unregister result is ignored; the Single returned by logoutSharedModule takes its
        // place.
        Single<Boolean> sharedLogout = new SingleFlatMap<>(single, AuthenticateService::logoutSharedModule);
        // Local data is cleared even if unregistering or the shared logout fails
        Function<Throwable, Single<Boolean>> fallback = Functions.justFunction(Single.just(Boolean.FALSE));
        Single<Boolean> resumed = new SingleResumeNext<>(sharedLogout, fallback);
        // logoutOpenIdCompleted ignores its input, so the returned Single emits true whether the
        // revoke emitted true, emitted false or failed.
        return new SingleMap<>(resumed, this::logoutOpenIdCompleted);
    }

    private Observable<Boolean> unRegisterFCM() {
        // The notification is cancelled only after the token clear succeeds, and the value that
        // clear emits is dropped.
        return unregisterPushDeviceTokenUseCase.getValue()
                .executeAsRxSingle()
                .toObservable()
                .map(AuthenticateService::unregisterFcmNotification);
    }

    private void saveFeatureState() {
        Context context = PlandayApplication.instance;
        BasicInfo basicInfo = BasicInfo.getInstance();
        // Must run after saveUserProfile so getProfile returns the newly fetched profile; an
        // exception here fails the login stream, which then emits -1.
        basicInfo.setEnableCustomProperties(basicInfo.getProfile().getSettings().get(context.getString(R.string.feature_enable_custom_properties))
                .getAsBoolean());
        basicInfo.save();
    }

    public static Boolean unregisterFcmNotification(Boolean ignore) throws Exception {
        PlandayNotificationManager.cancelNotification(PlandayApplication.instance, 28);
        return true;
    }

    public static SingleSource<Boolean> logoutSharedModule(Boolean ignore) throws Exception {
        return SharedModuleAuthBridge.Companion.revokeCurrentToken();
    }

    private Integer onNeededDataLoginError(Throwable throwable) throws Exception {
        TLog.logThrowable(throwable);
        // Sends the same event as the success path, with -1 and no profile, so listeners learn of
        // both outcomes.
        mEventManager.sendEventGetProfileFinished(-1, null);
        return -1;
    }

    private void handleLoginResult(Integer loginResult) throws Exception {
        // Values reaching here come from processUserProfile, which only returns 0, so local data
        // is reset after each successful load.
        if (loginResult == 0) {

            doOnLoginCompleted();

        }
    }

    private Integer processUserProfile(UserProfileEntity userProfileEntity) {
        BasicInfo basicInfo = BasicInfo.getInstance();

        // Saved first, because the tracker and saveFeatureState below read the BasicInfo it
        // updates.
        basicInfo.saveUserProfile(userProfileEntity);
        ((AppTracker) KoinJavaComponent.inject(AppTracker.class).getValue()).setUserInfo(BasicInfo.getInstance());

        saveFeatureState();

        // Started without waiting for it to finish, so the profile event below does not depend on
        // the employee fetch.
        getEmployeeDetails(userProfileEntity.getPersonalDetails().getId());
        LegacyProfileResponse legacyProfileResponse = ProfileLegacyMapperKt.toLegacyProfileResponse(userProfileEntity);

        // Listeners receive the profile in the legacy response shape, mapped from the same entity
        // that was saved.
        mEventManager.sendEventGetProfileFinished(0, legacyProfileResponse);

        return 0;
    }

    private Boolean logoutCompleted(Boolean ignore) throws Exception {
        doOnLogoutFinished();
        return true;
    }

    private Boolean logoutOpenIdCompleted(Boolean ignore) throws Exception {
        doOnLogoutFinished();
        return true;
    }

}
