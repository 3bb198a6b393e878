/*
 * Defines the tracking events for the Overview screen's widgets. Each implements TrackingEvent
 * with a fixed event name and a feature version, and all but the legacy attendance event use the
 * single Overview navigation path and the "Overview" category. Usage events store the tapped
 * action as CustomParam entries, and the attendance event also stores the department selection;
 * these entries are built once from constructor strings. Sealed classes list each widget's actions
 * and list types as stateless subclasses, but every event takes plain strings, and nothing here
 * turns a subclass into one. The fixed version-2 events are named View.Usage and the version-1
 * ones View.Opened; YourShiftsWidgetPressed takes its version from the caller, and the legacy
 * event takes its name from its argument.
 */
package planday.shared.shared.tracking.domain.entity

class OverviewWidgetEvents {

    /** Events widget */
    sealed class EventsWidgetEventAction() {
        /**
         * Each action is a stateless class rather than an object, so every construction gives a
         * new instance, and two instances are equal only if they are the same object; callers must
         * tell actions apart by type.
         */
        class EventTapped() : EventsWidgetEventAction()
        class XMoreTapped() : EventsWidgetEventAction()
        class SeeAllTapped() : EventsWidgetEventAction()
        class EmptyRefreshTapped() : EventsWidgetEventAction()
        class ErrorRefreshTapped() : EventsWidgetEventAction()
        class AttendanceLimitReachedTapped() : EventsWidgetEventAction()
        class RSVPRequiredTapped() : EventsWidgetEventAction()
        class RSVPAcceptedTapped() : EventsWidgetEventAction()
        class RSVPDeclinedTapped() : EventsWidgetEventAction()
    }

    /**
     * As a data class, its equality, hashCode and toString depend on action alone, so
     * EventsWidget("a") equals EventsWidget("a") even though action is private.
     */
    data class EventsWidget(
        private val action: String,
    ) : TrackingEvent {
        override val eventName: String get() = "EventsWidget.View.Usage"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val featureVersion: FeatureVersion get() = version
        override val category: String get() = "Overview"

        /**
         * Built once at construction, params always holds exactly one Action entry wrapping the
         * given string, even when that string is empty.
         */
        override val params: List<CustomParam> = listOf(
            CustomParam.Action(action),
        )

        private val navigationPaths = listOf(NavigationPath.Overview)
        private val version = FeatureVersion.V2
    }

    /** Your shift widget */
    sealed class YourShiftWidgetEventAction() {
        /**
         * These repeat the tap names of the open shift widget's actions but are separate types, so
         * YourShiftWidgetEventAction.ShiftTapped is never an
         * OpenShiftWidgetEventAction.ShiftTapped.
         */
        class ShiftTapped() : YourShiftWidgetEventAction()
        class SeeAllTapped() : YourShiftWidgetEventAction()
        class EmptyRefreshTapped() : YourShiftWidgetEventAction()
        class ErrorRefreshTapped() : YourShiftWidgetEventAction()
    }

    /**
     * Unlike the other usage events here, the version comes from the caller, and as a constructor
     * property it also takes part in equality: the same action with V1 and with V2 gives two
     * unequal events.
     */
    data class YourShiftsWidgetPressed(
        private val action: String,
        override val featureVersion: FeatureVersion,
    ) : TrackingEvent {
        override val eventName: String get() = "YourScheduleWidget.View.Usage"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val category: String get() = "Overview"

        override val params: List<CustomParam> = listOf(
            CustomParam.Action(action),
        )

        private val navigationPaths = listOf(NavigationPath.Overview)
    }

    /** Open shift widget */

    sealed class OpenShiftWidgetEventAction() {
        class ShiftTapped() : OpenShiftWidgetEventAction()
        class SeeAllTapped() : OpenShiftWidgetEventAction()
        class EmptyRefreshTapped() : OpenShiftWidgetEventAction()
        class ErrorRefreshTapped() : OpenShiftWidgetEventAction()
    }

