/*
 * Routes results from RxJava, Play Services tasks, Firebase components, Gson, AndroidX and app
 * listener interfaces into one class that holds an untyped target and a kind number. Each
 * overridden method casts the target to the type that callback needs, and where a method has
 * several cases it switches on kind to pick one. The largest path, create, builds the Crashlytics
 * core from a component container and returns a FirebaseCrashlytics or null. The other methods
 * forward results into fragments, view models, an activity or repository helpers.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.AppData
import com.google.firebase.crashlytics.internal.common.BuildIdInfo
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.google.firebase.crashlytics.internal.common.IdManager
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.gson.JsonObject
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.ninetofiveapp.core.biz.ContractRulesServices
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityActivity
import com.dorvofen.ui.utils.CalendarUtils
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.realm.Realm
import java.lang.reflect.Constructor
import java.util.Calendar
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import planday.features.documents.view.ContractsFragment
import planday.features.documents.view.DocumentFragment
import planday.features.documents.view.DocumentsFragment
import planday.features.documents.viewmodel.DocumentViewModel
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment
import planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel
import planday.features.timeselector.TimeSlotSelectorDialog
import retrofit2.Response

/**
 * One instance serves whichever interface it is registered as, so the caller must pair kind and
 * target correctly: a method whose cast does not match the target throws ClassCastException rather
 * than failing quietly.
 */
