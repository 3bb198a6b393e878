/*
 * Decides whether a store rating is due by comparing the stored next rating time with the clock.
 * When it is due, it marks the rating shown and moves the next rating time about 150 days ahead.
 */
package planday.domain.storeraiting.usecases

import java.util.concurrent.TimeUnit

import planday.domain.storeraiting.StoreRatingRepository

class ShowRatingUseCase(private val storeRatingRepository: StoreRatingRepository) {
    fun showRatingIfDue() {
        val nextRatingTime = storeRatingRepository.getNextRatingTime()

        // The test is strict, so a next rating time equal to now is not yet due.
        val now = System.currentTimeMillis()

        // Check if the current time has surpassed the next rating time
        if (nextRatingTime < now) {
            // 150 days is 150 × 86,400,000 = 12,960,000,000 ms.
            val fiveMonthsInMillis = TimeUnit.DAYS.toMillis(150)
            val nextTime = System.currentTimeMillis() + fiveMonthsInMillis

            storeRatingRepository.markRatingShown()
            storeRatingRepository.setNextRatingTime(nextTime)
        }
    }

}
