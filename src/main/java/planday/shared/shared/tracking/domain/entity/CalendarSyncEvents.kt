/*
 * Defines the Calendar Sync analytics events as data classes that implement TrackingEvent. Each
 * class fixes its event name and FeatureVersion.V1, and builds its params list once, at
 * construction, from its constructor values. Enum keys are wrapped in the CalendarSyncCustomParam
 * types as string params, while boolean outcomes reuse CustomParam.Success. Events that take an
 * EntryPoint resolve it once through the private paths() extension and return the stored list from
 * navigationPath. SyncCompleted takes no entry point and does not override navigationPath.
 */
package planday.shared.shared.tracking.domain.entity

/**
 * Tracking events for the Calendar Sync feature.
 *
 * All events are scoped to [FeatureVersion.V1].
 */
object CalendarSyncEvents {

    /** Where the user entered the Calendar Sync flow. */
    enum class EntryPoint(val key: String) {
        /**
         * The key string, not the constant name, is what goes into EntryPointParam. Renaming a
         * constant therefore leaves the logged value unchanged unless its key is changed too.
         * Adding a constant needs a matching branch in paths(), because that when is exhaustive.
         */
        ScheduleSettings(key = "ScheduleSettings"),
        Profile(key = "Profile"),
    }

    /** What started a calendar sync. */
    enum class SyncTrigger(val key: String) {
        /**
         * These keys reach the event only through the Trigger param that SyncCompleted builds.
         */
        Connect(key = "Connect"),
        UserRefresh(key = "UserRefresh"),
        Resumed(key = "Resumed"),
        Background(key = "Background"),
    }

    /** The backgrounding restriction that blocked sync. */
    enum class BackgroundLimit(val key: String) {
        /**
         * Logged through BackgroundLimitReason, under the BackgroundLimit tag.
         */
        UserRestricted(key = "UserRestricted"),
        OemBatteryManager(key = "OemBatteryManager"),
    }

    /** Connect of the calendar feature was completed. */
    data class ConnectCompleted(
        val entryPoint: EntryPoint,
        val success: Boolean,
        val reason: String?,
    ) : TrackingEvent {
        /**
         * Resolved once, when the object is constructed. The navigationPath getter below hands
         * back this same list on every read.
         */
        private val entryPaths: List<NavigationPath> = entryPoint.paths()
        override val navigationPath: List<NavigationPath> get() = entryPaths
        override val featureVersion: FeatureVersion get() = FeatureVersion.V1
        /**
         * listOfNotNull drops the Reason entry when reason is null. For example,
         * ConnectCompleted(Profile, true, null) yields two params: EntryPoint = "Profile" and
         * Success = true.
         */
        override val params: List<CustomParam> = listOfNotNull(
            CalendarSyncCustomParam.EntryPointParam(entryPoint.key),
            CustomParam.Success(success),
            reason?.let { CalendarSyncCustomParam.Reason(it) },
        )
        /**
         * The same name is used whether or not the connect succeeded. The outcome is carried only
         * by the Success param.
         */
        override val eventName: String get() = "CalendarSync.Connect.Completed"
    }

    /** Disconnect of the calendar feature was completed. */
    data class DisconnectCompleted(
        val entryPoint: EntryPoint,
    ) : TrackingEvent {
        private val entryPaths: List<NavigationPath> = entryPoint.paths()
        override val navigationPath: List<NavigationPath> get() = entryPaths
        override val featureVersion: FeatureVersion get() = FeatureVersion.V1
        /**
         * Carries only the entry point, so disconnect events have no outcome field.
         */
        override val params: List<CustomParam> = listOf(
            CalendarSyncCustomParam.EntryPointParam(entryPoint.key),
        )
        override val eventName: String get() = "CalendarSync.Disconnect.Completed"
    }

    /** System permission result was resolved. */
    data class PermissionResolved(
        val entryPoint: EntryPoint,
        val granted: Boolean,
        val canAskAgain: Boolean,
    ) : TrackingEvent {
        private val entryPaths: List<NavigationPath> = entryPoint.paths()
        override val navigationPath: List<NavigationPath> get() = entryPaths
        override val featureVersion: FeatureVersion get() = FeatureVersion.V1
        /**
         * The granted result is reported under the shared Success tag, and canAskAgain travels as
         * its own CanAskAgain param.
         */
        override val params: List<CustomParam> = listOf(
            CalendarSyncCustomParam.EntryPointParam(entryPoint.key),
            CustomParam.Success(granted),
            CalendarSyncCustomParam.CanAskAgain(canAskAgain),
        )
        override val eventName: String get() = "CalendarSync.Permission.Resolved"
    }

    /** The user answered the permission rationale dialog. */
    data class PermissionRationaleAnswered(
        val entryPoint: EntryPoint,
        val confirmed: Boolean,
    ) : TrackingEvent {
        private val entryPaths: List<NavigationPath> = entryPoint.paths()
        override val navigationPath: List<NavigationPath> get() = entryPaths
        override val featureVersion: FeatureVersion get() = FeatureVersion.V1
        /**
         * The user's choice in the dialog is logged as Success, so confirmed = false appears as
         * Success = false.
         */
        override val params: List<CustomParam> = listOf(
            CalendarSyncCustomParam.EntryPointParam(entryPoint.key),
            CustomParam.Success(confirmed),
        )
        override val eventName: String get() = "CalendarSync.PermissionRationale.Answered"
    }