    /**
     * Has the same category, path, version and param shape as EventsWidget; only the event name
     * differs.
     */
    data class OpenShiftsWidgetPressed(
        private val action: String,
    ) : TrackingEvent {
        override val eventName: String get() = "OpenShiftWidget.View.Usage"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val featureVersion: FeatureVersion get() = version
        override val category: String get() = "Overview"

        override val params: List<CustomParam> = listOf(
            CustomParam.Action(action),
        )

        private val navigationPaths = listOf(NavigationPath.Overview)
        private val version = FeatureVersion.V2
    }

    /** Requests widget */
    sealed class RequestsWidgetType() {
        /**
         * These list types are stateless markers, separate from the tap actions in
         * RequestsWidgetActionType.
         */
        class PersonalRequestsList() : RequestsWidgetType()
        class AbsenceList() : RequestsWidgetType()
        class ShiftRequestsList() : RequestsWidgetType()
        class SwapAndHandoverList() : RequestsWidgetType()
        class PunchClockEntries() : RequestsWidgetType()
        class RequestsList() : RequestsWidgetType()
    }

    sealed class RequestsWidgetActionType() {
        /**
         * There are nine stateless subclasses; RequestsWidgetUsage receives only a string, so the
         * caller must encode which one was tapped.
         */
        class PersonalRequestsTapped() : RequestsWidgetActionType()
        class TimeOffRequestsTapped() : RequestsWidgetActionType()
        class OpenShiftRequestsTapped() : RequestsWidgetActionType()
        class SwapHandoverRequestsTapped() : RequestsWidgetActionType()
        class PunchClockEntriesTapped() : RequestsWidgetActionType()
        class TimesheetsTapped() : RequestsWidgetActionType()
        class EmptyRefreshTapped() : RequestsWidgetActionType()
        class ErrorRefreshTapped() : RequestsWidgetActionType()
        class SeeAllTapped() : RequestsWidgetActionType()
    }

    data class RequestsWidgetUsage(
        private val action: String,
    ) : TrackingEvent {
        /**
         * Its members are declared in a different order, but it yields the same result as the
         * other usage events: one Action param, the Overview path and V2.
         */
        override val eventName: String get() = "RequestsWidget.View.Usage"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val category: String get() = "Overview"
        override val params: List<CustomParam> = listOf(
            CustomParam.Action(action),
        )
        override val featureVersion: FeatureVersion get() = version
        private val navigationPaths = listOf(NavigationPath.Overview)
        private val version = FeatureVersion.V2
    }

    sealed class AttendanceWidgetType() {
        class AttendancePunchedInList() : AttendanceWidgetType()
        class AttendancePunchedOutList() : AttendanceWidgetType()
        class AttendanceLateToPunchInList() : AttendanceWidgetType()
        class AttendanceDepartmentsList() : AttendanceWidgetType()
        class AttendanceList() : AttendanceWidgetType()
        class AttendanceMessage() : AttendanceWidgetType()
    }

    sealed class AttendanceWidgetEventAction() {
        class PunchInTapped() : AttendanceWidgetEventAction()
        class LateToPunchInTapped() : AttendanceWidgetEventAction()
        class LateToPunchOutTapped() : AttendanceWidgetEventAction()
        class MessageLateToPunchInTapped() : AttendanceWidgetEventAction()
        class SeeAllTapped() : AttendanceWidgetEventAction()
        class DepartmentBannerTapped() : AttendanceWidgetEventAction()
        class EmptyRefreshTapped() : AttendanceWidgetEventAction()
        class ErrorRefreshTapped() : AttendanceWidgetEventAction()
    }

    /**
     * Unlike the other sealed classes here, the cases are singleton objects carrying a label;
     * AttendanceWidget takes departmentSelection as a String, so a caller using these reads
     * .label, for example All.label gives "All".
     */
    sealed class AttendanceWidgetDepartmentSelection(val label: String) {
        object Some : AttendanceWidgetDepartmentSelection("Some")
        object All : AttendanceWidgetDepartmentSelection("All")
    }

