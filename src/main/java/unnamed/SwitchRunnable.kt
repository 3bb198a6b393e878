/*
 * Lets one Runnable type carry many unrelated deferred actions. Each run reads caseIndex once,
 * casts target to the type that case expects and performs a short action on it. No state is kept
 * between runs, and both fields are fixed at construction, so no call order is needed. Case 5
 * holds the longest logic, which updates pay-rate state across an activity and its fragments.
 */
package unnamed

import android.content.Context
import android.os.Trace
import android.view.ActionMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.constraintlayout.helper.widget.Carousel
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransition
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper
import androidx.media3.ui.DefaultTimeBar
import androidx.window.layout.WindowLayoutInfo

import com.google.android.gms.tasks.Tasks
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.FirebaseApp
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRate
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityActivity
import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityActivity
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.avloadingindicator.AVLoadingIndicatorView
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPAddedRoleDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomStatusCallback
import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.Observer

import kotlinx.coroutines.Job

import org.reactivestreams.Subscriber

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.features.documents.databinding.FragmentContractBinding
import planday.features.documents.view.ContractsFragment
import planday.features.messages.listrecipient.ListRecipientsFragment
import planday.features.messages.listrecipient.`ListRecipientsFragment$initMenu$1$onMenuItemActionExpand$lambda$0$$inlined$addTextChangedListener$default$1`

/**
 * Runs one of many unrelated actions, chosen by caseIndex. target must be an instance of the type
 * that case casts it to, or run throws ClassCastException. Any index not matched below, negative
 * ones included, falls to the last branch, which casts to PlaybackVideoGraphWrapper (case 3 is
 * DepartmentFilterResetRunnable, 6 LegacyVersionUpgradeRefreshTask, 7 EmployeeListSaveTask and 28
 * SplashProceedRunnable).
 */
