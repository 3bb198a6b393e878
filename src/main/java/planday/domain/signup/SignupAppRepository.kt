/*
 * Declares the signup backend contract: two non-suspending reads for form data and industry role
 * suggestions, plus suspending calls that check an email, create a portal and finalize setup.
 */
package planday.domain.signup

import planday.domain.signup.model.FinalizeSetupRequestEntity
import planday.domain.signup.model.PortalCreationRequestEntity
import planday.repository.signup.model.SignUpFormResponse
import planday.repository.signup.model.SignUpTeamRolesResponse

interface SignupAppRepository {

    fun getSignUpForm(): SignUpFormResponse

    fun getTeamRole(industry: String): SignUpTeamRolesResponse

    /**
     * Creates a new portal.
     * @param [PortalCreationRequestEntity] the payload for create a new Portal
     */
    suspend fun createPortal(
        request: PortalCreationRequestEntity
    ): Any?

    suspend fun validateEmail(email: String): Boolean

    /**
     * Returns Any?, so callers must inspect the result themselves.
     */
    suspend fun finalizeSetup(request: FinalizeSetupRequestEntity): Any?

}
