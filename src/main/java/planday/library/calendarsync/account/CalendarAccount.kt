/*
 * Declares an empty class with no members or behaviour.
 */
package planday.library.calendarsync.account

class CalendarAccount
