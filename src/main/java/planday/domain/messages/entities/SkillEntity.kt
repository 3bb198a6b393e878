package planday.domain.messages.entities

data class SkillEntity(
    val contactsCount: Int,
    val id: Long,
    val name: String?
) {

    // Fields are hashed and printed in id, name, contactsCount order
    override fun hashCode(): Int {
        // Hashes the same fields that equals compares. Id 7, a null name and contactsCount 3 hash
        // to 6730.
        var result = id.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + contactsCount.hashCode()
        return result
    }

    override fun toString(): String =
        "SkillEntity(id=$id, name=$name, contactsCount=$contactsCount)"
}
