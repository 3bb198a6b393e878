package planday.domain.signup.model

/**
 * Implementations need only supply signupRequestId; no other field is required.
 */
interface PortalCreationEntity {
    val signupRequestId: String
}
