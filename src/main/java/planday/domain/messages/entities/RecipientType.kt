/*
 * Four recipient kinds; the declaration order fixes each constant's ordinal.
 */
package planday.domain.messages.entities

enum class RecipientType {
    EMPLOYEE,
    DEPARTMENT,
    GROUP,
    SKILL
}
