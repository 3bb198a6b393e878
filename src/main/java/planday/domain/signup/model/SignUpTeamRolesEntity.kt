package planday.domain.signup.model

/**
 * Pairs a default role with its roles; roles is non-null but may be empty.
 */
interface SignUpTeamRolesEntity {
    val defaultRole: String
    val roles: List<String>
}
