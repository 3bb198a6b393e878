/*
 * Implementations return an access priority as text, or null when there is none.
 */
package planday.shared.shared.general.data

interface SharedAccessPriorityCallback {
    fun getAccessPriority(): String?
}
