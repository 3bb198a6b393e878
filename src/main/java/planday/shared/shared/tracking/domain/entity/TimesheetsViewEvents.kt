/*
 * Defines one immutable tracking event for each user action on the timesheet list and timesheet
 * detail screens, each as a data class nested in a stateless holder class. Every event implements
 * TrackingEvent: the caller supplies only the navigation path taken to reach the action, and the
 * class fixes the event name, the "Timesheets" category and feature version V1. Some events also
 * attach a one-element params list that carries either a caller-supplied Boolean or a label for
 * the field that was edited. Several classes share one event name and differ only in those params,
 * so params is what tells them apart.
 */
package planday.shared.shared.tracking.domain.entity

/**
 * Turns off the two named static-analysis checks for this holder, which holds no state and only
 * groups the nested event types.
 */
@Suppress("ClassName", "TooManyFunctions")
class TimesheetsViewEvents {

    /**
     * In a data class only constructor properties take part in equals, hashCode, copy and
     * toString, so two events of the same type with equal navigation paths are equal. Events that
     * do not override params use whatever TrackingEvent provides.
     */
    data class TimesheetDetailsVisited(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "TimesheetDetails.View.Opened"
        override val category: String = "Timesheets"
    }

    /**
     * Screen-open event for the list screen; it has the same shape as TimesheetDetailsVisited and
     * differs only in the first segment of its name.
     */
    data class TimesheetsVisited(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Timesheets.View.Opened"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsShiftEditStarted(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Edit.Started"
        override val category: String = "Timesheets"
    }

    /**
     * Shares the name "Shift.Edit.Continued" with the ShiftType variant below, so the two can be
     * distinguished only by their params.
     */
    data class TimesheetDetailsShiftEditContinuedTime(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Edit.Continued"
        override val category: String = "Timesheets"
        /**
         * The list is built once, when the instance is created, and always holds exactly one
         * entry, labelled "Time" with the flag true.
         */
        override val params = listOf(CustomParam.ShiftEditEditTime("Time", true))
    }

    data class TimesheetDetailsShiftEditContinuedShiftType(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Edit.Continued"
        override val category: String = "Timesheets"
        /**
         * Same shape as the Time variant, but its single param is labelled "ShiftType" and uses a
         * different CustomParam type.
         */
        override val params = listOf(CustomParam.ShiftEditEditShiftType("ShiftType", true))
    }

    data class TimesheetDetailsShiftEditCancelled(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Edit.Cancelled"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsShiftEditSaved(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Edit.Saved"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsShiftAddStarted(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Add.Started"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsShiftAddSaved(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Add.Saved"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsShiftAddCancelled(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Add.Cancelled"
        override val category: String = "Timesheets"
    }

    /**
     * Carries only the navigation path, like the other delete event, Break.Delete.Continued.
     */
    data class TimesheetDetailsShiftDeleteContinued(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Shift.Delete.Continued"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsBreakEditStarted(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Edit.Started"
        override val category: String = "Timesheets"
    }

    /**
     * Shares the name "Break.Edit.Continued" with TimesheetDetailsBreakEditContinuedIsPaid at the
     * end of this class, and only the params type and label separate them.
     */
    data class TimesheetDetailsBreakEditContinuedIsEditTime(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Edit.Continued"
        override val category: String = "Timesheets"
        override val params = listOf(CustomParam.BreakEditEditTime("Time", true))
    }

    data class TimesheetDetailsApproveCompleted(
        override val navigationPath: List<NavigationPath>,
        val hasBreakRuleAdjustment: Boolean
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "TimesheetDetails.Approve.Completed"
        override val category: String = "Timesheets"
        /**
         * The Boolean is copied in when the instance is created. For example, true gives a
         * one-element list holding HasBreakRuleAdjustment(true), and copy(hasBreakRuleAdjustment =
         * false) rebuilds it with false.
         */
        override val params = listOf(CustomParam.HasBreakRuleAdjustment(hasBreakRuleAdjustment))
    }

    /**
     * The detail-screen counterpart of TimesheetIgnoreAndApproveCompleted, with the same params
     * but a TimesheetDetails prefix on its name.
     */
    data class TimesheetDetailsIgnoreAndApproveCompleted(
        override val navigationPath: List<NavigationPath>,
        val hasBreakRuleAdjustment: Boolean
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "TimesheetDetails.IgnoreAndApprove.Completed"
        override val category: String = "Timesheets"
        override val params = listOf(CustomParam.HasBreakRuleAdjustment(hasBreakRuleAdjustment))
    }

    /**
     * Takes only the navigation path and so sends no break-rule flag, unlike the two
     * IgnoreAndApprove events on either side of it.
     */
    data class TimesheetApproveCompleted(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Timesheet.Approve.Completed"
        override val category: String = "Timesheets"
    }

    data class TimesheetIgnoreAndApproveCompleted(
        override val navigationPath: List<NavigationPath>,
        val hasBreakRuleAdjustment: Boolean
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Timesheet.IgnoreAndApprove.Completed"
        override val category: String = "Timesheets"
        /**
         * Same single-param pattern as the detail-screen approval events, so the value logged is
         * whatever the caller passes in.
         */
        override val params = listOf(CustomParam.HasBreakRuleAdjustment(hasBreakRuleAdjustment))
    }

    /**
     * Cancel events come in Continued and Cancelled forms, one for each answer at the cancel step.
     */
    data class TimesheetCancelContinued(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Timesheet.Cancel.Continued"
        override val category: String = "Timesheets"
    }

    data class TimesheetCancelCancelled(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Timesheet.Cancel.Cancelled"
        override val category: String = "Timesheets"
    }

    /**
     * Logged under the "Timesheets.Approve" prefix, unlike the "Timesheet." and
     * "TimesheetDetails." prefixes used by the other approval events here.
     */
    data class CancelApproveTimesheetWithWarning(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Timesheets.Approve.Canceled"
        override val category: String = "Timesheets"
    }

    /**
     * The break edit flow uses Started, Continued, Saved and Cancelled events, and the break add
     * flow uses Started, Saved and Cancelled, matching the shift events above.
     */
    data class TimesheetDetailsBreakEditSaved(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Edit.Saved"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsBreakEditCancelled(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Edit.Cancelled"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsBreakAddStarted(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Add.Started"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsBreakAddSaved(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Add.Saved"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsBreakAddCancelled(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Add.Cancelled"
        override val category: String = "Timesheets"
    }

    /**
     * Carries only the navigation path, like its shift counterpart
     * TimesheetDetailsShiftDeleteContinued.
     */
    data class TimesheetDetailsBreakDeleteContinued(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Delete.Continued"
        override val category: String = "Timesheets"
    }

    data class TimesheetDetailsBreakEditContinuedIsPaid(
        override val navigationPath: List<NavigationPath>,
        val isPaid: Boolean
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Break.Edit.Continued"
        override val category: String = "Timesheets"
        /**
         * The if expression picks one of two CustomParam types, so the list always has exactly one
         * element. isPaid = true gives BreakEditEditPaidBreak("Paid", true), and false gives
         * BreakEditEditUnPaidBreak("Unpaid", true).
         */
        override val params = listOf(
            if (isPaid) CustomParam.BreakEditEditPaidBreak("Paid", true) else CustomParam.BreakEditEditUnPaidBreak(
                "Unpaid", true
            )
        )
    }
}
