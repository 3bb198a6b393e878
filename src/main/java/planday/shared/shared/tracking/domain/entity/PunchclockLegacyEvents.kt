/*
 * Declares the version-1 punch-clock events reported under the Overview category, one class per
 * event. Every instance takes its navigation path and version from its companion, and equals,
 * hashCode and toString are written by hand, so any two instances of one class compare equal and
 * print alike. Callers can therefore create a new instance for each send, while sets, maps and
 * equality checks treat all instances as one value. The event names overlap the V2 objects in
 * PunchClockEvents, so category and version are what separate the two sets.
 */
package planday.shared.shared.tracking.domain.entity

class PunchclockLegacyEvents {
    /**
     * Every class below repeats this shape: the companion builds one path list per class, and all
     * instances hand out that same list.
     */
    class BreakActivateFinished : TrackingEvent {
        companion object {
            /**
             * Holds only the Overview entry, and unlike the data-class events the caller cannot
             * choose the path.
             */
            private val navigationPath: List<NavigationPath> =
                listOf(NavigationPath.Overview)
            private val version: FeatureVersion = FeatureVersion.V1
        }
        override val navigationPath: List<NavigationPath> = Companion.navigationPath
        override val category: String = "Overview"
        override val eventName: String = "Break.Activate.Finished"
        override val featureVersion: FeatureVersion = Companion.version

        /**
         * A type check alone decides equality because the class has no per-instance state, and
         * Kotlin classes are final by default, so no subclass can pass the check.
         */
        override fun equals(other: Any?): Boolean = other is BreakActivateFinished

        /**
         * A fixed number keeps hashCode consistent with equals, because equal instances must hash
         * alike and any constant meets that.
         */
        override fun hashCode(): Int = 488276757

        /**
         * Prints only the class name with no field values, since no value differs between
         * instances.
         */
        override fun toString(): String = "BreakActivateFinished"
    }

    /**
     * Same structure as BreakActivateFinished; only the event name, hash constant and printed name
     * differ.
     */
    class BreakActivateStarted : TrackingEvent {
        companion object {
            private val navigationPath: List<NavigationPath> =
                listOf(NavigationPath.Overview)
            private val version: FeatureVersion = FeatureVersion.V1
        }
        override val navigationPath: List<NavigationPath> = Companion.navigationPath
        override val category: String = "Overview"
        override val eventName: String = "Break.Activate.Started"
        override val featureVersion: FeatureVersion = Companion.version

        override fun equals(other: Any?): Boolean = other is BreakActivateStarted

        override fun hashCode(): Int = -1998250626

        override fun toString(): String = "BreakActivateStarted"
    }

    /**
     * The only event here whose name is not about breaks, punching or notes, yet it is still
     * reported under Overview with version V1.
     */
    class ExtraShiftViewOpened : TrackingEvent {
        companion object {
            private val navigationPath: List<NavigationPath> =
                listOf(NavigationPath.Overview)
            private val version: FeatureVersion = FeatureVersion.V1
        }
        override val navigationPath: List<NavigationPath> = Companion.navigationPath
        override val category: String = "Overview"
        override val eventName: String = "ExtraShift.View.Opened"
        override val featureVersion: FeatureVersion = Companion.version

        override fun equals(other: Any?): Boolean = other is ExtraShiftViewOpened

        override fun hashCode(): Int = -1340158001

        override fun toString(): String = "ExtraShiftViewOpened"
    }

    /**
     * V1 counterpart of PunchOut in PunchClockEvents, with the same event name but a different
     * category and version.
     */
    class PunchClockActivateFinished : TrackingEvent {
        companion object {
            private val navigationPath: List<NavigationPath> =
                listOf(NavigationPath.Overview)
            private val version: FeatureVersion = FeatureVersion.V1
        }
        override val navigationPath: List<NavigationPath> = Companion.navigationPath
        override val category: String = "Overview"
        override val eventName: String = "PunchClock.Activate.Finished"
        override val featureVersion: FeatureVersion = Companion.version

        override fun equals(other: Any?): Boolean = other is PunchClockActivateFinished

        override fun hashCode(): Int = 1621836628

        override fun toString(): String = "PunchClockActivateFinished"
    }

    /**
     * V1 counterpart of PunchIn in PunchClockEvents; the two can only be told apart by category
     * and version.
     */
    class PunchClockActivateStarted : TrackingEvent {
        companion object {
            private val navigationPath: List<NavigationPath> =
                listOf(NavigationPath.Overview)
            private val version: FeatureVersion = FeatureVersion.V1
        }
        override val navigationPath: List<NavigationPath> = Companion.navigationPath
        override val category: String = "Overview"
        override val eventName: String = "PunchClock.Activate.Started"
        override val featureVersion: FeatureVersion = Companion.version

        override fun equals(other: Any?): Boolean = other is PunchClockActivateStarted

        override fun hashCode(): Int = -299116193

        override fun toString(): String = "PunchClockActivateStarted"
    }

    /**
     * Differs from PunchClockStartNoteAddCompleted only by the EndNote segment in its name, its
     * hash constant and its printed name.
     */
    class PunchClockEndNoteAddCompleted : TrackingEvent {
        companion object {
            private val navigationPath: List<NavigationPath> =
                listOf(NavigationPath.Overview)
            private val version: FeatureVersion = FeatureVersion.V1
        }

        override val navigationPath: List<NavigationPath> = Companion.navigationPath
        override val category: String = "Overview"
        override val eventName: String = "PunchClockEndNote.Add.Completed"
        override val featureVersion: FeatureVersion = Companion.version

        override fun equals(other: Any?): Boolean = other is PunchClockEndNoteAddCompleted

        override fun hashCode(): Int = -1818767480

        override fun toString(): String = "PunchClockEndNoteAddCompleted"
    }

    /**
     * Shares its event name with ViewMessage in PunchClockEvents, so reports from both sets carry
     * the same name.
     */
    class PunchClockMessageViewOpened : TrackingEvent {
        companion object {
            private val navigationPath: List<NavigationPath> =
                listOf(NavigationPath.Overview)
            private val version: FeatureVersion = FeatureVersion.V1
        }

        override val navigationPath: List<NavigationPath> = Companion.navigationPath
        override val category: String = "Overview"
        override val eventName: String = "PunchClockMessage.View.Opened"
        override val featureVersion: FeatureVersion = Companion.version

        override fun equals(other: Any?): Boolean = other is PunchClockMessageViewOpened

        override fun hashCode(): Int = -1581184026

        override fun toString(): String = "PunchClockMessageViewOpened"
    }

    /**
     * Last of the Overview events; like the others, it needs no constructor arguments and all its
     * instances are equal.
     */
    class PunchClockStartNoteAddCompleted : TrackingEvent {
        companion object {
            private val navigationPath: List<NavigationPath> =
                listOf(NavigationPath.Overview)
            private val version: FeatureVersion = FeatureVersion.V1
        }
        override val navigationPath: List<NavigationPath> = Companion.navigationPath
        override val category: String = "Overview"
        override val eventName: String = "PunchClockStartNote.Add.Completed"
        override val featureVersion: FeatureVersion = Companion.version

        override fun equals(other: Any?): Boolean = other is PunchClockStartNoteAddCompleted

        override fun hashCode(): Int = 531049679

        override fun toString(): String = "PunchClockStartNoteAddCompleted"
    }
}