    /** The permission rationale dialog was shown. */
    data class PermissionRationaleShown(
        val entryPoint: EntryPoint,
    ) : TrackingEvent {
        private val entryPaths: List<NavigationPath> = entryPoint.paths()
        override val navigationPath: List<NavigationPath> get() = entryPaths
        override val featureVersion: FeatureVersion get() = FeatureVersion.V1
        override val params: List<CustomParam> = listOf(
            CalendarSyncCustomParam.EntryPointParam(entryPoint.key),
        )
        override val eventName: String get() = "CalendarSync.PermissionRationale.Shown"
    }

    /** A backgrounding-limit prompt was shown. */
    data class BackgroundLimitPrompted(
        val entryPoint: EntryPoint,
        val limit: BackgroundLimit,
    ) : TrackingEvent {
        private val entryPaths: List<NavigationPath> = entryPoint.paths()
        override val navigationPath: List<NavigationPath> get() = entryPaths
        override val featureVersion: FeatureVersion get() = FeatureVersion.V1
        /**
         * Only limit.key is sent. The enum itself is not part of the params.
         */
        override val params: List<CustomParam> = listOf(
            CalendarSyncCustomParam.EntryPointParam(entryPoint.key),
            CalendarSyncCustomParam.BackgroundLimitReason(limit.key),
        )
        override val eventName: String get() = "CalendarSync.BackgroundLimit.Prompted"
    }

    /** The user answered a backgrounding-limit prompt. */
    data class BackgroundLimitAnswered(
        val entryPoint: EntryPoint,
        val limit: BackgroundLimit,
        val openedSettings: Boolean,
    ) : TrackingEvent {
        private val entryPaths: List<NavigationPath> = entryPoint.paths()
        override val navigationPath: List<NavigationPath> get() = entryPaths
        override val featureVersion: FeatureVersion get() = FeatureVersion.V1
        /**
         * openedSettings is kept separate from Success, so this event has no Success param at all.
         */
        override val params: List<CustomParam> = listOf(
            CalendarSyncCustomParam.EntryPointParam(entryPoint.key),
            CalendarSyncCustomParam.BackgroundLimitReason(limit.key),
            CalendarSyncCustomParam.OpenedSettings(openedSettings),
        )
        override val eventName: String get() = "CalendarSync.BackgroundLimit.Answered"
    }

    /** Calendar sync was completed. */
    data class SyncCompleted(
        val trigger: SyncTrigger,
        val success: Boolean,
        val reason: String?,
    ) : TrackingEvent {
        /**
         * No navigationPath override appears here, unlike the entry-point events above.
         */
        override val featureVersion: FeatureVersion get() = FeatureVersion.V1
        /**
         * The order is Trigger, Success, then an optional Reason. SyncCompleted(Background, true,
         * null) gives two params, and a non-null reason adds a third.
         */
        override val params: List<CustomParam> = listOfNotNull(
            CalendarSyncCustomParam.Trigger(trigger.key),
            CustomParam.Success(success),
            reason?.let { CalendarSyncCustomParam.Reason(it) },
        )
        override val eventName: String get() = "CalendarSync.Sync.Completed"
    }

    /** Calendar Sync feature-specific [CustomParam]s. */
    abstract class CalendarSyncCustomParam protected constructor() : CustomParam(tag = null, value = null) {
        /**
         * Both fields are pinned to null, matching the nulls passed to CustomParam's constructor.
         * The nested param types below extend CustomParam directly rather than this class, so they
         * take the tag and value given in their own constructor calls.
         */
        final override val tag: String? = null
        final override val value: Any? = null

        /** `EntryPoint` — see [EntryPoint]. */
        data class EntryPointParam(val entryPoint: String) : CustomParam("EntryPoint", entryPoint)

        /** `Trigger` — see [SyncTrigger]. */
        data class Trigger(val trigger: String) : CustomParam("Trigger", trigger)

        /** `Reason` — failure-reason token. */
        data class Reason(val reason: String) : CustomParam("Reason", reason)

        /** `BackgroundLimit` — see [BackgroundLimit]. */
        data class BackgroundLimitReason(val limit: String) : CustomParam("BackgroundLimit", limit)

        /** `OpenedSettings` — boolean. */
        data class OpenedSettings(val openedSettings: Boolean) : CustomParam("OpenedSettings", openedSettings)

        /** `CanAskAgain` — boolean — whether the OS will let us re-prompt. */
        data class CanAskAgain(val canAskAgain: Boolean) : CustomParam("CanAskAgain", canAskAgain)
    }

    /**
     * Resolve the navigation paths for the given [EntryPoint]: the leaf screen, preceded by its
     * parent screen where there is one.
     */
    private fun EntryPoint.paths(): List<NavigationPath> = when (this) {
        // The parent screen comes first and the leaf screen last, giving two entries for
        // ScheduleSettings.
        EntryPoint.ScheduleSettings -> listOf(NavigationPath.Schedule, NavigationPath.ScheduleSettings)
        // Profile has no parent screen, so its list holds a single entry.
        EntryPoint.Profile -> listOf(NavigationPath.Profile)
    }
}
