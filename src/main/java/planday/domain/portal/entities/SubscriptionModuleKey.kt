/*
 * Defines module keys nested inside the group singletons that own them. Each group object
 * implements SubscriptionModuleGroup and returns its display name. Each nested key object passes
 * its enclosing group and a label to the base constructor. Keys that are objects use the default
 * equality, so two references to the same key compare equal by identity.
 */
package planday.domain.portal.entities

/**
 * Both properties are nullable because EmployeeGroups passes null for each of them.
 */
abstract class SubscriptionModuleKey(
    val group: SubscriptionModuleGroup?,
    val label: String?
) {

    object Absence : SubscriptionModuleGroup {
        override fun getGroupName(): String {
            return "Absence"
        }

        object EmployeeCalendar : SubscriptionModuleKey(Absence, "Employee calendar")
    }

    object Booking : SubscriptionModuleGroup {
        override fun getGroupName(): String {
            return "Booking"
        }

        object BookingIntention : SubscriptionModuleKey(Booking, "Booking Intention")
    }

    object Documents : SubscriptionModuleGroup {
        override fun getGroupName(): String {
            return "Documents"
        }

        object DocumentManagement : SubscriptionModuleKey(Documents, "Document Management")
    }

    object Hrm : SubscriptionModuleGroup {
        override fun getGroupName(): String {
            // The returned name is upper-case HRM, while the object itself is spelled Hrm.
            return "HRM"
        }

        // Carries neither a group nor a label.
        class EmployeeGroups protected constructor() : SubscriptionModuleKey(null, null)

        object Employees : SubscriptionModuleKey(Hrm, "Employees")

        object EmployeeOverview : SubscriptionModuleKey(Hrm, "Employee Overview")
    }

    object Salary : SubscriptionModuleGroup {
        override fun getGroupName(): String {
            return "Salary"
        }

        object Payslips : SubscriptionModuleKey(Salary, "PaySlips")
    }

    object SystemPageDummy : SubscriptionModuleGroup {
        override fun getGroupName(): String {
            return "SystemPageDummy"
        }

        /**
         * These labels contain " _ " literally, so any string comparison needs that exact
         * spelling.
         */
        object PlandayBasicPeople : SubscriptionModuleKey(SystemPageDummy, "Planday Basic _ People")

        object PlandayBasicSchedule : SubscriptionModuleKey(SystemPageDummy, "Planday Basic _ Schedule")
    }

    object Ungrouped : SubscriptionModuleGroup {
        override fun getGroupName(): String {
            return "Ungrouped"
        }

        object Events : SubscriptionModuleKey(Ungrouped, "Events")

        object News : SubscriptionModuleKey(Ungrouped, "News")
    }
}