class CallbackDispatcher2(
    val target: Any?,
    val kind: Int,
) : Consumer<Any?>,
    SuccessContinuation<Any?, Any?>,
    ObjectConstructor<Any?>,
    io.reactivex.functions.Function<Any?, Any?>,
    ActivityResultCallback<Any?>,
    Deferred.DeferredHandler<Any?>,
    ComponentFactory<Any?>,
    Continuation<Any?, Any?>,
    AudioCapabilitiesReceiver.Listener,
    GettingDataExecutor,
    SwipeRefreshLayout.OnRefreshListener,
    TimeSlotSelectorDialog.TimeSlotSelectListener,
    Toolbar.OnMenuItemClickListener {
    /**
     * Kind 5 expects a ContractsFragment target and every other kind a DocumentsFragment; in both,
     * result must be an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                (target as ContractsFragment).run {
                    if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                        // Only RESULT_OK triggers work here: a RunnableDispatcher of kind 11 is
                        // queued on the swipe-refresh view, then contracts are reloaded; any other
                        // result code leaves the fragment untouched.
                        binding.contractSwipeRefresh.post(RunnableDispatcher(this, 11))
                        viewModel.loadContracts()
                    }
                }
            }

            else ->
                (target as DocumentsFragment).run {
                    // RESULT_OK reports success and every other code, cancelled or custom, reports
                    // failure; if confirmationListener is null nothing is reported at all.
                    when ((result as ActivityResult).resultCode) {
                        Activity.RESULT_OK -> viewModel.confirmationListener?.onSuccess()
                        Activity.RESULT_CANCELED -> viewModel.confirmationListener?.onFailure()
                        else -> viewModel.confirmationListener?.onFailure()
                    }
                }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(it: Any?) =
        when (kind) {
            // Whatever the kind, the target is invoked as a one-argument function with the emitted
            // value, so the target must accept Any?.
            0 -> (target as ((Any?) -> Unit))(it)
            18, 19, 20, 21 -> (target as ((Any?) -> Unit))(it)
            11 -> (target as ((Any?) -> Unit))(it)
            27 -> (target as ((Any?) -> Unit))(it)
            26 -> (target as ((Any?) -> Unit))(it)
            12 -> (target as ((Any?) -> Unit))(it)
            24, 25 -> (target as ((Any?) -> Unit))(it)
            else -> (target as ((Any?) -> Unit))(it)
        }

    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any?): Any? =
        when (kind) {
            // Kind 4 hands the Retrofit Response to ContractRulesServices, kinds 10 and 23 call
            // the target function and cast its result to ObservableSource or List, and every other
            // kind parses a JsonObject through EmployeeServerConnector.
            4 -> ContractRulesServices.handleContractRulesResponse(target as ContractRulesServices, it as Response<*>)
            10 -> (target as ((Any?) -> Any?))(it) as ObservableSource<*>?
            23 -> (target as ((Any?) -> Any?))(it) as List<*>?
            else -> EmployeeServerConnector.handleEmployeeJson(target as EmployeeServerConnector, it as JsonObject)
        }

    /**
     * Expects a CrashlyticsRegistrar target; registrar.a, registrar.b and registrar.c are the keys
     * used to fetch three ExecutorService instances from the container.
     */
    override fun create(container: ComponentContainer): Any? {
        val registrar = target as CrashlyticsRegistrar
        val start = System.currentTimeMillis()
        val app = container.get(FirebaseApp::class.java)
        val installations = container.get(FirebaseInstallationsApi::class.java)
        // The native component, analytics connector and remote config are taken as Deferred values
        // and wrapped in proxies below, so they can arrive after this factory returns.
        val nativeComponent = container.getDeferred(CrashlyticsNativeComponent::class.java)
        val analyticsConnector = container.getDeferred(AnalyticsConnector::class.java)
        val remoteConfig = container.getDeferred(FirebaseRemoteConfigInterop::class.java)
        val executor = container.get(registrar.a) as ExecutorService
        val blockingExecutor = container.get(registrar.b) as ExecutorService
        val callbackExecutor = container.get(registrar.c) as ExecutorService
        app.a()
        val context = app.a
        val packageName = context.packageName
        val logger = Logger.a
        logger.d("Initializing Firebase Crashlytics 20.0.3 for $packageName")
        val workers = CrashlyticsWorkers(executor, blockingExecutor)
        val store = FileStore(context)
        val arbiter = DataCollectionArbiter(app)
        val idManager = IdManager(context, packageName, installations, arbiter)
        val nativeProxy = CrashlyticsNativeComponentDeferredProxy(nativeComponent)
        val analyticsProxy = AnalyticsDeferredProxy(analyticsConnector)
        val subscriber = CrashlyticsAppQualitySessionsSubscriber(arbiter, store)
        // The sessions subscriber shares the arbiter and file store with the core created next.
        FirebaseSessionsDependencies.d(subscriber)
        val remoteConfigProxy = RemoteConfigDeferredProxy(remoteConfig)
        // Both analytics slots receive separate adapters around the same AnalyticsDeferredProxy.
        val core = CrashlyticsCore(
            app, idManager, nativeProxy, arbiter, AnalyticsProxyAdapter(analyticsProxy),
            AnalyticsProxyAdapter(analyticsProxy), store, subscriber, remoteConfigProxy, workers,
        )
        app.a()
        val googleAppId = app.c.b
        var mappingFileIdRes = CommonUtils.d(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        // The code treats 0 as "resource not found", so the second resource name is tried only
        // when the first is absent; if both are 0, mappingFileId stays null.
        if (mappingFileIdRes == 0) {
            mappingFileIdRes = CommonUtils.d(context, "com.crashlytics.android.build_id", "string")
        }
        val mappingFileId: String? = if (mappingFileIdRes != 0) {
            context.resources.getString(mappingFileIdRes)
        } else {
            null
        }
        // Native build ids come as three parallel string arrays
        val buildIds = ArrayList<BuildIdInfo>()
        val libsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
        val archsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
        val buildIdsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
        // All three arrays must be present and equal in length, or no build ids are kept and one
        // diagnostic line is logged; for example sizes 2, 2, 2 give two BuildIdInfo entries, while
        // 2, 3, 2 give none.
        if (libsRes != 0 && archsRes != 0 && buildIdsRes != 0) {
            val libs = context.resources.getStringArray(libsRes)
            val archs = context.resources.getStringArray(archsRes)
            val buildIdArray = context.resources.getStringArray(buildIdsRes)
            if (libs.size == buildIdArray.size && archs.size == buildIdArray.size) {
                for (i in buildIdArray.indices) {
                    buildIds.add(BuildIdInfo(libs[i], archs[i], buildIdArray[i]))
                }
            } else {
                logger.b(
                    String.format("Lengths did not match: %d %d %d", libs.size, archs.size, buildIdArray.size),
                    null,
                )
            }
        } else {
            logger.b(String.format("Could not find resources: %d %d %d", libsRes, archsRes, buildIdsRes), null)
        }
        logger.b("Mapping file ID is: $mappingFileId", null)
        for (info in buildIds) {
            logger.b(
                StringBuilderHelper.concat("Build id for ", info.a, " on ", info.b, ": ").append(info.c).toString(),
                null,
            )
        }
        val platformProvider = DevelopmentPlatformProvider(context)
        // The run block yields null when package info cannot be read; the elapsed-time check below
        // still runs either way.
        val crashlytics: FirebaseCrashlytics? = run {
            val installerPackageName: String?
            val versionCode: String
            val displayVersion: String
            val appData: AppData
            try {
                val appPackageName = context.packageName
                installerPackageName = idManager.d()
                val packageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                // On API 28 and above the full long version code is used; older devices fall back
                // to the int versionCode.
                versionCode = if (Build.VERSION.SDK_INT >= 28) {
                    packageInfo.longVersionCode.toString()
                } else {
                    packageInfo.versionCode.toString()
                }
                // A null versionName becomes "0.0" so AppData always gets a display version.
                displayVersion = packageInfo.versionName ?: "0.0"
                appData = AppData(
                    googleAppId, mappingFileId, buildIds, installerPackageName, appPackageName,
                    versionCode, displayVersion, platformProvider,
                )
            } catch (e: PackageManager.NameNotFoundException) {
                logger.c("Error retrieving app package info.", e)
                // Returning from run here skips settings, core start-up and FirebaseCrashlytics
                // creation, and the factory returns null.
                return@run null
            }
            logger.e("Installer package name is: $installerPackageName")
            val controller = SettingsController.a(
                context, googleAppId, idManager, HttpRequestFactory(), versionCode, displayVersion, store, arbiter,
            )
            // The controller is first given the workers and then a TaskListenerDispatcher of kind
            // 14 running on the callback executor.
            controller.e(workers).d(callbackExecutor, TaskListenerDispatcher(14))
            // A CrashlyticsCoreTask of kind 0 is queued only when core.d with this AppData and
            // controller returns true.
            if (core.d(appData, controller)) {
                core.o.a.a(CrashlyticsCoreTask(core, controller, 0))
            }
            FirebaseCrashlytics(core)
        }
        val elapsed = System.currentTimeMillis() - start
        // Durations up to 16 ms are not logged; a 20 ms initialisation logs "Initializing
        // Crashlytics blocked main for 20 ms".
        if (elapsed > 16L) {
            logger.b(StringHelper.wrapNumber(elapsed, "Initializing Crashlytics blocked main for ", " ms"), null)
        }
        return crashlytics
    }

    override fun construct(): Any? =
        when (kind) {
            // Kind 2 builds instances from a given Constructor; every other kind expects a Class
            // target.
            2 -> ConstructorConstructor.s(target as Constructor<*>)
            else -> ConstructorConstructor.e(target as Class<*>)
        }

    override fun onRefresh() {
        val fragment = target as DocumentFragment
        val model = fragment.viewModel
        val folder = fragment.folderData
        // With connectivity the folder reload takes over and the method returns early; without it,
        // an internet error event is emitted and false is pushed to refreshing, with no reload
        // attempted.
        if (model.internetCheck.execute()) {
            model.loadFolder(folder)
            return
        }
        model.events.k(DocumentViewModel.DocumentEvents.ShowInternetErrorMessage)
        model.refreshing.k(false)
    }

    /**
     * The incoming result is ignored; the chain continues with an already completed task holding
     * the target FetchResponse.
     */
    override fun then(result: Any?): Task<Any?> =
        Tasks.forResult<Any?>(target as ConfigFetchHandler.FetchResponse)

    /**
     * Runs inside the Realm query executor and delegates to the repository's static department
     * query with this Realm.
     */
    override fun execute(realm: Realm): Any? = DepartmentRepository.queryDepartments(target as DepartmentRepository, realm)

    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            // The incoming task is ignored: kind 8 returns the task produced by the target
            // Callable, and any other kind runs the target Runnable and continues with a completed
            // task holding null.
            8 -> (target as Callable<*>).call() as Task<*>?
            else -> {
                (target as Runnable).run()
                Tasks.forResult<Any?>(null)
            }
        }

    override fun onTimeSlotSelected(startTime: Calendar?, endTime: Calendar?) {
        val activity = target as EditAvailabilityActivity
        var endMinutes: Long? = null
        val startMinutes: Long? = if (startTime != null) {
            // Times are reduced to minutes after midnight; 14:30 gives 14 * 60 + 30 = 870, and a
            // null Calendar leaves the value null.
            startTime.get(Calendar.HOUR_OF_DAY).toLong() * 60 + startTime.get(Calendar.MINUTE)
        } else {
            null
        }
        if (endTime != null) {
            val hourMinutes = endTime.get(Calendar.HOUR_OF_DAY) * 60
            endMinutes = (endTime.get(Calendar.MINUTE) + hourMinutes).toLong()
        }
        val timeFormat = activity.viewModel.userSettings.timeFormat
        // In twelve-hour mode the text is formatted from the Calendar with a pattern chosen by
        // BasicInfo's own 12-hour flag; a missing time shows "??.??".
        if (timeFormat == TimeFormat.TWELVE) {
            activity.startTimeText = if (startTime != null) {
                CalendarUtils.formatDate(if (BasicInfo.getInstance().is12HFormat()) "h.mmaa" else "H.mm", startTime.time)
            } else {
                "??.??"
            }
            activity.endTimeText = if (endTime != null) {
                CalendarUtils.formatDate(if (BasicInfo.getInstance().is12HFormat()) "h.mmaa" else "H.mm", endTime.time)
            } else {
                "??.??"
            }
        } else {
            // Outside TWELVE mode the text comes from the minute counts computed above, again with
            // "??.??" for a missing time.
            activity.startTimeText = if (startTime != null) CalendarUtils.formatMinutes(startMinutes) else "??.??"
            activity.endTimeText = if (endTime != null) CalendarUtils.formatMinutes(endMinutes) else "??.??"
        }
        // The stored values always come from the minute counts, whatever format the displayed text
        // uses.
        activity.startTimeValue = CalendarUtils.formatMinutes(startMinutes)
        activity.endTimeValue = CalendarUtils.formatMinutes(endMinutes)
        activity.timeRangeView!!.text = "${activity.startTimeText} - ${activity.endTimeText}"
        val state = activity.availabilityState
        // Only a non-null state other than NEUTRAL marks the activity as edited.
        if (state != null && state != EditAvailabilityActivity.AvailabilityState.NEUTRAL) {
            activity.setEdited(true)
        }
        // timeRangeView and availabilities must already be set on the activity, because the
        // non-null assertions throw otherwise.
        activity.viewModel.updateAvailabilities(activity.availabilities!!)
    }

    override fun handle(provider: Provider<Any?>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.a.b("Crashlytics native component now available.", null)
        // Runs once the deferred native component becomes available; the provided instance is
        // stored through proxy.b.set.
        proxy.b.set(provider.get() as CrashlyticsNativeComponent)
    }

    override fun onAudioCapabilitiesChanged(audioCapabilities: AudioCapabilities) {
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as EmployeeGroupSelectorFragment
        // Only the check item with a selected group emits EmployeeGroupSelected carrying the group
        // id; other items, or no selection, emit nothing.
        if (item.itemId == planday.features.employeegroupselector.R.id.menu_check) {
            val model = fragment.viewModel
            val data = model.selectedGroup
            if (data != null) {
                model.events.i(EmployeeGroupSelectorViewModel.Events.EmployeeGroupSelected(data.id))
            }
        }
        // The click is always reported as unhandled, whichever item was tapped.
        return false
    }
}
