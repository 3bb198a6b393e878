/*
 * Gets a key-value store lazily from Koin and declares no methods.
 */
package planday.shared.shared.authentication.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.general.data.KeyValueStorage

class SaveCurrentAccountIDUseCase: KoinComponent {
    private val keyValueStorage: KeyValueStorage by inject()

}
