/*
 * Declares primary and secondary action callbacks, each returning a nullable Unit.
 */
package planday.feature.profile.manageaccounts.helper

interface UpdateBasicInfo {
    fun onPrimaryAction(): Unit?
    fun onSecondaryAction(): Unit?
}
