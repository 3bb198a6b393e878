/*
 * Defines the analytics events raised from the schedule and shift-editing screens, each one a
 * TrackingEvent that supplies an event name, a feature version, a navigation path and, where
 * needed, a list of params. Events with no per-call data are singleton objects whose path is fixed
 * here and starts with NavigationPath.Schedule. Events that need context are data classes: they
 * take the navigation path and flags from the caller and build their params list once, at
 * construction, from those fields. Enum arguments are turned into strings through their type
 * property before being wrapped in the param classes nested under ScheduleCustomParam, and each
 * param class hands a fixed tag and its value to CustomParam.
 */
package planday.shared.shared.tracking.domain.entity

/**
 * Acts as a namespace so callers refer to events, params and enums as ScheduleEvents.X, and the
 * nested names cannot clash with other event groups.
 */
object ScheduleEvents {

    /**
     * The singleton reports the same fixed path every time. It does not override params, so it
     * uses whatever params TrackingEvent itself provides.
     */
    object ScheduleEditStarted : TrackingEvent {
        override val eventName = "Schedule.Edit.Started"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleHideDaySaved : TrackingEvent {
        /**
         * The reported string, not the object name, is what identifies the event, and here it says
         * Disable where the object says HideDay.
         */
        override val eventName = "Schedule.Disable.Saved"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleDateUpdateStarted : TrackingEvent {
        override val eventName = "Schedule.Update.Started"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleCreateNoteStarted : TrackingEvent {
        /**
         * It is reported under the Note prefix rather than Schedule, while the path still places
         * it on the schedule screen.
         */
        override val eventName = "Note.Create.Started"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    data class ScheduleCreateNoteSaved(
        val noteTypes: ArrayList<String>,
    ) : TrackingEvent {
        override val eventName = "Note.Create.Saved"
        /**
         * The param is sent under the tag type (see DayNoteTypes), with the note type strings as
         * its value. An empty list still produces the param.
         */
        override val params: List<CustomParam> = listOf(ScheduleCustomParam.DayNoteTypes(noteTypes))
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleMoveStarted : TrackingEvent {
        /**
         * The move, copy and delete Started/Completed pairs are named with the Shift prefix even
         * though they are grouped with the schedule events.
         */
        override val eventName = "Shift.Move.Started"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleMoveCompleted : TrackingEvent {
        override val eventName = "Shift.Move.Completed"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleCopyStarted : TrackingEvent {
        override val eventName = "Shift.Copy.Started"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleCopyCompleted : TrackingEvent {
        override val eventName = "Shift.Copy.Completed"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleDeleteStarted : TrackingEvent {
        override val eventName = "Shift.Delete.Started"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleDeleteCompleted : TrackingEvent {
        override val eventName = "Shift.Delete.Completed"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule)
    }

    object ScheduleTemplateApplied : TrackingEvent {
        override val eventName = "Scheduling.Template.Apply.Completed"
        override val featureVersion = FeatureVersion.V1
        /**
         * The two-element path records the template-apply modal opened on top of the schedule, in
         * that order.
         */
        override val navigationPath = listOf(NavigationPath.Schedule, NavigationPath.ScheduleTemplateApplyModal)
    }

    // quick create

    data class QuickCreateShiftSaved(
        override val navigationPath: List<NavigationPath>,
        val assignmentType: ScheduleAssignmentTypeEventName,
        val originView: OriginViewEventName,
        val sendMessage: Boolean,
        val sendSMS: Boolean,
    ) : TrackingEvent {
        /**
         * This name is the same as the one FullCreateShiftSaved reports. Only the CreateType
         * param, Quick here and Full there, tells the two saves apart.
         */
        override val eventName = "Scheduling.Shift.Create.Saved"
        /**
         * The list type is inferred as List<CustomParam> because every element, including the
         * nested ScheduleCustomParam classes, extends CustomParam directly.
         */
        override val params = listOf(
            CustomParam.AssignmentType(
                assignmentType.type,
            ),
            ScheduleCustomParam.OriginView(originView.type),
            ScheduleCustomParam.CreateType(CreateTypeEventName.Quick.type),
            CustomParam.SendMessage(sendMessage),
            CustomParam.SendSMS(sendSMS),
        )
        override val featureVersion = FeatureVersion.V1
    }

    // create

    data class CreateShiftOpened(
        override val navigationPath: List<NavigationPath>,
        val assignmentType: ScheduleAssignmentTypeEventName,
        val originView: OriginViewEventName,
        val createType: CreateTypeEventName,
    ) :
        TrackingEvent {
        /**
         * Unlike the save events, the create type comes from the caller, so one event class covers
         * both the quick and the full create forms.
         */
        override val eventName = "Scheduling.Shift.Create.Opened"
        override val params = listOf(
            CustomParam.AssignmentType(
                assignmentType.type,
            ),
            ScheduleCustomParam.OriginView(originView.type),
            ScheduleCustomParam.CreateType(createType.type),
        )
        override val featureVersion = FeatureVersion.V1
    }

    // edit

    data class EditShiftOpened(
        override val navigationPath: List<NavigationPath>,
        val assignmentType: ScheduleAssignmentTypeEventName,
        val originView: OriginViewEventName,
        val isPublished: Boolean,
    ) :
        TrackingEvent {
        override val eventName = "Scheduling.Shift.Edit.Opened"
        /**
         * isPublished reflects the shift's state when the editor was opened. EditShiftSaved
         * reports the before and after state separately.
         */
        override val params = listOf(
            CustomParam.AssignmentType(
                assignmentType.type,
            ),
            ScheduleCustomParam.OriginView(originView.type),
            ScheduleCustomParam.IsPublished(isPublished),
        )
        override val featureVersion = FeatureVersion.V1
    }

    // breaks creation

    data class WarningBannerOpened(
        override val navigationPath: List<NavigationPath>,
        val createType: CreateTypeEventName,
    ) : TrackingEvent {
        /**
         * It is reported under the Create prefix, and the create type says which create form
         * showed the banner.
         */
        override val eventName = "Scheduling.Shift.Create.WarningBanner.Opened"
        override val params = listOf(
            ScheduleCustomParam.CreateType(createType.type),
        )
        override val featureVersion = FeatureVersion.V1
    }

    data class BreaksAdded(
        override val navigationPath: List<NavigationPath>,
        val breakType: BreakTypeEventName,
    ) :
        TrackingEvent {
        override val eventName = "Scheduling.Shift.Breaks.Added"
        /**
         * The break type string is either Manual or Rule, taken from BreakTypeEventName.type.
         */
        override val params = listOf(
            ScheduleCustomParam.BreakType(breakType.type),
        )
        override val featureVersion = FeatureVersion.V1
    }

    data class BreaksRemoved(
        override val navigationPath: List<NavigationPath>,
    ) :
        TrackingEvent {
        /**
         * Removal and opening carry no params. Only the navigation path given by the caller sets
         * one occurrence apart from another.
         */
        override val eventName = "Scheduling.Shift.Breaks.Removed"
        override val featureVersion = FeatureVersion.V1
    }

    data class BreaksOpened(
        override val navigationPath: List<NavigationPath>,
    ) :
        TrackingEvent {
        override val eventName = "Scheduling.Shift.Breaks.Opened"
        override val featureVersion = FeatureVersion.V1
    }

    // Carries the validation errors of the breaks
    data class BreaksFinished(
        override val navigationPath: ArrayList<NavigationPath>,
        val validationErrors: ArrayList<BreaksValidationErrorType>,
    ) : TrackingEvent {
        override val eventName = "Scheduling.Shift.Breaks.Finished"
        /**
         * The whole error list becomes one param whose value is a list of enum constants rather
         * than their type strings, unlike every other enum-backed param here. How it is rendered
         * is left to whatever reads CustomParam values.
         */
        override val params = listOf(
            ScheduleCustomParam.ValidationError(validationErrors),
        )
        override val featureVersion = FeatureVersion.V1
    }

    /**
     * navigationPath is narrowed to ArrayList, which a val override may do, so callers must pass
     * an ArrayList and not just any List.
     */
    data class EditShiftSaved(
        override val navigationPath: ArrayList<NavigationPath>,
        val assignmentType: ScheduleAssignmentTypeEventName,
        val originView: OriginViewEventName,
        val hasManualBreak: Boolean,
        val approvedForPayroll: Boolean,
        val sendMessage: Boolean,
        val sendSMS: Boolean,
        val commentModified: Boolean,
        val wasPublished: Boolean,
        val isPublished: Boolean,
    ) : TrackingEvent {
        override val eventName = "Scheduling.Shift.Edit.Saved"
        /**
         * The order of this list is the order of the declaration. commentModified is sent under
         * the HasComment tag, and wasPublished together with isPublished shows whether this save
         * changed the publish state.
         */
        override val params: List<CustomParam> = listOf(
            CustomParam.AssignmentType(assignmentType.type),
            ScheduleCustomParam.OriginView(originView.type),
            ScheduleCustomParam.HasManualBreak(hasManualBreak),
            CustomParam.SendMessage(sendMessage),
            CustomParam.SendSMS(sendSMS),
            ScheduleCustomParam.HasComment(commentModified),
            ScheduleCustomParam.ApproveForPayroll(approvedForPayroll),
            ScheduleCustomParam.WasPublished(wasPublished),
            ScheduleCustomParam.IsPublished(isPublished),
        )

        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    // creation flow

    data class IgnoreAndCreateFinished(
        override val navigationPath: List<NavigationPath>,
        val createType: CreateTypeEventName,
        val isDraft: Boolean,
    ) :
        TrackingEvent {
        /**
         * isDraft records whether the user went ahead with a draft after choosing
         * ignore-and-create. It sits beside the create type.
         */
        override val eventName = "Scheduling.Shift.Create.IgnoreAndCreate.Finished"
        override val params: List<CustomParam> = listOf(
            ScheduleCustomParam.CreateType(createType.type),
            ScheduleCustomParam.IsDraft(isDraft),
        )
        override val featureVersion = FeatureVersion.V1
    }

    data class MoreOptionsStarted(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val eventName = "Scheduling.Shift.Create.MoreOptions.Started"
        override val featureVersion = FeatureVersion.V1
    }

    data class DraftFinished(
        override val navigationPath: List<NavigationPath>,
        val isEditMode: Boolean,
    ) : TrackingEvent {
        /**
         * The name is chosen once, at construction. isEditMode=true gives
         * Scheduling.Shift.Edit.Draft.Finished and false gives
         * Scheduling.Shift.Create.Draft.Finished. Because copy() goes through the constructor,
         * copying with a new isEditMode also recomputes the name.
         */
        override val eventName = if (isEditMode) {
            "Scheduling.Shift.Edit.Draft.Finished"
        } else {
            "Scheduling.Shift.Create.Draft.Finished"
        }
        override val featureVersion = FeatureVersion.V1
    }

    data class PublishFinished(
        val isEditMode: Boolean,
        override val navigationPath: List<NavigationPath>,
        val notifyMethod: NotifyMethodEventName,
        val hasShiftNote: Boolean,
        val approveForPayroll: Boolean,
    ) : TrackingEvent {
        /**
         * It follows the same pattern as DraftFinished. For example, PublishFinished(isEditMode =
         * false, ...) reports Scheduling.Shift.Create.Publish.Finished.
         */
        override val eventName = if (isEditMode) {
            "Scheduling.Shift.Edit.Publish.Finished"
        } else {
            "Scheduling.Shift.Create.Publish.Finished"
        }
        /**
         * The notify method is sent as one of None, SMS or Message. The shift-note and payroll
         * flags are sent as booleans under the ShiftNote and ApproveForPayroll tags.
         */
        override val params: List<CustomParam> = listOf(
            ScheduleCustomParam.NotifyMethod(notifyMethod.type),
            ScheduleCustomParam.ShiftNote(hasShiftNote),
            ScheduleCustomParam.ApproveForPayroll(approveForPayroll),
        )
        override val featureVersion = FeatureVersion.V1
    }

    data class ShiftCancelled(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        /**
         * No Create or Edit segment appears here, so this one name covers cancelling from either
         * mode.
         */
        override val eventName = "Scheduling.Shift.Cancelled"
        override val featureVersion = FeatureVersion.V1
    }

    // creation flow steps
    data class ShiftTypeOpened(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        /**
         * The three step events below carry no params. The caller's navigation path is the only
         * context they report.
         */
        override val eventName = "Scheduling.Shift.ShiftType.Opened"
        override val featureVersion = FeatureVersion.V1
    }

    data class EmployeePickerOpened(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val eventName = "Scheduling.Shift.EmployeePicker.Opened"
        override val featureVersion = FeatureVersion.V1
    }

    data class GroupPositionOpened(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val eventName = "Scheduling.Shift.GroupPosition.Opened"
        override val featureVersion = FeatureVersion.V1
    }

    data class EmployeePickerConfirmed(
        override val navigationPath: List<NavigationPath>,
        val employeeFilter: EmployeeFilterEventName,
        val createType: CreateTypeEventName,
    ) : TrackingEvent {
        /**
         * The filter value is one of the EmployeeFilterEventName strings, for example Available
         * when the picker was showing only available employees.
         */
        override val eventName = "Scheduling.Shift.Create.EmployeePicker.Confirmed"
        override val params: List<CustomParam> = listOf(
            ScheduleCustomParam.EmployeeFilter(employeeFilter.type),
            ScheduleCustomParam.CreateType(createType.type),
        )
        override val featureVersion = FeatureVersion.V1
    }

    data class EditShiftProceeded(
        override val navigationPath: List<NavigationPath>,
        val createType: CreateTypeEventName,
    ) : TrackingEvent {
        /**
         * It records a move from the create flow on to the edit form, tagged with the create type
         * the user started from.
         */
        override val eventName = "Scheduling.Shift.Create.EditShift.Proceeded"
        override val params: List<CustomParam> = listOf(
            ScheduleCustomParam.CreateType(createType.type),
        )
        override val featureVersion = FeatureVersion.V1
    }

    data class DeleteFinished(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        /**
         * The name puts delete under the Edit prefix, unlike ScheduleDeleteCompleted, which uses
         * Shift.Delete.Completed.
         */
        override val eventName = "Scheduling.Shift.Edit.Delete.Finished"
        override val featureVersion = FeatureVersion.V1
    }

    data class FullCreateShiftSaved(
        override val navigationPath: ArrayList<NavigationPath>,
        val assignmentType: ScheduleAssignmentTypeEventName,
        val originView: OriginViewEventName,
        val manualBreakCount: Int,
        val automaticBreakCount: Int,
        val approvedForPayroll: Boolean,
        val sendMessage: Boolean,
        val sendSMS: Boolean,
        val hasComment: Boolean,
        val isPublished: Boolean,
    ) : TrackingEvent {
        override val eventName = "Scheduling.Shift.Create.Saved"
        /**
         * CreateType is fixed to Full. The break counts are sent as plain Ints, so a shift with no
         * breaks still reports ManualBreakCount 0 and AutomaticBreakCount 0.
         */
        override val params: List<CustomParam> = listOf(
            CustomParam.AssignmentType(assignmentType.type),
            ScheduleCustomParam.OriginView(originView.type),
            ScheduleCustomParam.CreateType(CreateTypeEventName.Full.type),
            ScheduleCustomParam.ManualBreakCount(manualBreakCount),
            ScheduleCustomParam.AutomaticBreakCount(automaticBreakCount),
            CustomParam.SendMessage(sendMessage),
            CustomParam.SendSMS(sendSMS),
            ScheduleCustomParam.HasComment(hasComment),
            ScheduleCustomParam.ApproveForPayroll(approvedForPayroll),
            ScheduleCustomParam.IsPublished(isPublished),
        )

        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object ScheduleTemplateSaveFromCurrent : TrackingEvent {
        /**
         * The fixed path places the save-as modal over the schedule, in the same way the
         * template-apply event does.
         */
        override val eventName = "Scheduling.Template.CreateFromCurrent.Saved"
        override val featureVersion = FeatureVersion.V1
        override val navigationPath = listOf(NavigationPath.Schedule, NavigationPath.ScheduleTemplateSaveAsModal)
    }

    data class ScheduleTemplateCreateOpened(override val navigationPath: List<NavigationPath>) : TrackingEvent {
        /**
         * This one accepts any List for its path, while the template Edit and Save events below
         * need an ArrayList.
         */
        override val eventName = "Scheduling.Template.Create.Opened"
        override val featureVersion = FeatureVersion.V1
    }

    data class ScheduleTemplateEditOpened(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        override val eventName = "Scheduling.Template.Edit.Opened"
        override val featureVersion = FeatureVersion.V1
    }

    data class ScheduleTemplateEditSaved(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        override val eventName = "Scheduling.Template.Edit.Saved"
        override val featureVersion = FeatureVersion.V1
    }

    data class ScheduleTemplateCreateSaved(override val navigationPath: ArrayList<NavigationPath>) : TrackingEvent {
        override val eventName = "Scheduling.Template.Create.Saved"
        override val featureVersion = FeatureVersion.V1
    }

    /**
     *
     * Custom Params
     *
     */

    sealed class ScheduleCustomParam protected constructor() : CustomParam(null, null) {
        /**
         * The sealed base passes a null tag and value to CustomParam and overrides both with null.
         * The nested classes extend CustomParam directly, so they are not subtypes of
         * ScheduleCustomParam, and it serves only as their namespace.
         */
        override val tag: String? = null
        override val value: Any? = null

        /**
         * Each tag is a literal and is sent exactly as written, including its case. wasPublished,
         * isPublished and isDraft start in lower case while the other tags are capitalised.
         */
        data class WasPublished(val wasPublished: Boolean) : CustomParam("wasPublished", wasPublished)
        data class OriginView(val viewType: String) : CustomParam("OriginView", viewType)
        data class ApproveForPayroll(val approveForPayroll: Boolean) : CustomParam("ApproveForPayroll", approveForPayroll)
        data class HasManualBreak(val hasManualBreak: Boolean) : CustomParam("HasManualBreak", hasManualBreak)
        data class HasComment(val hasComment: Boolean) : CustomParam("HasComment", hasComment)
        data class IsPublished(val isPublished: Boolean) : CustomParam("isPublished", isPublished)
        data class IsDraft(val isDraft: Boolean) : CustomParam("isDraft", isDraft)
        data class BreakType(val breakType: String) : CustomParam("BreakType", breakType)
        data class ManualBreakCount(val manualBreakCount: Int) : CustomParam("ManualBreakCount", manualBreakCount)
        data class AutomaticBreakCount(val automaticBreakCount: Int) : CustomParam("AutomaticBreakCount", automaticBreakCount)
        data class CreateType(val createType: String) : CustomParam("CreateType", createType)
        data class EmployeeFilter(val filter: String) : CustomParam("EmployeeFilter", filter)
        data class NotifyMethod(val notifyMethod: String) : CustomParam("NotifyMethod", notifyMethod)
        /**
         * The value is the list of enum constants itself, not a list of strings.
         */
        data class ValidationError(val errors: ArrayList<BreaksValidationErrorType>) : CustomParam("ValidationError", errors)
        data class ShiftNote(val hasShiftNote: Boolean) : CustomParam("ShiftNote", hasShiftNote)
        /**
         * It uses the generic tag type, unlike the descriptive tags of the other params.
         */
        data class DayNoteTypes(val noteTypes: ArrayList<String>) : CustomParam("type", noteTypes)
    }

    /**
     *
     * Event Enums
     *
     */

    enum class BreaksValidationErrorType(val type: String) {
        /**
         * Each constant's type string equals its name. Callers elsewhere in this object send type
         * rather than name, so changing a type string changes what is reported.
         */
        None("None"),
        MissingShiftTimes("MissingShiftTimes"),
        BreaksOutsideShift("BreaksOutsideShift"),
        OverlappingBreaks("OverlappingBreaks"),
        AutomaticBreakZeroDuration("AutomaticBreakZeroDuration"),
    }

    /**
     * Quick and Full are hard-coded by QuickCreateShiftSaved and FullCreateShiftSaved
     * respectively. The other create-flow events take the value from their caller.
     */
    enum class CreateTypeEventName(val type: String) {
        Quick("Quick"),
        Full("Full"),
    }

    /**
     * None is available for flows that start outside these four views.
     */
    enum class OriginViewEventName(val type: String) {
        Employees("Employees"),
        Groups("Groups"),
        Positions("Positions"),
        Requests("Requests"),
        None("None"),
    }

    enum class BreakTypeEventName(val type: String) {
        Manual("Manual"),
        Rule("Rule"),
    }

    enum class EmployeeFilterEventName(val type: String) {
        All("All"),
        Available("Available"),
        Unavailable("Unavailable"),
        Working("Working"),
        Requested("Requested"),
    }

    /**
     * None is the value to use when a publish sends neither a message nor an SMS.
     */
    enum class NotifyMethodEventName(val type: String) {
        None("None"),
        SMS("SMS"),
        Message("Message"),
    }

    /**
     * It supplies the AssignmentType param for the create, edit and save events.
     */
    enum class ScheduleAssignmentTypeEventName(val type: String) {
        Open("Open"),
        Assigned("Assigned"),
    }
}
