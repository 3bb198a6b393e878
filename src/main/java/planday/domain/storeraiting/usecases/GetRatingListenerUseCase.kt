/*
 * Holds the store-rating repository as a public property and declares no methods.
 */
package planday.domain.storeraiting.usecases

import planday.domain.storeraiting.StoreRatingRepository

class GetRatingListenerUseCase(val storeRatingRepository: StoreRatingRepository)
