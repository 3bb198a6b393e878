package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.franmontiel.localechanger.LocaleChanger
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.dorvofen.ninetofiveapp.core.BPDatabaseAdapter
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController
import com.dorvofen.ninetofiveapp.core.events.BreaksEvents
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.core.events.ProfileEvents
import com.dorvofen.ninetofiveapp.core.events.RoleEvents
import com.dorvofen.ninetofiveapp.core.events.SystemEvents
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import com.dorvofen.ninetofiveapp.core.network.connector.GDPRServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.SingleAPIServerConnector
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.data.RInvite
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.exception.BPError
import com.dorvofen.ninetofiveapp.models.network.request.PasswordUpdateRequest
import com.dorvofen.ninetofiveapp.models.network.request.RequestInviteEmployee
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment
import com.dorvofen.ninetofiveapp.models.ui.Invite.Invite
import com.dorvofen.ninetofiveapp.models.ui.Invite.InviteMapper
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade
import com.dorvofen.ninetofiveapp.ui.activities.ActivityLogin
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity
import com.dorvofen.ninetofiveapp.ui.base.ui.BaseActivityLegacyApp
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.people.DepartmentSelectorFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils
import com.dorvofen.ninetofiveapp.utils.view.ForceUpgradeUtils
import com.dorvofen.openid.R
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.view.SnackBarMessageType

import planday.domain.auth.helper.SharedModuleAuthBridge
import planday.domain.language.entities.LocaleEntity

import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService

/**
 * Runs one of 29 actions picked by switchCase. The types of value1 and value2 depend on the case,
 * and a wrong type throws ClassCastException. Any switchCase outside 0 to 28 falls into the
 * ImageDownload branch.
 */
