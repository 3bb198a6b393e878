/*
 * Backs the details screen where one punch-clock entry is reviewed, edited and approved. Edits to
 * the employee group and shift type go into a separate working copy of the entry. After each edit
 * the view data is rebuilt and the kind of edit is recorded. Approving builds a request from the
 * working copy, the untouched original and the approval flag, sends it, and tracks the result
 * along with the recorded edit kinds. On success it navigates back with the view data's original.
 * Break validation checks the working copy's breaks against its approved window and emits a
 * one-shot result event.
 */
package planday.features.punchclockapproval.details.viewmodel

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.utils.PDString
import java.util.Calendar
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.features.punchclockapproval.details.viewmodel.data.PunchclockApprovalDetailsViewData
import planday.features.punchclockapproval.extensions.getErrorMessageRes
import planday.features.punchclockapproval.extensions.parseErrorResponse
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType
import planday.repository.approveshifts.ApproveShiftsRepository
import planday.repository.approveshifts.network.model.ApprovalShiftType
import planday.repository.approveshifts.network.model.Department
import planday.repository.approveshifts.network.model.Employee
import planday.repository.approveshifts.network.model.EmployeeGroup
import planday.repository.approveshifts.network.model.Position
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchclockApprovalApproveRequest
import planday.repository.approveshifts.network.model.ScheduledShift
import planday.repository.approveshifts.network.model.SuggestedApprovalTimes
import planday.repository.approveshifts.util.ManualBreaksValidator
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PunchClockEntriesViewEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * None of the methods here modify item; all edits land on editedData, and both objects are handed
 * to the request builder when approving.
 */
