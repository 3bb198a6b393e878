/*
 * Callbacks reporting whether a basic-info update succeeded or failed.
 */
package planday.domain.accounts.helper

interface UpdateBasicInfo {
    fun onBasicInfoUpdated(): Unit?
    fun onBasicInfoUpdateFailed(): Unit?
}