class SwitchRunnable2(val switchCase: Int, val value1: Any?, val value2: Any?) :
    Runnable {
    override fun run() {
        when (switchCase) {
            0 -> {
                val activity = value1 as ActivityLogin
                val profileResponse = (value2 as ProfileEvents).legacyProfileResponse
                // Nothing happens unless there is both a profile and a switch account type.
                // Otherwise this case falls out of the when and the runnable returns without
                // changing the locale.
                if (profileResponse != null && activity.switchAccountType != null) {
                    // Pick the supported locale whose language and country both appear in the profile locale
                    var locale: Locale = LocaleEntity.ENGLISH.locale
                    val localeString = profileResponse.preferences.locale
                    // The first locale in sortedLocales whose language and country both appear in
                    // the profile string wins, so the list order decides ties. A language match
                    // with the wrong country keeps searching. With no match the locale stays
                    // English; for example, "de_DE" picks a German/Germany entry.
                    for (i in LocaleUtilsImpl.sortedLocales) {
                        if (!localeString.contains(
                                i.language,
                                true
                            )
                        ) continue
                        if (localeString.contains(i.country, true)) {
                            locale = i
                            break
                        }
                    }
                    LocaleChanger.setLocale(locale)
                    return
                }
            }
            1 -> {
                val appStartTrace = value1 as AppStartTrace
                val metricBuilder = value2 as TraceMetric.Builder

                val traceMetric = metricBuilder.p()
                appStartTrace.b.c(
                    traceMetric as TraceMetric,
                    ApplicationProcessState.FOREGROUND_BACKGROUND
                )
                return
            }
            2 -> {AudioManagerCompat.a = (value1 as Context).getSystemService("audio") as AudioManager
                (value2 as ConditionVariable).e()}
            3 -> return (value1 as AudioRendererEventListener.EventDispatcher).b.f(
                (value2 as String)
            )
            4 -> (value1 as BPDatabaseAdapter).saveEmployees(value2 as List<Employee>)
            5 -> {
                val handler = value1 as BackgroundThreadStateHandler<Any?>
                val oldState = handler.d
                handler.d = value2
                // State is stored before the comparison, so the handler always holds the new
                // value. The call through c happens only when old and new differ by equals().
                if (oldState != value2) {
                    handler.c.a(oldState, value2)
                }
                return
            }
            6 -> return (value1 as SystemEvents).let {
                // Same check as case 7, with the activity and the event passed in the opposite
                // slots.
                ForceUpgradeUtils.checkForceUpgrade(
                    it.versionUpgrade as VersionUpgrade, value2 as BaseActivityLegacyApp
                )
            }
            7 -> return (value1 as BasePlandayFragmentActivity).let {
                // Same check as case 6, with the activity and the event passed in the opposite
                // slots.
                ForceUpgradeUtils.checkForceUpgrade(
                    (value2 as SystemEvents).versionUpgrade, it
                )
            }
            8 -> {
                value1 as BasicPlandayJobController
                value2 as RequestInviteEmployee
                // -1 when there is no session, 0 once the invite was sent
                var sent = -1
                // The started event is sent whether or not a token exists, so listeners always get
                // a result.
                if (SharedModuleAuthBridge.hasTokenSync()) {
                    ServerConnectorFactory
                        .getServerConnector(
                            GDPRServerConnector::class.java
                        )
                        .inviteEmployee(value2)
                    sent = 0
                }
                value1.eventManager
                    .sendEventSendInviteStarted(sent)
                return
            }

            9 -> return (value1 as BasicPlandayJobController).let {
                val invite: RInvite = (MapperFactory.getInstance(
                    InviteMapper::class.java
                ) as InviteMapper).transform(
                    value2 as Invite
                )
                // -1 when there is no session, 0 once the invite was sent
                var sent = -1
                if (SharedModuleAuthBridge.hasTokenSync()) {
                    ServerConnectorFactory
                        .getServerConnector(
                            SingleAPIServerConnector::class.java
                        )
                        .inviteEmployee(invite)
                    sent = 0
                }
                it.eventManager.sendEventSendInviteStarted(
                    sent
                )
            }
            10 -> {
                value1 as BasicPlandayJobController
                value2 as PasswordUpdateRequest
                // -1 when there is no session, 0 once the request was sent
                var emailSent = -1
                if (SharedModuleAuthBridge.hasTokenSync()) {
                    ServerConnectorFactory
                        .getServerConnector(
                            GDPRServerConnector::class.java
                        )
                        .resetPasswordForEmployee(value2)
                    emailSent = 0
                }
                value1.eventManager.sendEventRequestResetPasswordStarted(emailSent)
                return
            }

            11 -> return (value1 as BasicPlandayJobController).let {
                it.executeTask(value2 as Runnable)
            }
            12 -> {
                val fragment = value1 as BreaksInShiftFragment
                val event = value2 as BreaksEvents

                // Only successful events tagged "FROM_DETAIL" (ignoring case) rebuild the break
                // list. Every other event just turns loading off.
                if (event.isSuccess && event.tag.equals("FROM_DETAIL", ignoreCase = true)) {
                    val originalBreaks = event.breaksInShiftList
                    // pendingBreaks holds the event's list, and the adjustments below are built
                    // from it.
                    fragment.pendingBreaks = originalBreaks

                    val breaksRuleList = ArrayList<BreakRuleAdjustment>()

                    for (breaksInShift in fragment.pendingBreaks as List<BreaksInShift>) {
                        val bria = BreakRuleAdjustment()
                        bria.applicable = breaksInShift.applicability
                        bria.breakRuleId = breaksInShift.breakRuleId
                        bria.breakRuleTitle = breaksInShift.title
                        bria.duration = breaksInShift.duration
                        bria.startOffset = breaksInShift.startOffset
                        bria.startTime = breaksInShift.startTime

                        // "TimeOfDay" is tested before "TimeAfterStart", so a type containing both
                        // maps to TIME_OF_DAY. Any other type becomes DISABLE_BREAK and gets no
                        // defaultTime.
                        bria.type =  if (breaksInShift.type.contains("TimeOfDay"))
                                        Schedule.BreaksInNextType.TIME_OF_DAY.type
                                    else if (breaksInShift.type.contains("TimeAfterStart"))
                                        Schedule.BreaksInNextType.TIME_AFTER_START.type
                                    else
                                        Schedule.BreaksInNextType.DISABLE_BREAK.type

                        if (breaksInShift.type.contains("TimeOfDay")) {
                            val startMins = CalendarUtils.parseHhMmToMinutes(breaksInShift.startTime)
                            val durMins   = CalendarUtils.parseDurationToMinutes(breaksInShift.duration)
                            // This shows the break as a start-to-end range. For example, start
                            // 08:30 (510 minutes) with a 30-minute duration ends at 540 minutes,
                            // which is 09:00.
                            bria.defaultTime = if (fragment.is12HourFormat) {
                                CalendarUtils.formatMinutesAs12Hour(
                                    CalendarUtils.parseHhMmToMinutes(
                                        breaksInShift.startTime
                                    ).toLong()
                                ) +
                                        " - " +
                                        CalendarUtils.formatMinutesAs12Hour((startMins + durMins).toLong())
                            } else {
                                CalendarUtils.formatMinutesAsClock(
                                    CalendarUtils.parseHhMmToMinutes(
                                        breaksInShift.startTime
                                    ).toLong()
                                ) +
                                        " - " +
                                        CalendarUtils.formatMinutesAsClock((startMins + durMins).toLong())
                            }

                        } else if (breaksInShift.type.contains("TimeAfterStart")) {
                            val afterMins = CalendarUtils.parseDurationToMinutes(breaksInShift.duration)
                            val startAfterMins = CalendarUtils.parseDurationToMinutes(breaksInShift.startOffset)
                            // A duration of 90 and an offset of 45 produce "1h 30m after 45m".
                            // Values under 60 are shown in minutes only.
                            bria.defaultTime =
                                (if (afterMins >= 60) "${afterMins / 60}h ${afterMins % 60}m after "
                                else "${afterMins}m after ") +
                                        (if (startAfterMins >= 60) "${startAfterMins / 60}h ${startAfterMins % 60}m"
                                        else "${startAfterMins}m")
                        }
                        breaksRuleList.add(bria)
                    }
                    fragment.breakRuleAdjustments = breaksRuleList

                    // Each break rule is matched by integer id against the shift's own
                    // adjustments. A "DisableBreakRule" match marks the rule not chosen. Any other
                    // match copies that adjustment's values over the rule and marks it chosen. A
                    // rule with no match keeps its default chosen value, and when an id appears
                    // more than once, the last matching adjustment wins.
                    for (i in 0 until fragment.breakRuleAdjustments.size) {
                        for (brAdjust in fragment.shiftBreakRuleAdjustments as ArrayList<BreakRuleAdjustment>) {
                            if (fragment.breakRuleAdjustments[i].breakRuleId.toInt() == brAdjust.breakRuleId.toInt()
                                && brAdjust.type.contains("DisableBreakRule")) {
                                fragment.breakRuleAdjustments[i].chosen = false
                            } else if (fragment.breakRuleAdjustments[i].breakRuleId.toInt() == brAdjust.breakRuleId.toInt()
                                && !brAdjust.type.contains("DisableBreakRule")) {
                                fragment.breakRuleAdjustments[i].apply {
                                    breakRuleId = brAdjust.breakRuleId
                                    breakRuleTitle = brAdjust.breakRuleTitle
                                    duration = brAdjust.duration
                                    endTime = brAdjust.endTime
                                    startOffset = brAdjust.startOffset
                                    startTime = brAdjust.startTime
                                    type = brAdjust.type
                                    chosen = true
                                }
                            }
                        }
                    }

                    fragment.renderBreakViews()
                    // Loading is turned off only after the views are rendered.
                    fragment.toggleLoading(false)
                } else {
                    fragment.toggleLoading(false)
                }
                return
            }


            13 -> {
                val task = value1 as Runnable?
                val executor = value2 as ExecutorService
                // The executor is shut down even when the task is null. If the task throws,
                // shutdown is not reached.
                task?.run()
                executor.shutdown()
                return
            }
            14 -> return (value1 as WorkManagerImpl).let {
                // The work id is passed as its string form.
                CancelWorkRunnable.a(
                    it,
                    (
                            value2 as UUID
                            ).toString()
                )
            }
            15 -> {
                val activity = value1 as ComponentActivity
                val dispatcher = value2 as OnBackPressedDispatcher
                activity.lifecycle.a(SwitchLifecycleObserver(0, dispatcher, activity))
                return
            }
            16 -> return (value1 as List<ConstraintListener<Any?>>).let {
                val tracker = value2 as ConstraintTracker<*>
                // Listeners are notified in list order, each reading tracker.e. An empty list does
                // nothing.
                for (element in it) {
                    element.onConstraintChanged(tracker.e)
                }
            }
            17 -> {
                val roleEvent = value2 as RoleEvents
                // Only acts while the activity is not paused. A paused activity falls out of the
                // when, so no result is set and the activity is not finished.
                if (!(value1 as CreateGroupActivity).paused) {
                    value1.paused = false
                    value1.waitingForRole = false
                    Intent().putExtra("BasicPlandayRole", roleEvent.role).let {
                        // -1 is Activity.RESULT_OK, and the role travels in the "BasicPlandayRole"
                        // extra.
                        value1.setResult(
                            -1, it
                        )
                    }
                    value1.finish()
                    return
                }
            }
            18 -> return (value1 as AudioSink.Listener).c(
                value2 as AudioSink.AudioTrackConfig
            )
            19 -> return (value1 as DefaultSpecialEffectsController).a(
                value2 as SpecialEffectsController.Operation
            )
            20 -> return (value1 as DepartmentSelectorFragment).setDepartments(
                value2 as List<Any>
            )
            21 -> return (value1 as DeviceCacheManager).let {
                val context = value2 as Context?
                if (it.a == null && context != null) {
                    it.a = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs", 0
                    )
                }
            }
            22 -> {
                value1 as DispatchQueue
                throw NullPointerException()
            }
            23 -> return (value1 as EmployeeDetailFragment).let {
                // Only events of type 2108 are handled. For those, the loading dialog is dismissed
                // whether or not the event succeeded.
                if ((value2 as PlandayEvent).eventType == 2108) {
                    if (value2.isSuccess) {
                        PlandayActivity.needsAttendanceRefresh = true

                        it.basicInfo.setHasAvatar(true)
                        it.basicInfo.save()

                        it.employee.hasAvatar = true

                        it.initialsView.visibility = View.GONE

                        val id: Long = it.employee.id

                        // The fetch time and id are recorded only when the avatar belongs to the
                        // signed-in employee.
                        if (id == BasicInfo.getInstance().employeeId.toLong()) {
                            PlandayPicasso.lastAvatarFetchTime =
                                System.currentTimeMillis()
                            PlandayPicasso.lastAvatarEmployeeId = id
                        }

                        val builder = PlandayPicasso.PlandayAvatarRequest.Builder
                            .create(
                                it.activity,
                                it.avatarView
                            )
                        builder.employee = it.employee
                        builder.size = PlandayPicasso.AvatarSize.LARGE
                        // NO_CACHE makes the avatar load skip any cached image.
                        builder.cachePolicy = PlandayPicasso.ImageCachePolicy.NO_CACHE
                        PlandayPicasso.loadAvatar(builder.build())

                        it.avatarView.setOnClickListener(
                            it.avatarZoomClickListener
                        )
                    }
                    it.loadingDialog.dismiss()
                }
            }
            24 -> {
                val fragment = value1 as EmployeeDetailFragment
                val event = value2 as ProfileEvents
                // On failure the loading dialog is always dismissed. If the body's "error" object
                // has no validation warnings or errors, nothing is shown. A body that can't be
                // read or parsed shows a generic error instead.
                if (!event.isSuccess) {
                    if (event.errorResponse != null) {
                        try {
                            val error: BPError = GsonUtils.fromJson2(BPError::class.java,
                                JSONObject(event.errorResponse.string().trim())
                                    .getJSONObject("error").toString()
                                    .trim()) as BPError
                            if (error.validation_warnings.size > 0 || error.validation_errors.size > 0) {
                                fragment.showValidationErrors(
                                    error
                                )
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            fragment.activity.showSnackBar(
                                fragment.activity.getString(R.string.Error),
                                SnackBarMessageType.ERROR
                            )
                        } catch (e2: JSONException) {
                            e2.printStackTrace()
                            fragment.activity.showSnackBar(
                                fragment.activity.getString(R.string.Error),
                                SnackBarMessageType.ERROR
                            )
                        }
                    } else {
                        fragment.activity.showSnackBar(
                            fragment.activity.getString(R.string.Error),
                            SnackBarMessageType.ERROR
                        )
                    }
                    fragment.loadingDialog.dismiss()
                } else {
                    // Successful events of any other type change nothing and leave the loading
                    // dialog as it is.
                    when (event.eventType) {
                        8004, 8005 -> {
                            val dialog: Dialog? = fragment.imageDialog
                            if (dialog != null) {
                                dialog.show()
                            }
                            fragment.loadingDialog.show()
                        }
                        8104, 8105 -> {
                            // Only 8105 also switches to VIEW mode and navigates back. The mode is
                            // stored in the arguments as well as on the fragment, so it survives
                            // the fragment being recreated.
                            if (event.eventType == 8105) {
                                val mode = EmployeeDetailFragment.Mode.VIEW
                                fragment.mode = mode
                                fragment.arguments!!.putSerializable("MODE", mode)
                                val dialog: Dialog? = fragment.imageDialog
                                if (dialog != null && dialog.isShowing) {
                                    fragment.imageDialog!!.dismiss()
                                }
                                fragment.hasChanges = false
                                fragment.activity.onBackPressed()
                            }
                            fragment.profileResponse = event.legacyProfileResponse
                            try {
                                fragment.employeeJson = ObjectMapper().readTree(
                                    GsonUtils.toJson2(fragment.profileResponse.legacyPersonalDetails)) as ObjectNode
                                // temporaryNode is parsed from employeeJson's text, so it is a
                                // separate tree that can change without touching employeeJson.
                                fragment.temporaryNode = ObjectMapper().readTree(
                                    fragment.employeeJson.toString()) as ObjectNode
                                fragment.employee = GsonUtils.fromJson2(
                                    Employee::class.java, fragment
                                        .profileResponse.legacyPersonalDetails.toString()
                                        .trim()) as Employee
                            } catch (e3: IOException) {
                                e3.printStackTrace()
                            }
                            fragment.refreshViews()
                            fragment.refreshInviteVisibility()
                            fragment.loadingDialog.dismiss()
                        }
                    }
                }
                return
            }
            25 -> return (value1 as Map.Entry<*, *>).let {
                // The handler comes from the entry's key, and the entry's value is not used.
                return@let (it.key as EventHandler<Any?>).handle(
                    (value2 as Event<Any?>)
                )
            }
            26 -> return (value1 as FirebaseMessaging).let {
                // Any Exception from a() goes to the TaskCompletionSource through a(e) instead of
                // escaping run().
                return@let try {
                    (value2 as TaskCompletionSource<String?>).b(
                        it.a()
                    )
                } catch (e: Exception) {
                    (
                            value2 as TaskCompletionSource<String?>
                            ).a(e)
                }
            }
            27 -> {
                val fragmentName = value1 as String
                val violation = value2 as Violation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $fragmentName", violation
                )
                // The violation is logged with the fragment name first, then rethrown, so it
                // propagates out of run().
                throw violation
            }
            28 -> return (value1 as CancellableContinuationImpl<Unit>).let {
                val dispatcher = value2 as HandlerContext
                with(it) {
                    // resumeUndispatched resumes the continuation with Unit on the calling thread,
                    // without dispatching, when this dispatcher is the one it would use.
                    dispatcher.resumeUndispatched(Unit)
                }
            }
            else -> return (value1 as ImageDownload).let {
                // Any Exception from a() goes to the TaskCompletionSource through a(e) instead of
                // escaping run().
                try {
                    return@let (value2 as TaskCompletionSource<Any?>).b(
                        it.a()
                    )
                } catch (e: Exception) {
                    (
                            value2 as TaskCompletionSource<Any?>
                            ).a(e)
                }
            }
        }
    }
}
