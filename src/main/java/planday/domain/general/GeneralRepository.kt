package planday.domain.general

/**
 * Suppresses detekt's EmptyClassBlock rule, since this interface declares no members.
 */
@Suppress("EmptyClassBlock")
interface GeneralRepository {
}
