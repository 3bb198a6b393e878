/*
 * Avatar update result whose defaults describe an unsuccessful update with no texts.
 */
package planday.domain.avatar.entities

data class UpdateAvatarResponseEntity(
    val isSuccessful: Boolean = false,
    val string: String? = null,
    val message: String? = null,
)
