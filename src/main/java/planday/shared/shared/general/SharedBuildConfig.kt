/*
 * Declares an empty class with no members, state or behavior.
 */
package planday.shared.shared.general

class SharedBuildConfig
