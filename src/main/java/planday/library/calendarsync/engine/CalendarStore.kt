/*
 * Marker interface that ContentResolverCalendarStore implements.
 */
package planday.library.calendarsync.engine

interface CalendarStore
