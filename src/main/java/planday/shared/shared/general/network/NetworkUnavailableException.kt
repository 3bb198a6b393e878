/*
 * ResponseValidatorConfigurer throws this in place of any IOException raised during a call.
 */
package planday.shared.shared.general.network

class NetworkUnavailableException : Exception()
