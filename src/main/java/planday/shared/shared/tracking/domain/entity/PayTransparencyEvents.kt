/*
 * Defines the Pay Transparency analytics events. Each is a TrackingEvent that pairs a fixed
 * category, event name and V1 feature version with a navigation path supplied by the caller.
 * Events that carry extra data turn their constructor values into CustomParam entries when the
 * instance is built, so params does not change after that. Because these are data classes,
 * equality and toString use only the constructor values, not the constant name or category fields.
 */
package planday.shared.shared.tracking.domain.entity

internal class PayTransparencyEvents {
    /**
     * The type string is the value that gets sent, so renaming an enum constant alone does not
     * change what is tracked; SuperLike sends "SuperLike".
     */
    enum class FeedbackTypeOption(val type: String) {
        Dislike("Dislike"),
        Like("Like"),
        SuperLike("SuperLike"),
        ;
    }

    /**
     * Built with feedbackType Like, params holds a single FeedbackType parameter carrying "Like".
     */
    data class FeedbackCompleted(
        override val navigationPath: List<NavigationPath>,
        val feedbackType: FeedbackTypeOption,
    ) : TrackingEvent {
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.Feedback.Completed"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val params: List<CustomParam> = listOf(
            CustomParam.FeedbackType(feedbackType.type),
        )
    }

    /**
     * With true and 14, both parameters are sent; with true and null, only IsCustomPeriodActive is
     * sent, so the flag is still tracked when no duration is known.
     */
    data class PayrollRangeSaved(
        override val navigationPath: ArrayList<NavigationPath>,
        val isCustomPeriodActive: Boolean,
        val rangeDurationDays: Int?,
    ) : TrackingEvent {
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.PayrollRange.Saved"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        /**
         * A null rangeDurationDays drops that parameter instead of sending a null.
         */
        override val params: List<CustomParam> = listOfNotNull(
            CustomParam.IsCustomPeriodActive(isCustomPeriodActive),
            rangeDurationDays?.let { CustomParam.RangeDurationDays(it) },
        )
    }

    /**
     * This event and the path-only events below do not override params, so they send whatever
     * TrackingEvent provides for it.
     */
    data class PageOpened(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.Page.Opened"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    data class BannerShown(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.Banner.Shown"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    data class OpenShiftsPageOpened(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.OpenShifts.Page.Opened"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    data class YourSchedulePageOpened(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.YourSchedule.Page.Opened"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    data class RefreshFailed(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.Refresh.Failed"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }
}
