/*
 * Defines the payslip-opened event as a singleton that overrides only its event name and version.
 */
package planday.shared.shared.tracking.domain.entity

internal class PayslipsEvents {
    object PayslipViewOpened : TrackingEvent {
        override val eventName: String = "Documents.Payslip.View.Opened"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }
}
