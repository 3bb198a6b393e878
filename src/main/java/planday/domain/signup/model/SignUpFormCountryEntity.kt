package planday.domain.signup.model

/**
 * phonePrefix and phoneCode are declared separately; neither is derived here.
 */
interface SignUpFormCountryEntity {
    val countryCode: String
    val countryName: String
    val phonePrefix: String
    val phoneCode: String
}
