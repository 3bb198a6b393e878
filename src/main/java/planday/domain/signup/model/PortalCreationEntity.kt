package planday.domain.signup.model

/**
 * Implementations need only supply portalName; no other field is required.
 */
interface PortalCreationEntity {
    val portalName: String
}
