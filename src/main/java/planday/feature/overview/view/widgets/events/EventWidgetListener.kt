/*
 * Declares an empty interface that has no members to implement.
 */
package planday.feature.overview.view.widgets.events

interface EventWidgetListener
