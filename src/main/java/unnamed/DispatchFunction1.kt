/*
 * Routes a one-argument call to one of many unrelated actions, chosen by an integer id that is
 * fixed when the instance is built. The constructor stores the object to act on and the id, and
 * invoke casts both that object and its argument to the types the chosen branch needs before
 * running it. The two fields are the only state, so every call on an instance takes the same
 * branch. Branches 5, 6, 7, 15, 19, 27 and the final branch return a computed value. Branch 18
 * ends by throwing, and every other branch returns Unit.
 */
package unnamed

import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.gestures.Drag2DScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Draggable2DNode
import androidx.compose.material.DrawerState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.MediatorLiveData
import coil3.disk.DiskLruCache
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SessionDataSerializer
import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.CreateEmployeeSelectDepartmentViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.sse.DefaultClientSSESession
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.flow.Flow
import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity
import planday.feature.overview.view.widgets.punchclock.viewmodel.ConfirmationDialogViewModel
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.databinding.FragmentEmployeesBinding
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewModel
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState
import planday.feature.people.employees.view.EmployeesFragment
import planday.feature.recipient_selector.tabs.departments.view.DepartmentsRecipientSelectorTabFragment
import planday.feature.recipient_selector.tabs.departments.viewmodel.RecipientSelectorDepartmentsViewModel
import planday.feature.recipient_selector.tabs.employees.view.EmployeesRecipientSelectorTabFragment
import planday.feature.recipient_selector.tabs.employees.viewmodel.RecipientSelectorEmployeesViewModel
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.features.documents.view.ContractsFragment
import planday.features.documents.view.model.ContractViewData
import planday.features.documents.viewmodel.ContractsViewModel
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment
import planday.features.employeegroupselector.view.EmployeeGroupSelectorViewData
import planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel
import planday.features.messages.composemessage.ComposeMessageViewModel
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.objectitems.ShiftInfoBlockDate
import planday.util.logger.TLog

/**
 * Both fields are read-only after construction, so a caller that wants another action has to
 * create another instance with a different id.
 */
