package planday.repositories.repository_base.network.service

import org.koin.core.component.KoinComponent

/**
 * Use this class as replacement to KoinComponent in case you have class that needs auto injection,
 * this class is open and can be extended.
 */
abstract class BaseService : KoinComponent
