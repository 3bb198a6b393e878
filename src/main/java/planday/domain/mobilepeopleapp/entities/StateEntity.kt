package planday.domain.mobilepeopleapp.entities

/**
 * Distinct from ValueTypeEntity.StateEntity, which wraps a StateValueItem instead.
 */
interface StateEntity {

    fun getId(): Long

    fun getCountryCode(): String

    fun getName(): String
}
