/*
 * Declares an empty class with no members or behavior.
 */
package planday.feature.hoursandpay

class HoursAndPayHelpUrls
