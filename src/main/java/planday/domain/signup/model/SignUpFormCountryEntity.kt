package planday.domain.signup.model

/**
 * phonePrefix is declared on its own; it is not derived from code here.
 */
interface SignUpFormCountryEntity {
    val localisedName: String
    val code: String
    val shortName: String
    val phonePrefix: String
}