public class DispatchFunction1 public constructor(
    @JvmField public val target: kotlin.Any?,
    @JvmField public val id: kotlin.Int
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {

    /**
     * Always selects branch 18, so invoke on an instance built this way casts the stored target to
     * Drag2DScope and expects a DragEvent.DragDelta argument.
     */
    public constructor(scope: Drag2DScope, node: Draggable2DNode) : this(scope, 18)

    /**
     * Each branch casts target and the argument to the types it expects, so a mismatched pair
     * throws ClassCastException; any id outside 0 to 28 falls to the last branch (id 26 is
     * EventClickHandler).
     */
    public override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                // Failure path: isLoading is handed FALSE before the throwable reaches TLog, so
                // the loading state is updated even though nothing is rethrown.
                val legacy = target as ComposeMessageViewModel
                val e = o as Throwable
                legacy.isLoading.k(java.lang.Boolean.FALSE)
                TLog.logThrowable(e)
                return Unit
            }

            1 -> {
                val model = target as ConfirmationDialogViewModel
                val trigger = o as FeedbackTrigger
                // The navigation path is a fixed three-step list in the order Overview,
                // PunchClockWidget, PunchedOut, whatever the trigger is.
                model.feedbackTracker.track(
                    trigger,
                    listOf(NavigationPath.Overview, NavigationPath.PunchClockWidget, NavigationPath.PunchedOut)
                )
                return Unit
            }

            2 -> {
                val fragment = target as ContractsFragment
                val data = o as ContractViewData
                val context = fragment.context
                // With no attached context the contract is not downloaded and the call still
                // returns Unit. Otherwise the target directory is the app's external files folder
                // for DIRECTORY_DOWNLOADS, passed on as a string.
                if (context != null) {
                    (fragment.viewModel() as ContractsViewModel)
                        .downloadContract(data, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
                }
                return Unit
            }

            3 -> {
                (target as MediatorLiveData<Any?>).k(o)
                return Unit
            }

            4 -> {
                val model = target as CreateEmployeeSelectDepartmentViewModel
                val list = o as List<Any?>
                // A new ArrayList is built from the incoming list, so later changes to that list
                // do not reach what departments received.
                model.departments.k(ArrayList(list))
                return Unit
            }

            5 -> {
                val entity = target as PhonePrefixEntity
                val value = o as CreateEditValueTypeViewData.PhoneValue
                // Returns a copy of the phone value built from the entity's id and prefix instead
                // of Unit, so the caller gets the updated value back.
                return value.copy(entity.id, entity.prefix)
            }

            6 -> {
                val date = target as LocalDate?
                val value = o as CreateEditValueTypeViewData.DateValue
                val formatted: String?
                if (date != null) {
                    // The text follows the device locale's SHORT date style. A null date gives
                    // null text, so the copy clears both the date and its display string together.
                    formatted = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(date)
                } else {
                    formatted = null
                }
                return value.copy(date, formatted)
            }

            7 -> {
                // The helper's result is returned as is.
                return io.intercom.android.sdk.tickets.create.ui.c(target as QuestionState, o as FocusState)
            }

            8 -> {
                val pair = target as Pair<*, *>
                val receiver = o as SemanticsPropertyReceiver
                // Only pair.first is used, and it must be a String or the cast throws.
                androidx.compose.ui.semantics.g(pair.first as String, receiver)
                return Unit
            }

            9 -> {
                val session = target as DefaultClientSSESession
                // The throwable, or null, is only type-checked, so session.f() runs for any
                // completion cause.
                o as Throwable?
                session.f()
                return Unit
            }

            10 -> {
                // Delegates straight to the block, which receives the request builder.
                val block = target as DefaultRequestBlock
                val builder = o as DefaultRequest.DefaultRequestBuilder
                block.invoke(builder)
                return Unit
            }

            11 -> {
                val job = target as JobImpl
                // As in branch 9, the cause is only type-checked before job.g() runs.
                o as Throwable?
                job.g()
                return Unit
            }

            12 -> {
                val fragment = target as DepartmentsRecipientSelectorTabFragment
                val flow = o as Flow<*>
                (fragment.viewModel() as RecipientSelectorDepartmentsViewModel).bindSearchFlow(flow)
                return Unit
            }

            13 -> {
                val date = target as ShiftInfoBlockDate
                val receiver = o as SemanticsPropertyReceiver
                // The date's contentDescription is applied through the same helper as branch 8.
                androidx.compose.ui.semantics.g(date.contentDescription, receiver)
                return Unit
            }

            14 -> {
                val cache = target as DiskLruCache
                o as IOException?
                cache.H = true
                return Unit
            }

            15 -> {
                // Unlike branches 14 and 16, this branch returns the helper's result.
                return okhttp3.internal.cache.DiskLruCache.a(target as okhttp3.internal.cache.DiskLruCache, o as IOException?)
            }

            16 -> {
                val cache = target as coil.disk.DiskLruCache
                // Same shape as branch 14, but for the coil cache and its F field.
                o as IOException?
                cache.F = true
                return Unit
            }

            17 -> {
                (target as DragAndDropStartDetectorScope).j(o as Offset)
                return Unit
            }

            18 -> {
                val scope = target as Drag2DScope
                o as DragEvent.DragDelta
                scope.a()
                // the call above never returns normally
                throw NullPointerException()
            }

            19 -> {
                val state = target as DrawerState
                o as Float
                // Only the type of the Float argument is checked, and the drawer state call
                // chain's result is returned.
                return state.a().M1(androidx.compose.material.a)
            }

            20 -> {
                val model = target as EmployeeDetailsViewModel
                o as Throwable?
                val holder = model.viewStateHolder
                holder.mutableViewState.value =
                    (holder.viewState.value as EmployeeDetailsViewState).copy(hasError = true)
                return Unit
            }

            21 -> {
                val fragment = target as EmployeeGroupSelectorFragment
                val data = o as EmployeeGroupSelectorViewData
                val model: EmployeeGroupSelectorViewModel = fragment.selectorViewModel()
                // The selection is applied first, so the groups list published next already
                // reflects it. A null groups list skips publishing.
                model.selectGroup(data.group)
                val list = model.groups
                if (list != null) {
                    model.groupsLiveData.i(list)
                }
                return Unit
            }

            22 -> {
                val model = target as EmployeeSelectorViewModel
                val query = o as String
                model.onSearchQueryChanged(query)
                return Unit
            }

            23 -> {
                val fragment = target as EmployeesFragment
                val visible = o as Boolean
                val indicator = (fragment.binding() as FragmentEmployeesBinding).employeesProgressIndicator
                // false maps to GONE rather than INVISIBLE, so the hidden indicator takes no
                // layout space.
                indicator.visibility = if (visible) View.VISIBLE else View.GONE
                return Unit
            }

            24 -> {
                val fragment = target as EmployeesRecipientSelectorTabFragment
                val flow = o as Flow<*>
                (fragment.viewModel() as RecipientSelectorEmployeesViewModel).bindSearchFlow(flow)
                return Unit
            }

            25 -> {
                val view = target as ImageView
                o as Throwable?
                view.clearAnimation()
                view.visibility = View.GONE
                return Unit
            }

            27 -> {
                val serializer = target as SessionDataSerializer
                val e = o as CorruptionException
                // A corrupt session store is logged as a warning, and a fresh SessionData, with
                // its last two fields null, is returned as the replacement value.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e)
                return SessionData(serializer.a.a(null), null, null)
            }

            28 -> {
                val vector = target as MutableVector<*>
                o as Placeable.PlacementScope?
                val content = vector.a
                val size = vector.d
                // Only the first size entries are visited, and each is cast to MeasureResult. A
                // size of zero does nothing, and the placement scope argument is not used.
                for (index in 0 until size) {
                    (content[index] as MeasureResult).l()
                }
                return Unit
            }

            else -> {
                val resolver = target as FontFamilyResolverImpl
                val request = o as TypefaceRequest
                // Resolves a copy of the request with its first field set to null and its other
                // four copied, then returns the resolved value.
                return resolver.b(TypefaceRequest(null, request.b, request.c, request.d, request.e)).value
            }
        }
    }
}
