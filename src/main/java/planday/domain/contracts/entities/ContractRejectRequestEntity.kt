/*
 * Carries the comment that rejectContract sends when refusing a contract.
 */
package planday.domain.contracts.entities

data class ContractRejectRequestEntity(val comment: String)
