/*
 * Names a group of analytics events; by default paramKeys is read from Koin on every access, and
 * that read fails if nothing is bound.
 */
package planday.domain.analytics.entities

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface AnalyticsEventGroupEntity : KoinComponent {
    val name: String
    val paramKeys: AnalyticsParamKeysEntity
        get() = get()
}
