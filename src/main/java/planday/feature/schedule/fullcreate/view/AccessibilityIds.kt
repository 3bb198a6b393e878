/*
 * Declares an empty internal class, AccessibilityIds, that has no members.
 */
package planday.feature.schedule.fullcreate.view

internal class AccessibilityIds
