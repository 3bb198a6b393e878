/*
 * Defines a closed set of parameter kinds, each a data class holding exactly one String, Boolean,
 * nullable Boolean or Int value. Because the base is sealed, a when over CustomParam can be
 * exhaustive, and data-class equality compares the wrapped value.
 */
package planday.domain.analytics.entities

sealed class CustomParam {
    data class Action(val action: String) : CustomParam()
    data class ActionResult(val actionResult: String) : CustomParam()
    data class AssignmentType(val assignmentType: String) : CustomParam()
    /**
     * Boolean flags here and below default to false, so a no-argument instance carries false.
     */
    data class BreakEditEditPaidBreak(val isEditPaidBreak: Boolean = false) : CustomParam()
    data class BreakEditEditTime(val isEditTime: Boolean = false) : CustomParam()
    data class BreakEditEditUnPaidBreak(val isEditUnPaidBreak: Boolean = false) : CustomParam()
    data class ChapterName(val name: String) : CustomParam()
    data class DepartmentSelection(val selection: String) : CustomParam()
    data class PunchClockProperties(val punchClockProperties: String) : CustomParam()
    data class RequestType(val type: String) : CustomParam()
    data class SendMessage(val sendMessage: Boolean = false) : CustomParam()
    data class SendSMS(val sendSMS: Boolean = false) : CustomParam()
    data class ShiftEditEditShiftType(val isEditShiftType: Boolean = false) : CustomParam()
    data class ShiftEditEditTime(val isEditTime: Boolean = false) : CustomParam()
    data class StepNumber(val step: Int = 0) : CustomParam()
    /**
     * Defaults to null instead of false, so success can stay unknown.
     */
    data class Success(val isSuccessful: Boolean? = null) : CustomParam()
    data class Type(val type: String) : CustomParam()
    data class View(val view: String) : CustomParam()
}