class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : Runnable {
    /**
     * The suppression covers cases 13, 20 and 21, which cast to generic types whose type arguments
     * can't be checked at run time. A wrong element type only fails later, where elements are
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (caseIndex) {
            0 -> {
                val androidComposeViewAccessibilityDelegateCompat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each Trace section is closed in finally, so begin and end calls stay paired even
                // if the wrapped call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    androidComposeViewAccessibilityDelegateCompat.a.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    androidComposeViewAccessibilityDelegateCompat.e()
                } finally {
                    Trace.endSection()
                }
                // This assignment runs only after both traced steps return. If either step throws,
                // the field keeps its old value.
                androidComposeViewAccessibilityDelegateCompat.c0 = false
                return
            }
            1 -> {
                val actionMode: ActionMode? = (target as AndroidTextContextMenuToolbarProvider).h
                if (actionMode != null) {
                    actionMode.finish()
                    return
                }
                return
            }
            2 -> {
                (target as IntercomStatusCallback).onSuccess()
                return
            }
            4 -> {
                // Case 19 does the same for EditAvailabilityActivity. A null loadingIndicator is
                // skipped, not treated as an error.
                val loadingIndicator: AVLoadingIndicatorView? = (target as AvailabilityActivity).loadingIndicator
                if (loadingIndicator != null) {
                    loadingIndicator.hide()
                    return
                }
                return
            }
            5 -> {
                val bPAddedRoleDetailFragment = target as BPAddedRoleDetailFragment
                val mode = bPAddedRoleDetailFragment.mode
                // mode is compared exactly, so only "EditEmployee" takes the employee path below
                // and only "EditRole" takes the role path. Any other value, including a different
                // casing, does nothing.
                if (mode != "EditEmployee") {
                    if (mode == "EditRole") {
                        val createGroupActivity: CreateGroupActivity = bPAddedRoleDetailFragment.createGroupActivity
                        createGroupActivity.onBackPressed()
                        // pendingMode is matched ignoring case: "role_create" gives "Role_create"
                        // and "ROLE_DETAIL" gives "Role_edit". Any other mode leaves pendingMode
                        // as it was.
                        if (createGroupActivity.mode.equals("Role_create", true)) {
                            createGroupActivity.pendingMode = "Role_create"
                        } else if (createGroupActivity.mode.equals("Role_detail", true)) {
                            createGroupActivity.pendingMode = "Role_edit"
                        }
                        createGroupActivity.logAnalyticsEventUseCase.value.log(AnalyticsEventEntity.PeopleView.EditEmployeeHourlyWage)
                        ViewUtils.showSnackBar(createGroupActivity, createGroupActivity.rootLayout, "Wage updated.", SnackBarMessageType.NORMAL)
                        val payRate: PayRate = createGroupActivity.roleDetailFragment.buildPayRate()
                        // Replace the employee's latest entry, or append when none exists
                        var replaced = false
                        // Searching from the end makes the latest match win. With employee ids [7,
                        // 3, 7] and a new rate for 7, index 2 is replaced and index 0 is kept. A
                        // rate for 5 grows the list to four entries.
                        for (i in createGroupActivity.payRates.indices.reversed()) {
                            if (createGroupActivity.payRates[i].employee_id == payRate.employee_id) {
                                createGroupActivity.payRates[i] = payRate
                                replaced = true
                                break
                            }
                        }
                        if (!replaced) {
                            createGroupActivity.payRates.add(payRate)
                        }
                        // Unlike the pendingMode check above, these comparisons are
                        // case-sensitive. Only the exact "Role_create" or "Role_edit" refreshes an
                        // adapter, so "Role_detail" refreshes neither.
                        if (createGroupActivity.mode == "Role_create") {
                            createGroupActivity.createRoleFragment.employeeAdapter.notifyDataSetChanged()
                        } else if (createGroupActivity.mode == "Role_edit") {
                            createGroupActivity.editRoleFragment.employeeAdapter.notifyDataSetChanged()
                        }
                    }
                    return
                }
                val bPEmployeeDetailsActivity: BPEmployeeDetailsActivity = bPAddedRoleDetailFragment.employeeDetailsActivity
                bPEmployeeDetailsActivity.logAnalyticsEventUseCase.value.log(AnalyticsEventEntity.PeopleView.EditEmployeeHourlyWage)
                // This path logs, applies the pay rate and then goes back. The role path above
                // goes back first and logs afterwards.
                bPEmployeeDetailsActivity.applyPayRate()
                bPEmployeeDetailsActivity.onBackPressed()
                // mode is matched ignoring case. "employee_create" switches the detail fragment to
                // CREATE, and "EMPLOYEE_DETAIL" switches it to EDIT with pendingMode
                // "Employee_edit". Any other mode stops after going back.
                if ("Employee_create".equals(bPEmployeeDetailsActivity.mode, true)) {
                    bPEmployeeDetailsActivity.pendingMode = "Employee_create"
                    // If no EmployeeDetailFragment is found, pendingMode is still set but no mode
                    // switch happens.
                    val employeeDetailFragment: EmployeeDetailFragment? = bPEmployeeDetailsActivity.findEmployeeDetailFragment()
                    if (employeeDetailFragment != null) {
                        employeeDetailFragment.switchMode(EmployeeDetailFragment.Mode.CREATE, null, "")
                        return
                    }
                    return
                }
                if ("Employee_detail".equals(bPEmployeeDetailsActivity.mode, true)) {
                    bPEmployeeDetailsActivity.pendingMode = "Employee_edit"
                    val employeeDetailFragment: EmployeeDetailFragment? = bPEmployeeDetailsActivity.findEmployeeDetailFragment()
                    if (employeeDetailFragment != null) {
                        employeeDetailFragment.switchMode(EmployeeDetailFragment.Mode.EDIT, null, "")
                        return
                    }
                    return
                }
                return
            }
            8 -> {
                val carousel = target as Carousel
                val motionLayout: MotionLayout = carousel.N
                val duration = carousel.d0
                // The same d0 duration is set on the MotionLayout and then passed to F. The strict
                // less-than sends equal values of c0 and M to the else branch.
                motionLayout.setTransitionDuration(duration)
                if (carousel.c0 < carousel.M) {
                    carousel.N.F(carousel.S, duration)
                    return
                } else {
                    carousel.N.F(carousel.T, duration)
                    return
                }
            }
            9 -> {
                (target as CarouselLayoutManager).r1()
                return
            }
            10 -> {
                ComponentDialog.a(target as ComponentDialog)
                return
            }
            11 -> {
                // requireBinding must return a FragmentContractBinding. setRefreshing(true) only
                // shows the indicator and does not invoke the layout's refresh listener.
                val contractsFragment = target as ContractsFragment
                (contractsFragment.requireBinding() as FragmentContractBinding).swipeRefreshLayout.setRefreshing(true)
                return
            }
            12 -> {
                val defaultAnalyticsCollector = target as DefaultAnalyticsCollector
                // eventTime is read once and shared by the t0 call and the event object built for
                // it.
                val eventTime: AnalyticsListener.EventTime = defaultAnalyticsCollector.o0()
                defaultAnalyticsCollector.t0(eventTime, 1028, AnalyticsListenerEvent(eventTime, 28))
                defaultAnalyticsCollector.s.d()
                return
            }
            13 -> {
                FragmentTransition.c(4, target as ArrayList<View>)
                return
            }
            14 -> {
                val defaultTimeBar = target as DefaultTimeBar
                defaultTimeBar.e(false)
                return
            }
            // Cases 15 to 18 only signal completion to the held observer or subscriber. They emit
            // no value and no error.
            15 -> {
                (target as CompletableObserver).onComplete()
                return
            }
            16 -> {
                (target as MaybeObserver<*>).onComplete()
                return
            }
            17 -> {
                (target as Observer<*>).onComplete()
                return
            }
            18 -> {
                (target as Subscriber<*>).onComplete()
                return
            }
            19 -> {
                val loadingIndicator: AVLoadingIndicatorView? = (target as EditAvailabilityActivity).loadingIndicator
                if (loadingIndicator != null) {
                    loadingIndicator.hide()
                    return
                }
                return
            }
            // Delivers a WindowLayoutInfo with an empty feature list, so the consumer sees no
            // display features.
            20 -> {
                (target as Consumer<WindowLayoutInfo>).accept(WindowLayoutInfo(emptyList()))
                return
            }
            21 -> {
                val fragmentManager = target as FragmentManager
                for (listener in fragmentManager.o as ArrayList<FragmentManager.OnBackStackChangedListener>) {
                }
                return
            }
            22 -> {
                val fullyDrawnReporter = target as FullyDrawnReporter
                // The check of d and the calls after it run under one lock on c, so concurrent
                // runs can't interleave between the check and the calls.
                synchronized(fullyDrawnReporter.c) {
                    if (!fullyDrawnReporter.d) {
                        fullyDrawnReporter.b.invoke()
                        fullyDrawnReporter.a()
                    }
                }
                return
            }
            23 -> {
                Intercom.a(target as Intercom)
                return
            }
            24 -> {
                val listRecipientsFragment = target as ListRecipientsFragment
                // Focus is requested before the soft input is toggled. When the fragment has no
                // context, the keyboard step is skipped but the listener is still added.
                listRecipientsFragment.bindingSearchRecipients.etSearchRecipients.requestFocus()
                val context: Context? = listRecipientsFragment.context
                if (context != null) {
                    val systemService = context.getSystemService("input_method")
                    (systemService as InputMethodManager).toggleSoftInput(2, 0)
                }
                val textView: TextView = listRecipientsFragment.bindingSearchRecipients.etSearchRecipients
                // A new listener is added on every run, so running this case twice leaves two
                // listeners on the same field.
                textView.addTextChangedListener(`ListRecipientsFragment$initMenu$1$onMenuItemActionExpand$lambda$0$$inlined$addTextChangedListener$default$1`(listRecipientsFragment))
                return
            }
            25 -> {
                // This is the only case whose cast accepts a null target. Here a null target
                // simply does nothing, while every other case fails on null.
                val job = target as Job?
                if (job != null) {
                    job.l(null)
                    return
                }
                return
            }
            26 -> {
                MaterialButton.a(target as MaterialButton)
                return
            }
            27 -> {
                (target as MaterialBackOrchestrator).a(true)
                return
            }
            else -> {
                (target as PlaybackVideoGraphWrapper).m--
                return
            }
        }
    }
}
