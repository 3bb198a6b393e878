package planday.domain.general.usecases

interface GoToHoursAndPayUseCase {
    fun openHoursAndPay(items: List<*>)

    /** Tracks that the hours and pay banner was shown. */
    fun trackBannerShown()
}
