/*
 * ResponseValidatorConfigurer throws this when a response exception carries HTTP 403 Forbidden.
 */
package planday.shared.shared.general.network

class ForbiddenAccessException : Exception()
