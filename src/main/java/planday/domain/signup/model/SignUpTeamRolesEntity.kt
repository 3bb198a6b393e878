package planday.domain.signup.model

/**
 * Pairs a name with its roles; roles is non-null but may be empty.
 */
interface SignUpTeamRolesEntity {
    val name: String
    val roles: List<String>
}
