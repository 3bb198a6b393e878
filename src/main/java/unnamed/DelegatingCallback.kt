/*
 * Lets one object serve as any of many single-method callbacks: token requests, refresh, graph
 * functions, task completion, activity results, Rx consumers and functions, network call results,
 * tab setup, Realm transactions, accessibility commands, toolbar clicks and component factories.
 * Each instance holds a target and an integer kind, both fixed at construction. Every method casts
 * target to the type it needs and forwards to it. Only apply, accept and onMenuItemClick read
 * kind; the rest cast target the same way whatever kind is. Instances share no state, and no call
 * order is required.
 */
package unnamed

import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor
import com.dorvofen.ninetofiveapp.kmm.SingleAccountLogoutHandler
import com.dorvofen.ninetofiveapp.ui.fragments.people.AddEmployeesFragment
import com.dorvofen.ui.base.BaseFragmentViewModelTabs

import io.ably.lib.push.ActivationContext
import io.ably.lib.rest.Auth
import io.getstream.chat.android.client.helpers.AppSettingManager
import io.getstream.chat.android.models.AppSettings
import io.getstream.log.Priority
import io.getstream.log.StreamLog
import io.getstream.result.ErrorKt
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.intercom.android.sdk.AblyManager
import io.reactivex.functions.Consumer
import io.realm.Realm

import java.util.Objects

import khronos.minus
import khronos.minutes

import planday.features.absence.view.fragment.AbsenceAccountDetailsFragmentLegacy
import planday.features.breakeditor.editor.view.BreakEditorFragment
import planday.features.breakeditor.editor.viewmodel.BreakEditorViewModel
import planday.features.breakeditor.list.view.BreaksListFragment
import planday.features.breakeditor.list.viewmodel.BreaksListViewModel
import planday.features.messages.composemessage.ComposeMessageCallback
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDateWithPattern
import planday.util.extensions.extensions.toDateOrNull
import planday.util.logger.TLog

