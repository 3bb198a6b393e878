/*
 * Holds a chosen group or position id with its label.
 */
package planday.feature.schedule.fullcreate.state

data class SelectedGroupOrPosition(
    val displayText: String?,
    val groupId: Long?,
    val positionId: Long?
) {
    // Hashed and printed in group, position, text order.
    override fun hashCode(): Int {
        // Null fields hash as 0, so an all-null selection hashes to 0, and the hash uses the same
        // three fields as the generated equals.
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + (positionId?.hashCode() ?: 0)
        return 31 * result + (displayText?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SelectedGroupOrPosition(groupId=$groupId, positionId=$positionId, displayText=$displayText)"
}
