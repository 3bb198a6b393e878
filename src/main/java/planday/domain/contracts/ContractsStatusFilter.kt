/*
 * Pairs each contract status filter with the string kept in type.
 */
package planday.domain.contracts

enum class ContractsStatusFilter(val type: String) {

    ALL("All"),
    NOT_SENT("NotSent"),
    SIGNING("Signing"),
    ACCEPTED("Accepted"),
    REJECTED("Rejected"),
    PAPER_SIGNED("PaperSigned");

    /**
     * The empty companion lets companion extensions be declared elsewhere.
     */
    companion object
}
