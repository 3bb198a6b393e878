/*
 * Declares the version-2 punch-clock tracking events as stateless singletons, each fixing only the
 * category, event name and feature version. None sets a navigation path or params, so those come
 * from TrackingEvent. Callers pass the object itself, so every report of one event shares the same
 * instance. Several event names match the V1 classes in PunchclockLegacyEvents, and only category
 * and version tell the two sets apart.
 */
package planday.shared.shared.tracking.domain.entity

class PunchClockEvents {
    /**
     * StartBreak and EndBreak share the Break.Activate prefix and differ only in the last segment,
     * Started or Finished.
     */
    object StartBreak : TrackingEvent {
        override val category: String = "PunchClock"
        override val eventName: String = "Break.Activate.Started"
        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    object EndBreak : TrackingEvent {
        override val category: String = "PunchClock"
        override val eventName: String = "Break.Activate.Finished"
        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    object ViewMessage : TrackingEvent {
        override val category: String = "PunchClock"
        override val eventName: String = "PunchClockMessage.View.Opened"
        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    object StartNewShiftOpened : TrackingEvent {
        override val category: String = "PunchClock"
        override val eventName: String = "PunchClock.NewShift.Started"
        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    object StartNewShiftConfirmed : TrackingEvent {
        override val category: String = "PunchClock"
        override val eventName: String = "PunchClock.NewShift.Confirmed"
        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    /**
     * PunchIn and PunchOut follow the same Started and Finished pattern under PunchClock.Activate.
     */
    object PunchIn : TrackingEvent {
        override val category: String = "PunchClock"
        override val eventName: String = "PunchClock.Activate.Started"
        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }

    object PunchOut : TrackingEvent {
        override val category: String = "PunchClock"
        override val eventName: String = "PunchClock.Activate.Finished"
        override val featureVersion: FeatureVersion = FeatureVersion.V2
    }
}
