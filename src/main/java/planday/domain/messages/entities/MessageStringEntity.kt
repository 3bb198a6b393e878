/*
 * Success flag with two optional strings; custom hashCode and toString both put isSuccessful
 * first.
 */
package planday.domain.messages.entities

data class MessageStringEntity(
    val string: String?,
    val message:String?,
    val isSuccessful:Boolean
){
    // Hash starts with isSuccessful, then string, then message
    override fun hashCode(): Int {
        // Null fields add 0, so true with both strings null gives 1231*31*31 = 1182991.
        var result = isSuccessful.hashCode()
        result = result * 31 + (string?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageStringEntity(isSuccessful=$isSuccessful, string=$string, message=$message)"
    }
}
