package planday.domain.analytics.entities

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface AnalyticsEventGroupEntity : KoinComponent {
    fun getName(): String
    /**
     * By default the keys are resolved from Koin, so a binding must exist when this is called.
     */
    fun getParamKeys(): AnalyticsParamKeysEntity {
        return get()
    }
}
