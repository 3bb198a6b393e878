package planday.domain.revocabletokens.entities

/**
 * Internal representation of resource identifiers used to obtain the revocable token.
 */
sealed class TokenResourceIdentifier {
    /**
     * A plain class, not an object or data class, so instances compare by identity.
     */
    class CalendarSchedule() : TokenResourceIdentifier()
}