class PunchclockApprovalDetailsViewModel(
    val item: PunchClockApprovalAwaitingData,
    val navigationPath: List<NavigationPath>,
    val approveShiftsRepository: ApproveShiftsRepository,
    val goBackWithDataUseCase: GoBackWithDataUseCase,
    trackActivityEventUseCase: TrackActivityEventUseCase,
    basicInfo: BasicInfoProvider,
) : BaseViewModelLegacy() {

    val trackActivityEvents = trackActivityEventUseCase
    val basicInfoProvider = basicInfo

    /**
     * Each tag is the property name reported in the approve tracking event for that kind of edit.
     */
    enum class EditChangesMixPanel(val tag: String) {
        BREAK_TIME("BreakTime"),
        EMPLOYEE_GROUP("EmployeeGroup"),
        SHIFT_TYPE("ShiftType"),
        APPROVED_TIME("ApprovedTime")
    }

    /**
     * Being a set, repeated edits of the same kind are recorded once, so two employee-group
     * changes still report a single "EmployeeGroup" tag.
     */
    val editChanges: ArraySet<EditChangesMixPanel> = ArraySet()

    // Working copy of the entry that the user edits before approving
    val editedData = PunchClockApprovalAwaitingData(
        item.id,
        item.startDateTime,
        item.endDateTime,
        item.groupingDate,
        item.duration,
        item.punchingNote,
        SuggestedApprovalTimes(
            item.suggestedApprovalTimes.startDateTime,
            item.suggestedApprovalTimes.endDateTime
        ),
        item.scheduledShift?.let {
            // Nested objects are rebuilt instead of reused, so the in-place setters in
            // changeEmployeeGroup and changeShiftType alter only the copy and leave item's objects
            // as they were.
            ScheduledShift(
                it.id,
                it.description,
                it.shiftType?.let { ApprovalShiftType(it.id, it.name, it.color) },
                it.startDateTime,
                it.shiftDate,
                it.endDateTime
            )
        },
        Employee(
            item.employee.id,
            item.employee.firstName,
            item.employee.lastName,
            item.employee.isActive
        ),
        Department(
            item.department.id,
            item.department.name,
            item.department.timeZone,
            item.department.breakType
        ),
        EmployeeGroup(
            item.employeeGroup.id,
            item.employeeGroup.name
        ),
        item.position?.let {
            Position(it.id, it.name, it.type, it.employeeGroupId)
        },
        item.punchClockBreaks?.toList(),
        item.totalBreakDuration
    )

    /**
     * Passed unchanged into the approve request; no method here assigns it, so it stays null
     * unless a caller sets it.
     */
    var approved: Boolean? = null

    val viewData = MutableLiveData<PunchclockApprovalDetailsViewData>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * LiveEvent hands each value to an observer once, so a validation result is not replayed after
     * a configuration change.
     */
    val breakValidationEvents = LiveEvent<Events>()
    val uiEvents = LiveEvent<Any>()

    fun approveClicked() {
        // Set synchronously before the coroutine starts; the later updates use postValue because
        // they run inside the coroutine.
        loading.value = true

        viewModelScope.launch {

            try {

                val request = PunchclockApprovalApproveRequest.fromEditedData(
                    editedData,
                    item,
                    approved
                )

                // If api is null the !! throws, and the catch block below reports it as an error
                // event.
                val baseResponse = approveShiftsRepository.getApproveShiftsServerConnector().api!!.approve(item.id, request)

                // Tracking runs before the branch, so both successful and failed approvals are
                // recorded, with the edit screen appended to the incoming navigation path.
                trackActivityEvents.trackEvent(
                    PunchClockEntriesViewEvents.PunchClockApproveChanged(
                        navigationPath = ArrayList(navigationPath + NavigationPath.PunchClockEntriesEdit),
                        punchClockProperties = ArrayList(editChanges.map { it.tag }),
                        isSuccessful = baseResponse.isSuccessful
                    )
                )

                if (baseResponse.isSuccessful) {
                    loading.postValue(false)
                    // Navigation back happens only when viewData holds a value whose original is
                    // non-null; otherwise loading ends and the screen stays open.
                    viewData.value?.let { viewData ->
                        viewData.original?.let {
                            goBackWithDataUseCase.goBackWithData(it)
                        }

                    }

                } else {
                    loading.postValue(false)
                    // When the error body cannot be parsed this yields null, so only the loading
                    // flag is cleared and no error event is posted.
                    baseResponse.parseErrorResponse()?.let {
                        TLog.printInfo("Error parsing error response when approving punchclock approval entry from details: ${it.error.message}")
                        resultEvents().postValue(
                            Event(
                                EventData(
                                    EventResult.ERROR,
                                    PDString(it.error.type.getErrorMessageRes())
                                )
                            )
                        )
                    }
                }

            } catch (t: Throwable) {
                // Catches every failure from building the request, the network call or tracking,
                // clears loading and posts the throwable as an error result.
                TLog.logThrowable(t)
                loading.postValue(false)
                resultEvents().postValue(Event(EventData(EventResult.ERROR, t)))
            }
        }
    }

    /**
     * Emits an event only when the working copy has a breaks list and an approved end time; if
     * either is null, observers receive nothing.
     */
    fun validateBreaks() {
        editedData.let {
            val breaks = it.punchClockBreaks
            if (breaks != null) {
                // The suggested approval times act as the approved shift window that the breaks
                // must fit inside.
                val approvedEndTime = it.suggestedApprovalTimes.endDateTime
                val approvedStartTime = it.suggestedApprovalTimes.startDateTime
                if (approvedEndTime != null) {
                    val validator =
                        ManualBreaksValidator(
                            manualBreaks = breaks,
                            shiftStart = approvedStartTime,
                            shiftEnd = approvedEndTime
                        )
                    validator.validate()
                    // Both branches emit the same event type, carrying the validator's hasErrors
                    // result after validate() has run.
                    if (validator.hasErrors) {
                        breakValidationEvents.value =
                            Events.CheckPunchClockBreaksForErrors(
                                hasErrors = true
                            )
                    } else {
                        breakValidationEvents.value =
                            Events.CheckPunchClockBreaksForErrors(
                                hasErrors = false
                            )
                    }
                }
            }
        }
    }

    fun changeEmployeeGroup(employeeGroup: planday.repository.schedulingpeople.network.model.EmployeeGroup) {
        // Mutates the copy's own EmployeeGroup object, which works only because editedData was
        // built with a fresh instance.
        editedData.employeeGroup.id = employeeGroup.id
        editedData.employeeGroup.name = employeeGroup.name
        editChanges.add(EditChangesMixPanel.EMPLOYEE_GROUP)
        // Rebuilds the whole view data from the working copy using the user's current time format,
        // so every edit republishes the full screen state.
        viewData.value = PunchclockApprovalDetailsViewData.create(editedData, basicInfoProvider.getSingletonInstance().timeFormat)
    }

    fun changeShiftType(shiftType: ScheduleShiftType) {
        // When the entry has no scheduled shift the assignment is skipped, yet the SHIFT_TYPE tag
        // is still recorded and the view data is still refreshed.
        editedData.scheduledShift?.shiftType = ApprovalShiftType(shiftType.id, shiftType.name, shiftType.color)
        editChanges.add(EditChangesMixPanel.SHIFT_TYPE)
        viewData.value = PunchclockApprovalDetailsViewData.create(editedData, basicInfoProvider.getSingletonInstance().timeFormat)
    }

    /**
     * Of these, only CheckPunchClockBreaksForErrors is emitted by the methods shown here, through
     * breakValidationEvents.
     */
    sealed class Events {

        data class ShowShiftTypeSelector(
            val selectedShiftTypeId: Long?,
            val departmentId: Long
        ) : Events()

        data class CheckPunchClockBreaksForErrors(val hasErrors: Boolean) : Events()

        data class ShowManualBreaks(val shiftData: PunchClockApprovalAwaitingData) : Events()

        data class ShowApprovedTimeDialog(
            val timeFrom: Calendar?,
            val timeTo: Calendar?,
            val isTwelveHourTimeFormat: Boolean
        ) : Events()

        data class ShowEmployeeGroup(
            val departmentId: Long,
            val employeeId: Long,
            val groupingDate: String,
            val selectedGroupId: Long
        ) : Events()

        object ShowDiscardChanges : Events()
    }

    sealed class Routing {
        object Back : Routing()
    }
}
