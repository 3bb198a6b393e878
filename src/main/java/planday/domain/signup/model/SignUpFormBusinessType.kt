/*
 * Describes one business type choice by category, value and translated label.
 */
package planday.domain.signup.model

interface SignUpFormBusinessType {
    val category: String
    val value: String
    val translation: String
}
