/*
 * Tells a time event whether it targets the start time or the end time.
 */
package planday.feature.schedule.quickcreate.view.picker.events

enum class TimeSelection {
    START,
    END
}
