/*
 * Packs many unrelated one-argument callbacks into one Function1, where kind selects the branch
 * and target and flag supply the captured object and Boolean it works with. The branches cover a
 * Compose focus tracker, two error loggers for Stream chat controllers, a byte encoder that
 * appends to a StringBuilder, media semantics, search-mode updates for three recipient-selector
 * tabs, loading the employee tabs for shift creation, and a channel filter. Most branches return
 * Unit; kinds 5 to 7 return a copied tab view data, and the last branch returns a Boolean.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabEnum
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel
import com.dorvofen.ui.utils.PDDrawable
import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.client.errors.ChatErrorKt
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewController
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController
import io.getstream.log.Priority
import io.getstream.result.Error
import io.ktor.http.CodecsKt
import io.reactivex.Observable
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.tabs.departments.viewmodel.RecipientSelectorDepartmentsViewModel
import planday.feature.recipient_selector.tabs.employees.viewmodel.RecipientSelectorEmployeesViewModel
import planday.feature.recipient_selector.tabs.groups.viewmodel.RecipientSelectorGroupsViewModel
import planday.feature.recipient_selector.viewmodel.DepartmentsTabViewData
import planday.feature.recipient_selector.viewmodel.EmployeesTabViewData
import planday.feature.recipient_selector.viewmodel.GroupsTabViewData

class ViewActionFunction(
    private val target:Any?,
    private val flag:Boolean,
    private val kind:Int,
)  :  Function1<Any?, Any?> {
   /**
    * Same as the primary constructor with the first two arguments swapped, so callers can pass
    * flag first.
    */
   constructor(flag:Boolean, target:Any?, kind:Int) : this(target, flag, kind)

   override operator fun invoke(input:Any?):Any?{
    return when (this.kind){
        0->{
            val focused = this.target as MutableState<Boolean>
            val state = input as FocusState
            // With flag true the state is held at false whatever the focus; with flag false it
            // mirrors isFocused.
            focused.value = state.isFocused && !this.flag
            Unit
        }
        1->{
            val controller = this.target as ChannelInfoViewController
            val error = input as Error
            val logger = controller.a()
            val priority = Priority.ERROR
            val tag = logger.a
            if (logger.c.a(priority, tag)) {
                logger.b.a(priority, tag, Strings.concat("[setChannelHide] error: ", error.a()), null)
            }
            // This event is sent whether or not the log line above was written; flag true reports
            // a hide error and false reports an unhide error.
            controller.j.a(if (this.flag) ChannelInfoViewEvent.HideChannelError else ChannelInfoViewEvent.UnhideChannelError)
            Unit
        }
        2->{
            val builder = this.target as StringBuilder
            val byte = input as Byte
            // A byte found in either CodecsKt.a or CodecsKt.f is appended unchanged as the char of
            // its value. Any other byte takes the first branch, so with flag true byte 32 yields
            // '+', while with flag false the same byte goes through CodecsKt.h.
            if (!CodecsKt.a.contains(byte) && !CodecsKt.f.contains(byte)) {
                // Space becomes '+' when requested, other bytes are percent-encoded
                if (this.flag && byte.toInt() == 32) {
                    builder.append('+')
                } else {
                    builder.append(CodecsKt.h(byte))
                }
            } else {
                builder.append(byte.toInt().toChar())
            }
            Unit
        }
        3->{
            val contentDescription = target as String?
            val receiver = input as SemanticsPropertyReceiver
            // The string passed is "Stream_MediaContent_Video" when flag is true and
            // "Stream_MediaContent_Image" when it is false.
            SemanticsPropertiesKt.p("Stream_MediaContent_" + (if (flag != false) "Video" else "Image"), receiver)
            // With a null contentDescription only the first semantics call is made.
            if (contentDescription != null) {
                SemanticsPropertiesKt.g(contentDescription, receiver)
            }
            Unit
        }
        4->{
            val controller = target as MessageListController
            val it = input as Error
            val logger = controller.j()
            val priority = Priority.ERROR
            val tag = logger.a
            if (logger.c.a(priority, tag)) {
                // Only a log entry is produced for this error; flag is printed as the Hard value,
                // so flag true gives ", Hard: true".
                logger.b.a(priority, tag,
                            (
                                    "Could not delete message: " +
                                            it.a() +
                                            ", Hard: " +
                                            flag +
                                            ". Cause: " +
                                            ChatErrorKt.a(it) +
                                            ". If you're using OfflinePlugin, the message should be deleted in the database and it will be deleted in the backend when the SDK sync its information."
                                    ), null)
            }
            Unit
        }
        5->{
            val viewModel = target as RecipientSelectorDepartmentsViewModel
            val tabData = input as DepartmentsTabViewData
            // hasQuery and the header rule read the view model's current searchText, not tabData.
            // Example: flag false with empty text shows the header, hides the clear button and
            // uses ic_search_icon, while flag true hides the header and switches to ic_back_blue.
            val hasQuery = viewModel.viewData.searchText.length > 0
            val icon = if (flag != false) R.drawable.ic_back_blue else R.drawable.ic_search_icon
            tabData.copy(
                    searchModeEnabled = flag,
                    showHeader = !flag && viewModel.viewData.searchText.length == 0,
                    showClearButton = hasQuery,
                    searchIcon = PDDrawable(icon)
            )
        }
        6->{
            val viewModel = target as RecipientSelectorEmployeesViewModel
            val tabData = input as EmployeesTabViewData
            val hasQuery = viewModel.viewData.searchText.length > 0
            val icon = if (flag != false) R.drawable.ic_back_blue else R.drawable.ic_search_icon
            tabData.copy(
                    searchModeEnabled = flag,
                    showHeader = !flag && viewModel.viewData.searchText.length == 0,
                    showClearButton = hasQuery,
                    searchIcon = PDDrawable(icon)
            )
        }
        7->{
            val viewModel = target as RecipientSelectorGroupsViewModel
            val tabData = input as GroupsTabViewData
            val hasQuery = viewModel.viewData.searchText.length > 0
            val icon = if (flag != false) R.drawable.ic_back_blue else R.drawable.ic_search_icon
            // Unlike kinds 5 and 6, showHeader is not set, so it keeps whatever value tabData
            // already had.
            tabData.copy(
                    searchModeEnabled = flag,
                    showClearButton = hasQuery,
                    searchIcon = PDDrawable(icon)
            )
        }
        8->{
            val viewModel = target as SelectEmployeeToCreateShiftViewModel
            val employees = input as List<Employee>?
            viewModel.allEmployees.i(employees)
            // dataLoaded is reset before any tab pipeline below is started.
            viewModel.dataLoaded = false
            val employeeList = employees!!
            // flag true builds only the Randstad employees tab; flag false builds the working, all
            // and available employees tabs, each as its own pipeline.
            if (flag){
                val source1 = Observable.fromCallable(EmployeeListCallable(employeeList, viewModel, 2))
                val source2 = Observable.fromCallable(EmployeeListCallable(1, employeeList))

                val zipper = viewModel.ProcessData(SelectEmployeeTabEnum.TAB_RANDSTAD_EMPLOYEES)
                // zip waits for one result from each callable and combines them through
                // ProcessData for the given tab. The work is subscribed on the io scheduler and
                // observed on the ui scheduler; the first DepartmentListMapper receives results
                // and the second receives errors, and the subscription is registered with the view
                // model through addDisposable.
                Observable.zip(source1, source2, zipper)
                    .subscribeOn(viewModel.schedulerProvider.io())
                    .observeOn(viewModel.schedulerProvider.ui())
                    .subscribe(
                        DepartmentListMapper(SelectEmployeeViewModelCallback(viewModel, 4), 11),
                        DepartmentListMapper(SchedulingFunction(17), 2)
                    )
                    .addDisposable(viewModel)
            }else{
                val source1 = Observable.fromCallable(EmployeeListCallable(employeeList, viewModel, 4))
                val source2 = Observable.fromCallable(EmployeeListCallable(5, employeeList))

                // Nothing here orders the three pipelines against each other, so their results can
                // be delivered in any order.
                Observable.zip(
                    source1,
                    source2,
                    viewModel.ProcessData(
                            SelectEmployeeTabEnum.TAB_WORKING_EMPLOYEES
                        )
                )
                    .subscribeOn(viewModel.schedulerProvider.io())
                    .observeOn(viewModel.schedulerProvider.ui())
                    .subscribe(
                        DepartmentListMapper(
                            SelectEmployeeViewModelCallback(
                                viewModel,
                                1
                            ), 5
                        ),
                        DepartmentListMapper(
                            SchedulingFunction(19),
                            6
                        )
                    )
                    .addDisposable(viewModel)

                // The all-employees tab reuses callable kinds 2 and 1, the same pair as the
                // Randstad tab in the flag-true branch; only the tab enum and the callbacks
                // differ.
                val allSource1 = Observable.fromCallable(EmployeeListCallable(employeeList, viewModel, 2))
                val allSource2 = Observable.fromCallable(EmployeeListCallable(1, employeeList))

                val allZipper = viewModel.ProcessData(SelectEmployeeTabEnum.TAB_ALL_EMPLOYEES)
                Observable.zip(allSource1, allSource2, allZipper)
                        .subscribeOn(viewModel.schedulerProvider.io())
                        .observeOn(viewModel.schedulerProvider.ui())
                        .subscribe(DepartmentListMapper(SelectEmployeeViewModelCallback(viewModel, 3), 9),
                                DepartmentListMapper(SchedulingFunction(20), 10)
                        )
                        .addDisposable(viewModel)

                // Available employees use callable kinds 0 and 3 with callback kind 0.
                val availableSource1 = Observable.fromCallable(EmployeeListCallable(employeeList, viewModel, 0))
                val availableSource2 = Observable.fromCallable(EmployeeListCallable(3, employeeList))

                val availableZipper = viewModel.ProcessData(SelectEmployeeTabEnum.TAB_AVAILABLE_EMPLOYEES)
                Observable.zip(availableSource1, availableSource2, availableZipper)
                        .subscribeOn(viewModel.schedulerProvider.io())
                        .observeOn(viewModel.schedulerProvider.ui())
                        .subscribe(DepartmentListMapper(SelectEmployeeViewModelCallback(viewModel, 0), 3), DepartmentListMapper(SchedulingFunction(18), 4))
                        .addDisposable(viewModel)
            }
            Unit
        }
        else ->{
            val hiddenMembers = target as Set<Any?>
            // The result is true when channelState.o() is true or flag is set, and
            // channelState.r() is not in hiddenMembers; a value found in the set excludes the
            // channel even when flag is true.
            val channelState = input as ChannelState
            (channelState.o() || flag) && !hiddenMembers.contains(channelState.r())
        }
    }
    }
}
