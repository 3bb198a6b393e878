/*
 * Holds the outcome of downloadContract: a success flag, the optional bytes and an optional
 * message. Equality and hashing are hand-written because a generated data class would compare the
 * ByteArray by reference.
 */
package planday.domain.contracts.entities

data class ContractResponseEntity(
    val isSuccessful: Boolean,
    val data: ByteArray?,
    val message: String?
) {

    // Compares the byte contents, not the array references.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContractResponseEntity

        if (isSuccessful != other.isSuccessful) return false
        // Two null arrays count as equal. One null and one non-null do not.
        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSuccessful.hashCode()
        // contentHashCode keeps hashing consistent with equals. For example, false with no data or
        // message gives 1237, then 38347, then 1188757.
        result = 31 * result + (data?.contentHashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
