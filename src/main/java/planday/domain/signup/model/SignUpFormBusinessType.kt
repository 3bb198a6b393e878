package planday.domain.signup.model

/**
 * Read-only properties; nothing here lets consumers modify a business type.
 */
interface SignUpFormBusinessType {
    val name: String
    val label: String
    val value: String
}
