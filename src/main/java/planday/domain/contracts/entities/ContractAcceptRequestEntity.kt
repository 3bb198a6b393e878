/*
 * Carries the signature string that signContract sends when accepting a contract.
 */
package planday.domain.contracts.entities

data class ContractAcceptRequestEntity(val signature: String)
