package planday.domain.portal.entities

/**
 * Represents the resolved access to a specific subscription module
 * for the current user.
 */
public enum class ModuleAccess {
    /**
     * The module is available to the current user and can be used.
     */
    ENABLED,
    /**
     * The module exists but is not available to the current user.
     */
    DISABLED,
    /**
     * The access to the module could not be determined, usually because
     * the cached subscription plan is missing.
     */
    UNKNOWN,
}
