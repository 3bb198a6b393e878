/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package planday.domain.messages.usecases

interface GoToSentMessageDetail
