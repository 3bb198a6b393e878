/*
 * Wraps a private store-rating repository and declares no methods of its own.
 */
package planday.domain.storeraiting.usecases

import planday.domain.storeraiting.StoreRatingRepository

class SetFirstLaunchTimeUseCase(private val storeRatingRepository: StoreRatingRepository)