    /**
     * Equality covers both action and departmentSelection, so the same tap under "Some" and under
     * "All" gives unequal events.
     */
    data class AttendanceWidget(
        private val action: String,
        private val departmentSelection: String,
    ) : TrackingEvent {
        override val eventName: String get() = "AttendanceWidget.View.Usage"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val category: String get() = "Overview"

        /**
         * The order is fixed, Action first and DepartmentSelection second: ("x", "All") gives
         * Action("x") followed by DepartmentSelection("All").
         */
        override val params: List<CustomParam> = listOf(
            CustomParam.Action(action),
            CustomParam.DepartmentSelection(departmentSelection),
        )
        override val featureVersion: FeatureVersion get() = version
        private val navigationPaths = listOf(NavigationPath.Overview)
        private val version = FeatureVersion.V2
    }

    /**
     * It is a plain class rather than a data class, so two instances are equal only when they are
     * the same object; it uses no constructor state.
     */
    class OpenShiftsSeeAllPressed() : TrackingEvent {
        override val eventName: String get() = "OpenShiftsLists.View.Opened"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val featureVersion: FeatureVersion get() = version
        override val category: String get() = "Overview"

        /**
         * The companion holds the path list and version once for all instances; unlike the private
         * fields in the usage events, these are public, as
         * OpenShiftsSeeAllPressed.navigationPaths.
         */
        companion object {
            val navigationPaths = listOf(NavigationPath.Overview)
            val version = FeatureVersion.V1
        }
    }

    /**
     * Has the same shape as OpenShiftsSeeAllPressed; it is not told whether the shift was the
     * user's own or an open one, so both report the same event.
     */
    class YourOrOpenShiftDetailsPressed() : TrackingEvent {
        override val eventName: String get() = "ShiftDetails.View.Opened"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val featureVersion: FeatureVersion get() = version
        override val category: String get() = "Overview"

        companion object {
            val navigationPaths = listOf(NavigationPath.Overview)
            val version = FeatureVersion.V1
        }
    }

    /**
     * With no argument, request defaults to "Absence", so RequestsWidget() yields one RequestType
     * param built from "RequestType" and "Absence"; because request is a public constructor
     * property, it decides equality.
     */
    data class RequestsWidget(
        val request: String = "Absence",
    ) : TrackingEvent {
        override val eventName: String get() = "RequestWidget.View.Opened"
        /**
         * This is stored per instance rather than read through a getter, so each event holds its
         * own path list and version, set at construction.
         */
        override val navigationPath: List<NavigationPath> = listOf(NavigationPath.Overview)
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String get() = "Overview"

        override val params: List<CustomParam> = listOf(
            CustomParam.RequestType("RequestType", request),
        )
    }

    /**
     * The caller's attendance string is the event name itself. With the default null, the event
     * has an empty name; it has no navigation path, category or params, and counts as version 1.
     */
    data class AttendanceWidgetLegacy(
        val attendance: String? = null,
    ) : TrackingEvent {
        override val eventName: String = attendance.orEmpty()
        override val navigationPath: List<NavigationPath> = emptyList()
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String? = null
        override val params: List<CustomParam>? = null
    }

    /**
     * Has the same shape as EventsWidget and OpenShiftsWidgetPressed with its own event name; its
     * actions are listed below in NewsWidgetEventAction.
     */
    data class NewsWidget(
        private val action: String,
    ) : TrackingEvent {
        override val eventName: String get() = "NewsWidget.View.Usage"
        override val navigationPath: List<NavigationPath> get() = navigationPaths
        override val featureVersion: FeatureVersion get() = version
        override val category: String get() = "Overview"

        override val params: List<CustomParam> = listOf(
            CustomParam.Action(action),
        )

        private val navigationPaths = listOf(NavigationPath.Overview)
        private val version = FeatureVersion.V2
    }

    sealed class NewsWidgetEventAction() {
        /**
         * These five stateless subclasses share the names XMoreTapped and SeeAllTapped with the
         * events widget's actions, but they are distinct types.
         */
        class NewsItemTapped() : NewsWidgetEventAction()
        class SeeAllTapped() : NewsWidgetEventAction()
        class EmptyRefreshTapped() : NewsWidgetEventAction()
        class XMoreTapped() : NewsWidgetEventAction()
        class ErrorRefreshTapped() : NewsWidgetEventAction()
    }
}
