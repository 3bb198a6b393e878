/*
 * Group id and name; toString labels them id and name.
 */
package planday.domain.messages.entities

data class GroupEntity(
    val groupId: Long,
    val groupName: String?
) {
    override fun toString(): String {
        return "GroupEntity(id=$groupId, name=$groupName)"
    }
}
