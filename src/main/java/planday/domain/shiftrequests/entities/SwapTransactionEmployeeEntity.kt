/*
 * Read-only contract for an employee in a swap transaction.
 */
package planday.domain.shiftrequests.entities

/**
 * id and employeeId are separate values. Only avatarUrl is nullable.
 */
interface SwapTransactionEmployeeEntity {
    val id : Long
    val employeeId: Long
    val shiftsAmount: Int
    val fullName: String
    val avatarUrl: String?
    val email: String

}
