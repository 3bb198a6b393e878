/*
 * Declares an object named for checkbox defaults, with no members.
 */
package planday.ui.components.orbit

object OrbitCheckboxDefaults
