/*
 * Declares an empty interface that requires no members from its implementers.
 */
package planday.feature.overview.view.widgets.yourschedule

interface ScheduleWidgetListener