// One shared callback class; kind selects which wrapped target and behaviour an instance stands for.
class DelegatingCallback(
        val target: Any?,
        val kind: Int,
    ) : Auth.TokenCallback, SwipeRefreshLayout.OnRefreshListener, com.google.common.base.Function<Any?, Any?>, OnCompleteListener<Any?>,
        ActivityResultCallback<Any?>, Consumer<Any?>, TextFieldState.NotifyImeListener, Call.Callback<Any?>, io.reactivex.functions.Function<Any?, Any?>,
        TabLayoutMediator.TabConfigurationStrategy, Realm.Transaction, AccessibilityViewCommand, Toolbar.OnMenuItemClickListener, ComponentFactory<Any?> {
        /**
         * The token params are passed on unchanged, and whatever the target's call returns is the
         * token request.
         */
        override fun getTokenRequest(params: Auth.TokenParams?): Any? =
            AblyManager.a(this.target as AblyManager, params)

        /**
         * The kind picks the branch. Kinds 2, 3 and 11 have their own target types (kind 16 is
         * PushTokenUpdateFunction), and every other kind treats the target as a FilterPredicate. A target that doesn't match its kind
         * fails with ClassCastException only when the callback fires.
         */
        override fun apply(value: Any?): Any? = when (kind) {
            // Kind 2 hands the value straight to j on the target network and returns its result.
            2 -> (this.target as Network<Any?, Any?>).j(value)
            3 -> {
                // For kind 3 the value must be an EndpointPair, and its two endpoints are passed
                // to h in nodeU, nodeV order.
                val graph = this.target as ValueGraph<Any?, Any?>
                val pair = value as EndpointPair<Any?>
                val edgeValue = graph.h(pair.nodeU(), pair.nodeV())
                // requireNonNull throws NullPointerException when h yields null, so this branch
                // never returns null.
                Objects.requireNonNull(edgeValue)
                edgeValue
            }
            // Kind 11 returns the handler's result. Any kind other than 2, 3 and 11, including
            // unexpected numbers, falls to the predicate branch below.
            11 -> (this.target as AvailabilityResultHandler).invoke(value)
            else -> (this.target as FilterPredicate).invoke(value)
        }

        /**
         * The function is read from the state when each result arrives, so replacing the state's
         * value later changes who receives later results.
         */
        override fun onActivityResult(result: Any?) {
            (this.target as MutableState<(Any?) -> Unit>).value.invoke(result)
        }

        /**
         * Every refresh gesture calls refresh with true on the fragment's view model, whatever
         * kind is.
         */
        override fun onRefresh() {
            (this.target as AbsenceAccountDetailsFragmentLegacy).viewModel.refresh(true)
        }

        /**
         * The view argument is unused; the Boolean comes from c on the target.
         */
        override fun b(view: View): Boolean = (this.target as
            BottomSheetDragHandleView).c()


        /**
         * The container is ignored and the same target object is returned on every call.
         */
        override fun create(container: ComponentContainer): Any? = target
        /**
         * Kinds 9 and 10, 12 and 13, and 21 and 23 each share a handler type, and kinds 22 and 24
         * share a plain function type. Any kind not listed goes to ComposeMessageCallback, the
         * same type kind 27 uses.
         */
        override fun accept(value: Any?) {
            when (kind) {
                6 -> {
                    val fragment = target as AddEmployeesFragment
                    // For kind 6 the value must be a Throwable. It is logged first, and then any
                    // refresh in progress is stopped.
                    TLog.logThrowable(value as Throwable)
                    val swipeRefreshLayout = fragment.swipeRefreshLayout
                    // The layout may be null, so the spinner is switched off only when the layout
                    // exists and is still refreshing.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
                9 -> (target as SingleAccountLogoutHandler).invoke(value)
                10 -> (target as SingleAccountLogoutHandler).invoke(value)
                12 -> (target as AvailabilityResultHandler).invoke(value)
                13 -> (target as AvailabilityResultHandler).invoke(value)
                21 -> (target as CalendarCallbackLambda).invoke(value)
                // The function's return value is discarded because Consumer returns nothing.
                22 -> (target as (Any?) -> Any?).invoke(value)
                23 -> (target as CalendarCallbackLambda).invoke(value)
                24 -> (target as (Any?) -> Any?).invoke(value)
                27 -> (target as ComposeMessageCallback).invoke(value)
                28 -> (target as DispatchFunction1).invoke(value)
                else -> (target as ComposeMessageCallback).invoke(value)
            }
        }

        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (kind) {
                18 -> {
                    val fragment = target as BreakEditorFragment
                    val itemId = item.itemId
                    if (itemId == planday.features.breakeditor.R.id.menu_check) {
                        val model = fragment.viewModel
                        val punchClockBreak = model.punchClockBreak
                        val events = model.events
                        // Comparing with true treats a null editing state as not editing, so a
                        // null state creates a new break instead of updating one.
                        if (model.isEditing.value == true) {
                            events.i(BreakEditorViewModel.Events.BreakUpdated(punchClockBreak))
                        } else {
                            events.i(BreakEditorViewModel.Events.BreakCreated(punchClockBreak))
                        }
                        // Closing comes after the event is emitted, so the event is already sent
                        // when the fragment closes.
                        fragment.close()
                    } else if (itemId == planday.features.breakeditor.R.id.menu_delete) {
                        val model = fragment.viewModel
                        // A delete while creating emits nothing and only closes the editor.
                        if (model.isEditing.value == true) {
                            model.events.i(BreakEditorViewModel.Events.BreakDeleted(model.punchClockBreak))
                        }
                        fragment.close()
                    }
                    // Both handled and unhandled items return false.
                    return false
                }
                else -> {
                    // Every kind other than 18 treats the target as the breaks list, and only the
                    // add item does anything.
                    val fragment = target as BreaksListFragment
                    if (item.itemId == planday.features.breakeditor.R.id.menu_add) {
                        val model = fragment.viewModel
                        val approvalData = model.approvalData
                        // The start date may be null and is passed on as it is. A missing end
                        // string or an unparsable end date means nothing happens at all.
                        val startDate = approvalData.shiftTimes.start.toDateOrNull()
                        val end = approvalData.shiftTimes.end
                        if (end != null) {
                            val endDate = end.toDateOrNull()
                            if (endDate != null) {
                                // A new break starts breakDuration minutes before the end of the shift
                                val breakStartDate = endDate.minus(model.breakDuration.minutes)
                                // With an end of 17:00 and breakDuration 30, the new break runs
                                // from 16:30 to 17:00.
                                val pattern = OutputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE
                                val breakStartText = breakStartDate.formatDateWithPattern(pattern)
                                val breakEndText = endDate.formatDateWithPattern(pattern)
                                // Both bounds go through the same FormatUtils call with the same
                                // pattern, so the start and end text are formatted alike.
                                val startText = FormatUtils.format(arrayOf<Any?>(pattern), 1, breakStartText, "format(...)")
                                val endText = FormatUtils.format(arrayOf<Any?>(pattern), 1, breakEndText, "format(...)")
                                val punchClockBreak = PunchClockBreak(model.breakDuration, -1L, approvalData.id, startText, endText)
                                // The event carries both parsed dates, the new break and the view
                                // model itself.
                                model.events.k(BreaksListViewModel.Events.BreakSelected(startDate, endDate, punchClockBreak, model))
                            }
                        }
                    }
                    return false
                }
            }
        }



        /**
         * The transaction body is the executor's own execute, run with the same realm.
         */
        override fun execute(realm: Realm) =
            (target
                as TransactionExecutor).execute(realm)
        /**
         * The target callback and the finished task are handed together to ActivationContext.a.
         */
        override fun onComplete(task: Task<Any?>) = ActivationContext.a(target as io.ably.lib.types.Callback<*>, task)

        override fun onResult(result: Result<Any?>) {
            val manager = target as AppSettingManager
            // On success the settings replace the manager's field b. The cast throws if the value
            // is not AppSettings.
            if (result is Result.Success) {
                manager.b = result.value as AppSettings
                return
            }
            // A failure only logs and leaves b untouched. A result that is neither success nor
            // failure is ignored.
            if (result is Result.Failure) {
                // The cause is null when the error carries no throwable
                val cause = ErrorKt.a(result.value)
                val priority = Priority.ERROR
                // The message string is built only when the logger accepts ERROR priority for this
                // tag.
                if (StreamLog.c.a(priority, "Chat:AppSettingManager")) {
                    StreamLog.b.a(priority, "Chat:AppSettingManager", "[loadAppSettings] failed: " + result.value, cause)
                }
            }
        }
        override fun onConfigureTab(
            tab: TabLayout.Tab,
            position: Int,
        )  {
            val tabs = target as BaseFragmentViewModelTabs
            // The label at position is resolved with the tabs' context. A position outside
            // tabItems throws IndexOutOfBoundsException.
            tab.a(tabs.tabItems[position].label.resolve(tabs.context))
        }


    }
