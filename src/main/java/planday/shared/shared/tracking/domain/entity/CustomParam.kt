/*
 * Defines named key-value pairs that are attached to tracking events. Each subclass fixes a tag
 * string and carries one value, and both are read through the base class's tag and value
 * properties. Most subclasses are data classes with a literal tag, whose value is their single
 * constructor property, so equality and hashing come from that property. A few subclasses take tag
 * and value from the caller and override equality to compare by class alone. Their toString text
 * does not read the stored value.
 */
package planday.shared.shared.tracking.domain.entity

/**
 * Both properties are open and nullable, so a subclass may pass null for either, and code reading
 * tag or value has to handle null.
 */
public abstract class CustomParam(public open val tag: String?, public open val value: Any?) {
    public data class SendSMS(public val sendSMS: Boolean) : CustomParam("SendSMS", sendSMS)
    public data class SendMessage(public val sendMessage: Boolean) : CustomParam("SendMessage", sendMessage)
    public data class DepartmentSelection(public val selection: String) : CustomParam("DepartmentSelection", selection)
    public data class AssignmentType(public val assignmentType: String) : CustomParam("AssignmentType", assignmentType)
    public data class ActionResult(public val actionResult: String) : CustomParam("ActionResult", actionResult)
    public data class ChapterName(public val name: String) : CustomParam("ChapterName", name)
    /**
     * Any two RequestType instances are equal and hash alike whatever tag and value they hold, and
     * toString prints the same text for all of them.
     */
    public class RequestType(tag: String?, value: Any?) : CustomParam(tag, value) {
        override fun equals(other: Any?): Boolean = this === other || other is RequestType
        override fun hashCode(): Int = 473176605
        override fun toString(): String = "RequestType(type=Absence)"
    }
    public data class Action(public val action: String) : CustomParam("Action", action)
    public data class Type(public val type: String) : CustomParam("Type", type)
    public data class View(public val view: String) : CustomParam("View", view)
    /**
     * Success, PayrollExpensesOn, QuickMode and SubCode take a nullable property, so their value
     * can be null while their tag is still set.
     */
    public data class Success(public val isSuccessful: Boolean?) : CustomParam("Success", isSuccessful)
    public data class Timeframe(public val timeframe: String) : CustomParam("Timeframe", timeframe)
    public data class StepNumber(public val step: Int) : CustomParam("StepNumber", step)
    public class AttendanceType protected constructor() : CustomParam(null, null) {
        override fun equals(other: Any?): Boolean = this === other || other is AttendanceType
        // The type is never set, so hashing fails.
        override fun hashCode(): Int = throw NullPointerException()
        override fun toString(): String = "AttendanceType(type=null)"
    }
    /**
     * Some tags start lowercase, e.g. isFirstTime, feedbackType and rangeDurationDays, so the tag
     * sent is always the literal written here, not the class name.
     */
    public data class IsFirstTime(public val isFirstTime: Boolean) : CustomParam("isFirstTime", isFirstTime)
    public data class FeedbackType(public val feedbackType: String) : CustomParam("feedbackType", feedbackType)
    /**
     * The tag here is triggerOrigin, the property name, not the class name.
     */
    public data class FeedbackTriggerSource(public val triggerOrigin: String) : CustomParam("triggerOrigin", triggerOrigin)
    public data class IsPositive(public val isPositive: Boolean) : CustomParam("isPositive", isPositive)
    public data class PayrollExpensesOn(public val payrollExpensesOn: Boolean?) : CustomParam("PayrollExpensesOn", payrollExpensesOn)
    /**
     * The value is the same list instance passed in, so later changes to that list show up in both
     * value and this data class's equality.
     */
    public data class PunchClockProperties(public val punchClockProperties: ArrayList<*>) : CustomParam("PunchClockProperties", punchClockProperties)
    public data class QuickMode(public val quickmode: Boolean?) : CustomParam("QuickMode", quickmode)
    public data class RangeDurationDays(public val rangeDurationDays: Int) : CustomParam("rangeDurationDays", rangeDurationDays)
    public data class IsCustomPeriodActive(public val isCustomPeriodActive: Boolean) : CustomParam("isCustomPeriodActive", isCustomPeriodActive)
    public data class SelectedSection(public val selectedSection: String) : CustomParam("SelectedSection", selectedSection)
    /**
     * With no overrides, FeedbackVersion keeps identity equality from Any, unlike its siblings,
     * and its tag and value come from the caller.
     */
    public class FeedbackVersion(tag: String?, value: Any?) : CustomParam(tag, value)
    public data class IsExpanded(public val isExpanded: Boolean) : CustomParam("IsExpanded", isExpanded)
    public data class AppWasRunning(public val appWasRunning: Boolean) : CustomParam("AppWasRunning", appWasRunning)
    public data class ResumedSession(public val resumedSession: Boolean) : CustomParam("ResumedSession", resumedSession)
    public data class SubCode(public val subCode: String?) : CustomParam("SubCode", subCode)
    public data class PermissionStatus(public val permissionStatus: String) : CustomParam("PermissionStatus", permissionStatus)
    public data class IsGranted(public val isGranted: Boolean) : CustomParam("IsGranted", isGranted)
    public data class HasBreakRuleAdjustment(public val hasBreakRuleAdjustment: Boolean) : CustomParam("HasBreakRuleAdjustment", hasBreakRuleAdjustment)
    public data class FailedWidgets(public val widgets: List<*>) : CustomParam("FailedWidgets", widgets)
    /**
     * This class and the four edit classes below it each equal any instance of their own class and
     * all hash to true.hashCode(). Their toString always reports true whatever value was passed.
     */
    public class ShiftEditEditTime(tag: String?, value: Any?) : CustomParam(tag, value) {
        override fun equals(other: Any?): Boolean = this === other || other is ShiftEditEditTime
        override fun hashCode(): Int = true.hashCode()
        override fun toString(): String = "ShiftEditEditTime(isEditTime=true)"
    }
    public class BreakEditEditTime(tag: String?, value: Any?) : CustomParam(tag, value) {
        override fun equals(other: Any?): Boolean = this === other || other is BreakEditEditTime
        override fun hashCode(): Int = true.hashCode()
        override fun toString(): String = "BreakEditEditTime(isEditTime=true)"
    }
    public class ShiftEditEditShiftType(tag: String?, value: Any?) : CustomParam(tag, value) {
        override fun equals(other: Any?): Boolean = this === other || other is ShiftEditEditShiftType
        override fun hashCode(): Int = true.hashCode()
        override fun toString(): String = "ShiftEditEditShiftType(isEditShiftType=true)"
    }
    public class BreakEditEditPaidBreak(tag: String?, value: Any?) : CustomParam(tag, value) {
        override fun equals(other: Any?): Boolean = this === other || other is BreakEditEditPaidBreak
        override fun hashCode(): Int = true.hashCode()
        override fun toString(): String = "BreakEditEditPaidBreak(isEditPaidBreak=true)"
    }
    public class BreakEditEditUnPaidBreak(tag: String?, value: Any?) : CustomParam(tag, value) {
        override fun equals(other: Any?): Boolean = this === other || other is BreakEditEditUnPaidBreak
        override fun hashCode(): Int = true.hashCode()
        override fun toString(): String = "BreakEditEditUnPaidBreak(isEditUnPaidBreak=true)"
    }
}
