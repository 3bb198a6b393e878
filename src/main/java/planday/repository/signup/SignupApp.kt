/*
 * Declares the signup service's suspending Retrofit POST calls, each sending its request model as
 * the JSON body. The repository reaches them through the connector's api.
 */
package planday.repository.signup

import planday.repository.signup.model.EmailValidationRequest
import planday.repository.signup.model.FinalizeSetupRequest
import planday.repository.signup.model.FinalizeSetupResponse
import planday.repository.signup.model.PortalCreationRequest
import planday.repository.signup.model.PortalCreationResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SignupApp {

    /**
     * This call returns nothing, so success shows only as the call returning normally, and an HTTP
     * error arrives as a thrown exception.
     */
    @POST("/mobile/signup/emailValidation")
    suspend fun validateEmail(@Body email: EmailValidationRequest)

    @POST("/mobile/signup/finalizeSetup")
    suspend fun finalizeSetup(@Body finalizeSetupRequest: FinalizeSetupRequest): FinalizeSetupResponse?

    @POST("/mobile/signup")
    suspend fun createPortal(@Body portalRequest: PortalCreationRequest): PortalCreationResponse?
}
