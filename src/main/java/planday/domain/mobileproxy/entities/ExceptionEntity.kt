/*
 * Holds an error as a type string plus a message, compared by value.
 */
package planday.domain.mobileproxy.entities

data class ExceptionEntity(val exceptionType: String, val message: String)
