/*
 * Contract that reports whether Wi-Fi is enabled, as one Boolean check.
 */
package planday.domain.general.usecases

interface GetIsWifiEnabledUseCase {
    fun execute(): Boolean
}
