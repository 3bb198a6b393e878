/*
 * Closed set of action outcomes: success, generic error or network error; the subclasses are
 * stateless classes without equals, so compare outcomes with is checks, not ==.
 */
package planday.domain.analytics.entities

sealed class ActionResultType {
    class Success : ActionResultType()

    class GenericError : ActionResultType()

    class NetworkError : ActionResultType()
}
