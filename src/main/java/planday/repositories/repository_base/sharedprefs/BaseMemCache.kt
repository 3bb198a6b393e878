package planday.repositories.repository_base.sharedprefs

import com.dorvofen.biz.modularisation.SharedPreferencesHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base memCache providing access to the [sharedPrefsHelper] in order to obtain any user dependant information.
 */
abstract class BaseMemCache : KoinComponent {
    /**
     * Resolved lazily through Koin, on first access rather than at construction.
     */
    protected val sharedPrefsHelper: SharedPreferencesHelper by inject()
}
