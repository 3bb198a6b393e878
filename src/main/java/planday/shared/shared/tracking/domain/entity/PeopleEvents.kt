/*
 * Defines the HR people-area tracking events and the custom parameters they send. The list event
 * takes its view label from the caller. The employee create, edit and invite events instead fix
 * their path to More, EmployeeList, EmployeeForm and build their params at construction. Callers
 * of those form events therefore pass only counts or change flags, never a path.
 */
package planday.shared.shared.tracking.domain.entity

internal class PeopleEvents {
    /**
     * These are fixed view labels; the name of one of these objects, such as "Employees" from
     * Employees.name, fits the string that PeopleListLoaded expects.
     */
    abstract class PeopleViewType(val name: String) {
        object Departments : PeopleViewType("Departments")
        object Employees : PeopleViewType("Employees")
        object Groups : PeopleViewType("Groups")
    }

    /**
     * The view is a plain String, and the View parameter carries it unchanged.
     */
    data class PeopleListLoaded(
        override val navigationPath: List<NavigationPath>,
        val peopleViewType: String,
    ) : TrackingEvent {
        override val eventName: String = "Hr.EmployeeList.View.Opened"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val params: List<CustomParam> = listOf(
            CustomParam.View(peopleViewType),
        )
    }

    /**
     * The nested classes extend CustomParam directly rather than PeopleCustomParams, so this class
     * only groups them under one name, and each passes its own key and value.
     */
    abstract class PeopleCustomParams protected constructor() : CustomParam(null, null) {
        data class HasAssignedEmployeeGroupChanged(val hasAssignedEmployeeGroupChanged: Boolean) : CustomParam("HasAssignedEmployeeGroupChanged", hasAssignedEmployeeGroupChanged)
        data class HasAssignedDepartmentChanged(val hasAssignedDepartmentChanged: Boolean) : CustomParam("HasAssignedDepartmentChanged", hasAssignedDepartmentChanged)
        data class HasAssignedAccessLevelChanged(val hasAssignedAccessLevelChanged: Boolean) : CustomParam("HasAssignedAccessLevelChanged", hasAssignedAccessLevelChanged)

        /**
         * Counts reach CustomParam as given; a form saved with two departments yields
         * AssignedDepartmentCount(2).
         */
        data class AssignedEmployeeGroupCount(val assignedEmployeeGroupCount: Int) : CustomParam("AssignedEmployeeGroupCount", assignedEmployeeGroupCount)
        data class AssignedDepartmentCount(val assignedDepartmentCount: Int) : CustomParam("AssignedDepartmentCount", assignedDepartmentCount)
        data class AssignedAccessLevelCount(val assignedAccessLevelCount: Int) : CustomParam("AssignedAccessLevelCount", assignedAccessLevelCount)
    }

    /**
     * With no path parameter, equality between two saves depends only on the three counts.
     */
    data class PeopleEmployeeCreateFormSaved(
        val assignedEmployeeGroupCount: Int,
        val assignedDepartmentCount: Int,
        val assignedAccessLevelCount: Int,
    ) : TrackingEvent {
        override val navigationPath: List<NavigationPath> = listOf(NavigationPath.More, NavigationPath.EmployeeList, NavigationPath.EmployeeForm)
        override val eventName: String = "Hr.Employee.Create.Saved"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val params: List<CustomParam> = listOf(
            PeopleCustomParams.AssignedEmployeeGroupCount(assignedEmployeeGroupCount),
            PeopleCustomParams.AssignedDepartmentCount(assignedDepartmentCount),
            PeopleCustomParams.AssignedAccessLevelCount(assignedAccessLevelCount),
        )
    }

    /**
     * All three flags are always sent, false ones included, in group, department, access level
     * order.
     */
    data class PeopleEmployeeEditFormSaved(
        val hasAssignedEmployeeGroupChanged: Boolean,
        val hasAssignedDepartmentChanged: Boolean,
        val hasAssignedAccessLevelChanged: Boolean,
    ) : TrackingEvent {
        override val navigationPath: List<NavigationPath> = listOf(NavigationPath.More, NavigationPath.EmployeeList, NavigationPath.EmployeeForm)
        override val eventName: String = "Hr.Employee.Edit.Saved"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val params: List<CustomParam> = listOf(
            PeopleCustomParams.HasAssignedEmployeeGroupChanged(hasAssignedEmployeeGroupChanged),
            PeopleCustomParams.HasAssignedDepartmentChanged(hasAssignedDepartmentChanged),
            PeopleCustomParams.HasAssignedAccessLevelChanged(hasAssignedAccessLevelChanged),
        )
    }

    /**
     * As a singleton with no params, every invite is tracked the same way, with no details about
     * the employee.
     */
    object PeopleEmployeeInvited : TrackingEvent {
        override val eventName: String = "Hr.Employee.Invite.Confirmed"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val navigationPath: List<NavigationPath> = listOf(NavigationPath.More, NavigationPath.EmployeeList, NavigationPath.EmployeeForm)
    }
}
