/*
 * Carries credentials, marketing consent, language, chosen roles and the employee list submitted
 * when signup setup is finalized.
 */
package planday.domain.signup.model

data class FinalizeSetupRequestEntity(
    val username: String,
    val password: String,
    val signupRequestId: String,
    val consentToMarketing: Boolean,
    val userLanguageCode: String,
    val roles: List<String>,
    val employees: ArrayList<EmployeesWithRolesRequestListEntity>
)
