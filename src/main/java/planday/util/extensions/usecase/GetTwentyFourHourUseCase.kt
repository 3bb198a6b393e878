package planday.util.extensions.usecase

/**
 * Bound in plandayExtensionsModule; callers resolve it by this type.
 */
interface GetTwentyFourHourUseCase
