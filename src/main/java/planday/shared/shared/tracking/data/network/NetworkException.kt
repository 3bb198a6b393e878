/*
 * Carries a Ktor HttpResponse inside an exception, with no message or cause set.
 */
package planday.shared.shared.tracking.data.network

import io.ktor.client.statement.HttpResponse

data class NetworkException(val response: HttpResponse) : Exception()
