package planday.domain.general.usecases

interface GoToHoursAndPayUseCase {
    fun openHoursAndPay(items: List<*>)
}
