/*
 * Declares an internal class with no members, fields or behavior.
 */
package planday.feature.schedule.breakseditor.view

internal class AccessibilityIds
