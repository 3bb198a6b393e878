/*
 * Groups the tracking events under the category "PayTransparency". Each nested data class
 * implements TrackingEvent, fixes featureVersion to V1 with a dotted eventName, and builds its
 * params once at construction from its constructor arguments. The two enums supply the strings
 * sent in those params. Because category, eventName and params are declared in the class body, the
 * generated equals, hashCode and toString compare only constructor arguments.
 */
package planday.shared.shared.tracking.domain.entity

class HoursAndPayEvents {

    /**
     * Each option carries the exact string written into CustomParam.FeedbackType. Renaming a
     * constant leaves the sent value unchanged, but editing the string changes what is recorded.
     */
    enum class FeedbackTypeOption(val type: String) {
        Dislike("Dislike"),
        Like("Like"),
        SuperLike("SuperLike"),
    }

    /**
     * This string is what every SelectedSection param in this file receives, e.g. Hours sends
     * "Hours".
     */
    enum class SelectedSectionOption(val section: String) {
        Pay("Pay"),
        Hours("Hours"),
        Shifts("Shifts"),
    }

    /**
     * Records a finished feedback with its type, its section and a constant feedback version, so
     * exactly three params are always sent, in that order.
     */
    data class FeedbackCompleted(
        override val navigationPath: List<NavigationPath>,
        val feedbackType: FeedbackTypeOption,
        val selectedSection: SelectedSectionOption
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.Feedback.Completed"
        override val params: List<CustomParam> = listOf(
            CustomParam.FeedbackType(feedbackType.type),
            CustomParam.SelectedSection(selectedSection.section),
            CustomParam.FeedbackVersion("FeedbackVersion", "V4")
        )

        // The fixed feedback version "V4" is part of the hash and the text form.
        override fun hashCode(): Int =
            ((navigationPath.hashCode() * 31 + feedbackType.hashCode()) * 31 + selectedSection.hashCode()) * 31 +
                "V4".hashCode()

        /**
         * Like hashCode, this includes the constant V4. equals is still the generated one over the
         * three constructor properties. Since the extra V4 term is the same for every instance,
         * equal events still hash alike.
         */
        override fun toString(): String =
            "FeedbackCompleted(navigationPath=$navigationPath, feedbackType=$feedbackType, " +
                "selectedSection=$selectedSection, feedbackVersion=V4)"
    }

    data class NextPeriod(
        override val navigationPath: List<NavigationPath>,
        val selectedSection: SelectedSectionOption
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.PayPeriod.NextPeriod"
        override val params: List<CustomParam> = listOf(
            CustomParam.SelectedSection(selectedSection.section)
        )
    }

    data class OpenShiftsPageOpened(
        override val navigationPath: List<NavigationPath>,
        val selectedSection: SelectedSectionOption
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.OpenShifts.Page.Opened"
        override val params: List<CustomParam> = listOf(
            CustomParam.SelectedSection(selectedSection.section)
        )
    }

    data class PageOpened(
        override val navigationPath: List<NavigationPath>,
        val selectedSection: SelectedSectionOption
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.Page.Opened"
        override val params: List<CustomParam> = listOf(
            CustomParam.SelectedSection(selectedSection.section)
        )
    }

    /**
     * Unlike the other events here, navigationPath is typed ArrayList. Overriding a read-only List
     * val allows this, but it means callers must pass an ArrayList.
     */
    data class PayrollRangeSaved(
        override val navigationPath: ArrayList<NavigationPath>,
        val isCustomPeriodActive: Boolean,
        val rangeDurationDays: Int?,
        val selectedSection: SelectedSectionOption
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.PayrollRange.Saved"
        /**
         * listOfNotNull drops the duration param when rangeDurationDays is null. With false, null
         * and Pay, the list holds two params, IsCustomPeriodActive(false) then
         * SelectedSection("Pay"). With 14, it holds three, with the duration in the middle.
         */
        override val params: List<CustomParam> = listOfNotNull(
            CustomParam.IsCustomPeriodActive(isCustomPeriodActive),
            rangeDurationDays?.let { CustomParam.RangeDurationDays(it) },
            CustomParam.SelectedSection(selectedSection.section)
        )
    }

    data class PreviousPeriod(
        override val navigationPath: List<NavigationPath>,
        val selectedSection: SelectedSectionOption
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.PayPeriod.PreviousPeriod"
        override val params: List<CustomParam> = listOf(
            CustomParam.SelectedSection(selectedSection.section)
        )
    }

    data class YourSchedulePageOpened(
        override val navigationPath: List<NavigationPath>,
        val selectedSection: SelectedSectionOption
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.YourSchedule.Page.Opened"
        override val params: List<CustomParam> = listOf(
            CustomParam.SelectedSection(selectedSection.section)
        )
    }

    /**
     * Takes no section argument, because the section is always Shifts, hard-coded in params.
     */
    data class ShiftTileTapped(
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.Shifts.ShiftTile.Tapped"
        override val params: List<CustomParam> = listOf(
            CustomParam.SelectedSection(SelectedSectionOption.Shifts.section)
        )
    }

    data class ShiftsListCollapseToggled(
        override val navigationPath: List<NavigationPath>,
        val isExpanded: Boolean
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "PayTransparency"
        override val eventName: String = "PayTransparency.Shifts.List.CollapseToggled"
        /**
         * The section is fixed to Shifts and comes before IsExpanded, which records the flag
         * exactly as the caller passes it.
         */
        override val params: List<CustomParam> = listOf(
            CustomParam.SelectedSection(SelectedSectionOption.Shifts.section),
            CustomParam.IsExpanded(isExpanded)
        )
    }
}
