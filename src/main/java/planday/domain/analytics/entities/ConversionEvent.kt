package planday.domain.analytics.entities

interface ConversionEvent {
    /**
     * Each implementation returns a fixed name, as ConversionEvents shows.
     */
    fun getEventName(): String
}
